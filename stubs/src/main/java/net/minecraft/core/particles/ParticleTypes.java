// Stand-in for Minecraft 1.19.2's ParticleTypes (not the game's code): the vanilla particles the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false, "flame");
	public static final SimpleParticleType f_123745_ = new SimpleParticleType(false, "soul_fire_flame");
	public static final SimpleParticleType f_123746_ = new SimpleParticleType(false, "soul");
	public static final SimpleParticleType f_123796_ = new SimpleParticleType(false, "cloud");
	public static final SimpleParticleType f_123797_ = new SimpleParticleType(false, "crit");
}
