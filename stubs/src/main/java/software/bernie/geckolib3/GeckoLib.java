// Stand-in for GeckoLib 3.1's GeckoLib (not GeckoLib's code): initialize() lets models read their geo and animation files.
package software.bernie.geckolib3;

public class GeckoLib {
	public static boolean hasInitialized;

	public static void initialize() {
		hasInitialized = true;
	}
}
