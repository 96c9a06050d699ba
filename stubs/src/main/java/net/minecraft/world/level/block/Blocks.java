// Stand-in for Minecraft 1.19.2's Blocks (not the game's code): the two blocks of the flat world.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block();
	public static final Block f_50069_ = new Block();
}
