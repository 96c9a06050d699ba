/*
 * GeckoLib model binding for LeaplibEntity. It supplies the fixed leaplib animation and geometry
 * files and a texture path built from the synced TEXTURE value. setCustomAnimations copies a
 * pending name from ANIMATION into animationprocedure and then runs the inherited step.
 */
package net.mcreator.mutationrerun.entity.model;

import net.mcreator.mutationrerun.entity.LeaplibEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class LeaplibModel extends AnimatedGeoModel<LeaplibEntity> {
	@Override
	public ResourceLocation getAnimationResource(LeaplibEntity entity) {
		return new ResourceLocation("mutation_rerun", "animations/leaplib.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LeaplibEntity entity) {
		return new ResourceLocation("mutation_rerun", "geo/leaplib.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LeaplibEntity entity) {
		// With TEXTURE at its default "leaplib", this resolves to
		// mutation_rerun:textures/entities/leaplib.png.
		return new ResourceLocation("mutation_rerun", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(LeaplibEntity animatable, int instanceId, AnimationEvent animationEvent) {
		// The tick procedure names its attack animation in the synced ANIMATION: hand it to procedurePredicate and clear it, so it plays once.
		if (!animatable.getSyncedAnimation().equals("undefined")) {
			animatable.animationprocedure = animatable.getSyncedAnimation();
			animatable.setAnimation("undefined");
		}
		// Comes after the copy, so the inherited step sees the field already updated.
		super.setCustomAnimations(animatable, instanceId, animationEvent);
	}
}
