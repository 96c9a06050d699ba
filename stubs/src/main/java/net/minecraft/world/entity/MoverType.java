// Stand-in for Minecraft 1.19.2's MoverType (not the game's code): why an entity moves.
package net.minecraft.world.entity;

public enum MoverType {
	SELF
}
