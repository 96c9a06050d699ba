// Stand-in for GeckoLib 3.1's AnimationController (not GeckoLib's code): runs its predicate each render and plays what it set (transition, then the animation; PLAY_ONCE stops after its length); no bones move.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AnimationController<T extends IAnimatable> {
	private final T animatable;
	private final String name;
	private final double transitionLengthTicks;
	private final IAnimationPredicate<T> animationPredicate;
	private AnimatedGeoModel<?> model;
	private double tick;
	private double startTick;
	private AnimationBuilder currentAnimationBuilder;
	private Animation currentAnimation;
	private AnimationState animationState = AnimationState.Stopped;
	private boolean needsAnimationReload;

	public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLengthTicks = transitionLengthTicks;
		this.animationPredicate = animationPredicate;
	}

	public void setAnimation(AnimationBuilder builder) {
		if (!needsAnimationReload && currentAnimationBuilder != null && builder.getRawAnimationList().equals(currentAnimationBuilder.getRawAnimationList()))
			return;
		// Only the first animation of the builder is used, and an empty builder throws
		// IndexOutOfBoundsException; GeckoLib queues every animation in the builder and stops the
		// controller when the builder is empty.
		AnimationBuilder.RawAnimation raw = builder.getRawAnimationList().get(0);
		Animation animation = model.getAnimation(raw.animationName(), animatable);
		if (animation == null)
			throw new IllegalStateException("Could not load animation: " + raw.animationName() + ". Is it missing?");
		animation.loop = raw.loopType();
		currentAnimationBuilder = builder;
		currentAnimation = animation;
		needsAnimationReload = false;
		animationState = AnimationState.Transitioning;
		startTick = tick;
	}

	public void process(double tick, AnimationEvent<T> event, AnimatedGeoModel<?> model) {
		this.tick = tick;
		this.model = model;
		event.setController(this);
		if (animationPredicate.test(event) == PlayState.STOP) {
			animationState = AnimationState.Stopped;
			currentAnimationBuilder = null;
			currentAnimation = null;
			return;
		}
		if (animationState == AnimationState.Transitioning && tick - startTick >= transitionLengthTicks) {
			animationState = AnimationState.Running;
			startTick += transitionLengthTicks;
		}
		if (animationState == AnimationState.Running && !currentAnimation.loop.isRepeatingAfterEnd() && tick - startTick >= currentAnimation.animationLength)
			animationState = AnimationState.Stopped;
	}

	public AnimationState getAnimationState() {
		return animationState;
	}

	public Animation getCurrentAnimation() {
		return currentAnimation;
	}

	public String getName() {
		return name;
	}

	public void clearAnimationCache() {
		currentAnimationBuilder = null;
	}

	public void markNeedsReload() {
		needsAnimationReload = true;
	}

	@FunctionalInterface
	public interface IAnimationPredicate<P extends IAnimatable> {
		PlayState test(AnimationEvent<P> event);
	}
}
