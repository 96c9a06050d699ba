/*
 * Registers the layer definitions of three entity models on the client mod bus. Each entry pairs a
 * model's LAYER_LOCATION key with its createBodyLayer factory. A renderer that bakes one of these
 * models must look it up by that same key, or no definition is found.
 */
package net.mcreator.mutationrerun.init;

import net.mcreator.mutationrerun.client.model.Modelcreeperfish;
import net.mcreator.mutationrerun.client.model.Modelsoulbullet;
import net.mcreator.mutationrerun.client.model.Modelzombiepiranha;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MutationRerunModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelcreeperfish.LAYER_LOCATION, Modelcreeperfish::createBodyLayer);
		event.registerLayerDefinition(Modelsoulbullet.LAYER_LOCATION, Modelsoulbullet::createBodyLayer);
		event.registerLayerDefinition(Modelzombiepiranha.LAYER_LOCATION, Modelzombiepiranha::createBodyLayer);
	}
}
