/*
 * Draws the flesh eater entirely through GeoEntityRenderer, with one FleshEaterModel created per
 * renderer.
 */
package net.mcreator.mutationrerun.client.renderer;

import net.mcreator.mutationrerun.entity.FleshEaterEntity;
import net.mcreator.mutationrerun.entity.model.FleshEaterModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class FleshEaterRenderer extends GeoEntityRenderer<FleshEaterEntity> {
	public FleshEaterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshEaterModel());
	}
}
