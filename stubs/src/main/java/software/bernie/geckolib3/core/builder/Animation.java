// Stand-in for GeckoLib 3.1's Animation (not GeckoLib's code): an animation from a file, its length in ticks and how it loops.
package software.bernie.geckolib3.core.builder;

public class Animation {
	public String animationName;
	public Double animationLength;
	public ILoopType loop;
}
