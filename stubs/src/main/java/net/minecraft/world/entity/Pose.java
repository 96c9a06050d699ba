// Stand-in for Minecraft 1.19.2's Pose (not the game's code): body poses.
package net.minecraft.world.entity;

public enum Pose {
	STANDING
}
