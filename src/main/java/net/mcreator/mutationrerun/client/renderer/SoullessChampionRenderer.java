/*
 * Draws the soulless champion entirely through GeoEntityRenderer, with one SoullessChampionModel
 * created per renderer.
 */
package net.mcreator.mutationrerun.client.renderer;

import net.mcreator.mutationrerun.entity.SoullessChampionEntity;
import net.mcreator.mutationrerun.entity.model.SoullessChampionModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SoullessChampionRenderer extends GeoEntityRenderer<SoullessChampionEntity> {
	public SoullessChampionRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SoullessChampionModel());
	}
}
