/*
 * Draws the leaplib entirely through GeoEntityRenderer, with one LeaplibModel created per
 * renderer.
 */
package net.mcreator.mutationrerun.client.renderer;

import net.mcreator.mutationrerun.entity.LeaplibEntity;
import net.mcreator.mutationrerun.entity.model.LeaplibModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class LeaplibRenderer extends GeoEntityRenderer<LeaplibEntity> {
	public LeaplibRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new LeaplibModel());
	}
}
