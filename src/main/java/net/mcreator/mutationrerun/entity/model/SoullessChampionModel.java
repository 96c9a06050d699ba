/*
 * GeckoLib model binding for SoullessChampionEntity. It returns the fixed soullesschampion
 * animation and geometry files and a texture path taken from the synced TEXTURE value.
 * setCustomAnimations moves any pending ANIMATION name into animationprocedure before the
 * inherited step runs.
 */
package net.mcreator.mutationrerun.entity.model;

import net.mcreator.mutationrerun.entity.SoullessChampionEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SoullessChampionModel extends AnimatedGeoModel<SoullessChampionEntity> {
	@Override
	public ResourceLocation getAnimationResource(SoullessChampionEntity entity) {
		return new ResourceLocation("mutation_rerun", "animations/soullesschampion.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SoullessChampionEntity entity) {
		return new ResourceLocation("mutation_rerun", "geo/soullesschampion.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SoullessChampionEntity entity) {
		// With TEXTURE at its default "soullesschampion", this yields
		// mutation_rerun:textures/entities/soullesschampion.png.
		return new ResourceLocation("mutation_rerun", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(SoullessChampionEntity animatable, int instanceId, AnimationEvent animationEvent) {
		// The tick procedure names its attack animation in the synced ANIMATION: hand it to procedurePredicate and clear it, so it plays once.
		if (!animatable.getSyncedAnimation().equals("undefined")) {
			animatable.animationprocedure = animatable.getSyncedAnimation();
			animatable.setAnimation("undefined");
		}
		// Placed after the copy, so the inherited step sees the name already in
		// animationprocedure.
		super.setCustomAnimations(animatable, instanceId, animationEvent);
	}
}
