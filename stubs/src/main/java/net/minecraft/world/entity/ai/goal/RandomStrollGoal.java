// Stand-in for Minecraft 1.19.2's RandomStrollGoal (not the game's code): wandering needs path-finding,
// which the stand-in world has none of, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
