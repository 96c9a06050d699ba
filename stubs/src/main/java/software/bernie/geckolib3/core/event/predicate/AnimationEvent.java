// Stand-in for GeckoLib 3.1's AnimationEvent (not GeckoLib's code): what a controller's predicate sees when the animatable is rendered.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
	private final float limbSwingAmount;
	private final boolean isMoving;
	private AnimationController<T> controller;

	/**
	 * The animatable, limb swing, partial tick and extra data are dropped here; GeckoLib keeps
	 * them and offers a getter for each.
	 */
	public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving, List<Object> extraData) {
		this.limbSwingAmount = limbSwingAmount;
		this.isMoving = isMoving;
	}

	public boolean isMoving() {
		return isMoving;
	}

	public float getLimbSwingAmount() {
		return limbSwingAmount;
	}

	public AnimationController<T> getController() {
		return controller;
	}

	public void setController(AnimationController<T> controller) {
		this.controller = controller;
	}
}
