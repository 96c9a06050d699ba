// Stand-in for GeckoLib 3.1's AnimatedGeoModel (not GeckoLib's code): names an animatable's geo model, texture and animation file, and runs its controllers.
package software.bernie.geckolib3.model;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.resource.GeckoLibCache;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
	public abstract ResourceLocation getModelResource(T object);

	public abstract ResourceLocation getTextureResource(T object);

	public abstract ResourceLocation getAnimationResource(T animatable);

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void setCustomAnimations(T animatable, int instanceId, AnimationEvent animationEvent) {
		double tick = animatable instanceof Entity entity ? entity.f_19797_ : 0;
		for (AnimationController controller : animatable.getFactory().getOrCreateAnimationData(instanceId).getAnimationControllers().values())
			controller.process(tick, animationEvent, this);
	}

	/** The named animation of the animation file (length: "animation_length" seconds, else 1 s, in ticks); null if missing. */
	@SuppressWarnings("unchecked")
	public Animation getAnimation(String name, IAnimatable animatable) {
		Map<String, Object> file = (Map<String, Object>) GeckoLibCache.read(getAnimationResource((T) animatable));
		if (!(((Map<String, Object>) file.get("animations")).get(name) instanceof Map<?, ?> json))
			return null;
		Animation animation = new Animation();
		animation.animationName = name;
		animation.animationLength = json.get("animation_length") instanceof Double seconds ? seconds * 20 : 20.0;
		return animation;
	}
}
