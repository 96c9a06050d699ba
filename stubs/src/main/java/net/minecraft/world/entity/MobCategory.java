// Stand-in for Minecraft 1.19.2's MobCategory (not the game's code): spawn groups.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, MISC
}
