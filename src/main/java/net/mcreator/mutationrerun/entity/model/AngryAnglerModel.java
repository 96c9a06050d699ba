/*
 * GeckoLib model binding for AngryAnglerEntity. It uses fixed animation and geometry files under
 * the mutation_rerun namespace and builds the texture path from the entity's synced texture name.
 * Before the inherited animation step, setCustomAnimations moves any pending synced animation name
 * into the entity's animationprocedure.
 */
package net.mcreator.mutationrerun.entity.model;

import net.mcreator.mutationrerun.entity.AngryAnglerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AngryAnglerModel extends AnimatedGeoModel<AngryAnglerEntity> {
	@Override
	public ResourceLocation getAnimationResource(AngryAnglerEntity entity) {
		return new ResourceLocation("mutation_rerun", "animations/angryangler.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AngryAnglerEntity entity) {
		return new ResourceLocation("mutation_rerun", "geo/angryangler.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AngryAnglerEntity entity) {
		// The texture comes from getTexture() on each call, so a texture name t resolves to
		// mutation_rerun:textures/entities/t.png.
		return new ResourceLocation("mutation_rerun", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(AngryAnglerEntity animatable, int instanceId, AnimationEvent animationEvent) {
		// The tick procedure names its attack animation in the synced ANIMATION: hand it to procedurePredicate and clear it, so it plays once.
		if (!animatable.getSyncedAnimation().equals("undefined")) {
			animatable.animationprocedure = animatable.getSyncedAnimation();
			animatable.setAnimation("undefined");
		}
		// Called after the copy, so the inherited step sees the updated animationprocedure.
		super.setCustomAnimations(animatable, instanceId, animationEvent);
	}
}
