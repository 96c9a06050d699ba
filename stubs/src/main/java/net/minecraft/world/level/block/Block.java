// Stand-in for Minecraft 1.19.2's Block (not the game's code): a kind of block, numbered in creation order.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private static int count;
	private final int id = count++;
	private final BlockState defaultState = new BlockState(this);

	public BlockState m_49966_() {
		return defaultState;
	}

	public static int m_49956_(BlockState state) {
		return state.m_60734_().id;
	}
}
