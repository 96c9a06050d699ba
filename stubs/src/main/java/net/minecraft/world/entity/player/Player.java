// Stand-in for Minecraft 1.19.2's Player (not the game's code): a player standing in the world.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public Player(EntityType<? extends Player> type, Level level) {
		super(type, level);
	}

	@Override
	public float m_20192_() {
		return 1.62F;
	}
}
