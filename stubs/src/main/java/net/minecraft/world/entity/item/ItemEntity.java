// Stand-in for Minecraft 1.19.2's ItemEntity (not the game's code): a dropped item, which attacks skip.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
	}
}
