// Stand-in for Minecraft 1.19.2's MobType (not the game's code): creature kinds.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
	public static final MobType f_21641_ = new MobType();
}
