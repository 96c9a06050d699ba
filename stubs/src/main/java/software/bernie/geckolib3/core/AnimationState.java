// Stand-in for GeckoLib 3.1's AnimationState (not GeckoLib's code): a controller's state.
package software.bernie.geckolib3.core;

public enum AnimationState {
	Running, Transitioning, Stopped
}
