/*
 * Registers the mod's eleven entity types with Forge under the "mutation_rerun" namespace, and
 * handles two mod-bus events for the four living mobs. Each public field is created through
 * register, which hands Forge a supplier, so the EntityType is only built when the registry event
 * fires. Until then the RegistryObject fields hold no value, and calling get() on them fails.
 * During common setup, init queues the static init of SOULLESS_CHAMPION, ANGRY_ANGLER, FLESH_EATER
 * and LEAPLIB. When attributes are created, registerAttributes gives those same four types their
 * attribute sets.
 */
package net.mcreator.mutationrerun.init;

import net.mcreator.mutationrerun.entity.AngryAnglerEntity;
import net.mcreator.mutationrerun.entity.CreeperFishEntity;
import net.mcreator.mutationrerun.entity.EarthquakeEntity;
import net.mcreator.mutationrerun.entity.EarthquakeTriggerEntity;
import net.mcreator.mutationrerun.entity.FlarePillarEntity;
import net.mcreator.mutationrerun.entity.FlarePillarTriggerEntity;
import net.mcreator.mutationrerun.entity.FleshEaterEntity;
import net.mcreator.mutationrerun.entity.LeaplibEntity;
import net.mcreator.mutationrerun.entity.SoulBulletEntity;
import net.mcreator.mutationrerun.entity.SoullessChampionEntity;
import net.mcreator.mutationrerun.entity.ZombiePiranhaEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MutationRerunModEntities {
	/**
	 * Entries register in the order of the fields below. ModLoadingTest checks that exact id
	 * order, and AssetsTest requires every id here to use this namespace.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mutation_rerun");
	/**
	 * The four MONSTER types are the mobs that get attributes in registerAttributes. The seven
	 * MISC types, each built with 0.5f, 0.5f, are the ones the items shoot.
	 */
	public static final RegistryObject<EntityType<SoullessChampionEntity>> SOULLESS_CHAMPION = register("soulless_champion", EntityType.Builder.<SoullessChampionEntity>m_20704_(SoullessChampionEntity::new, MobCategory.MONSTER).m_20699_(1.4f, 3.6f));
	public static final RegistryObject<EntityType<SoulBulletEntity>> SOUL_BULLET = register("soul_bullet", EntityType.Builder.<SoulBulletEntity>m_20704_(SoulBulletEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FlarePillarEntity>> FLARE_PILLAR = register("flare_pillar", EntityType.Builder.<FlarePillarEntity>m_20704_(FlarePillarEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FlarePillarTriggerEntity>> FLARE_PILLAR_TRIGGER = register("flare_pillar_trigger", EntityType.Builder.<FlarePillarTriggerEntity>m_20704_(FlarePillarTriggerEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<EarthquakeEntity>> EARTHQUAKE = register("earthquake", EntityType.Builder.<EarthquakeEntity>m_20704_(EarthquakeEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<EarthquakeTriggerEntity>> EARTHQUAKE_TRIGGER = register("earthquake_trigger", EntityType.Builder.<EarthquakeTriggerEntity>m_20704_(EarthquakeTriggerEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ZombiePiranhaEntity>> ZOMBIE_PIRANHA = register("zombie_piranha", EntityType.Builder.<ZombiePiranhaEntity>m_20704_(ZombiePiranhaEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<AngryAnglerEntity>> ANGRY_ANGLER = register("angry_angler", EntityType.Builder.<AngryAnglerEntity>m_20704_(AngryAnglerEntity::new, MobCategory.MONSTER).m_20699_(1.6f, 2.4f));
	public static final RegistryObject<EntityType<CreeperFishEntity>> CREEPER_FISH = register("creeper_fish", EntityType.Builder.<CreeperFishEntity>m_20704_(CreeperFishEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<FleshEaterEntity>> FLESH_EATER = register("flesh_eater", EntityType.Builder.<FleshEaterEntity>m_20704_(FleshEaterEntity::new, MobCategory.MONSTER).m_20699_(1.4f, 2.2f));
	public static final RegistryObject<EntityType<LeaplibEntity>> LEAPLIB = register("leaplib", EntityType.Builder.<LeaplibEntity>m_20704_(LeaplibEntity::new, MobCategory.MONSTER).m_20699_(0.9f, 1.6f));

	/**
	 * The lambda captures the builder and the name, so m_20712_(registryname) runs only when Forge
	 * calls the supplier during registration, not when the class loads.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs the four init calls on the main thread after the parallel setup phase,
		// not on the thread that delivered the event.
		event.enqueueWork(() -> {
			SoullessChampionEntity.init();
			AngryAnglerEntity.init();
			FleshEaterEntity.init();
			LeaplibEntity.init();
		});
	}

	/**
	 * Only the four living mobs get an attribute set here. ModLoadingTest spawns each one and
	 * expects its health to match the value DefaultAttributes reports, which comes from these
	 * puts.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The RegistryObjects are filled before this event is posted, so get() returns the built
		// types here.
		event.put(SOULLESS_CHAMPION.get(), SoullessChampionEntity.createAttributes().m_22265_());
		event.put(ANGRY_ANGLER.get(), AngryAnglerEntity.createAttributes().m_22265_());
		event.put(FLESH_EATER.get(), FleshEaterEntity.createAttributes().m_22265_());
		event.put(LEAPLIB.get(), LeaplibEntity.createAttributes().m_22265_());
	}
}
