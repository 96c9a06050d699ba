/*
 * Binds each mod entity type to the factory the client uses to build its renderer. Forge calls
 * registerEntityRenderers once on the mod event bus during client setup. Each call resolves the
 * already registered EntityType through its RegistryObject and pairs it with a constructor
 * reference that the game invokes later to create the renderer.
 */
package net.mcreator.mutationrerun.init;

import net.mcreator.mutationrerun.client.renderer.AngryAnglerRenderer;
import net.mcreator.mutationrerun.client.renderer.CreeperFishRenderer;
import net.mcreator.mutationrerun.client.renderer.FleshEaterRenderer;
import net.mcreator.mutationrerun.client.renderer.LeaplibRenderer;
import net.mcreator.mutationrerun.client.renderer.SoulBulletRenderer;
import net.mcreator.mutationrerun.client.renderer.SoullessChampionRenderer;
import net.mcreator.mutationrerun.client.renderer.ZombiePiranhaRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to the client side, so a dedicated server never loads these renderer classes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MutationRerunModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(MutationRerunModEntities.SOULLESS_CHAMPION.get(), SoullessChampionRenderer::new);
		event.registerEntityRenderer(MutationRerunModEntities.SOUL_BULLET.get(), SoulBulletRenderer::new);
		// These four types share ThrownItemRenderer, which draws the entity as a flat item sprite,
		// so their entity classes must supply an item for it to draw.
		event.registerEntityRenderer(MutationRerunModEntities.FLARE_PILLAR.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MutationRerunModEntities.FLARE_PILLAR_TRIGGER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MutationRerunModEntities.EARTHQUAKE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MutationRerunModEntities.EARTHQUAKE_TRIGGER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MutationRerunModEntities.ZOMBIE_PIRANHA.get(), ZombiePiranhaRenderer::new);
		event.registerEntityRenderer(MutationRerunModEntities.ANGRY_ANGLER.get(), AngryAnglerRenderer::new);
		event.registerEntityRenderer(MutationRerunModEntities.CREEPER_FISH.get(), CreeperFishRenderer::new);
		event.registerEntityRenderer(MutationRerunModEntities.FLESH_EATER.get(), FleshEaterRenderer::new);
		event.registerEntityRenderer(MutationRerunModEntities.LEAPLIB.get(), LeaplibRenderer::new);
	}
}
