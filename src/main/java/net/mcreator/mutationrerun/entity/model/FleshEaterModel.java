/*
 * GeckoLib model binding for FleshEaterEntity. The animation and geometry files are fixed under
 * mutation_rerun, and the texture path follows the entity's synced texture name.
 * setCustomAnimations transfers a pending synced animation name into animationprocedure before
 * delegating to the inherited step.
 */
package net.mcreator.mutationrerun.entity.model;

import net.mcreator.mutationrerun.entity.FleshEaterEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FleshEaterModel extends AnimatedGeoModel<FleshEaterEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshEaterEntity entity) {
		return new ResourceLocation("mutation_rerun", "animations/flesheater.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshEaterEntity entity) {
		return new ResourceLocation("mutation_rerun", "geo/flesheater.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshEaterEntity entity) {
		// getTexture() is read on every call, so a texture name t maps to
		// mutation_rerun:textures/entities/t.png.
		return new ResourceLocation("mutation_rerun", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(FleshEaterEntity animatable, int instanceId, AnimationEvent animationEvent) {
		// The tick procedure names its attack animation in the synced ANIMATION: hand it to procedurePredicate and clear it, so it plays once.
		if (!animatable.getSyncedAnimation().equals("undefined")) {
			animatable.animationprocedure = animatable.getSyncedAnimation();
			animatable.setAnimation("undefined");
		}
		// Runs after the transfer, so the inherited step works with the new animationprocedure.
		super.setCustomAnimations(animatable, instanceId, animationEvent);
	}
}
