// Stand-in for Minecraft 1.19.2's ExperienceOrb (not the game's code): an experience orb, which attacks skip.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
	}
}
