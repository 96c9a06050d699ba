// Stand-in for Minecraft 1.19.2's MobEffects (not the game's code): the effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19597_ = new MobEffect("slowness");
	public static final MobEffect f_19606_ = new MobEffect("resistance");
	public static final MobEffect f_19613_ = new MobEffect("weakness");
}
