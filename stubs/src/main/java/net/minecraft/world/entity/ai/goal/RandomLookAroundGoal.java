// Stand-in for Minecraft 1.19.2's RandomLookAroundGoal (not the game's code): idle glances are left out
// of the stand-in world, so it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	public RandomLookAroundGoal(Mob mob) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
