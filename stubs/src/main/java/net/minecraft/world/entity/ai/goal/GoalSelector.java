// Stand-in for Minecraft 1.19.2's GoalSelector (not the game's code): runs one goal at a time, and a goal
// of a lower priority number that can start takes over from the running one.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Object[]> goals = new ArrayList<>();
	private Object[] running;

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Object[]{priority, goal});
		goals.sort(Comparator.comparingInt(entry -> (Integer) entry[0]));
	}

	public void m_25373_() {
		if (running != null && !((Goal) running[1]).m_8045_()) {
			((Goal) running[1]).m_8041_();
			running = null;
		}
		for (Object[] entry : goals) {
			if (running != null && (Integer) entry[0] >= (Integer) running[0])
				break;
			if (((Goal) entry[1]).m_8036_()) {
				if (running != null)
					((Goal) running[1]).m_8041_();
				running = entry;
				((Goal) entry[1]).m_8056_();
				break;
			}
		}
		if (running != null)
			((Goal) running[1]).m_8037_();
	}
}
