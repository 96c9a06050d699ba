/*
 * Draws the angry angler entirely through GeoEntityRenderer, with one AngryAnglerModel created per
 * renderer.
 */
package net.mcreator.mutationrerun.client.renderer;

import net.mcreator.mutationrerun.entity.AngryAnglerEntity;
import net.mcreator.mutationrerun.entity.model.AngryAnglerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AngryAnglerRenderer extends GeoEntityRenderer<AngryAnglerEntity> {
	public AngryAnglerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AngryAnglerModel());
	}
}
