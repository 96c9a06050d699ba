// Stand-in for Minecraft 1.19.2's SimpleParticleType (not the game's code): a particle type with no options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	private final String name;

	public SimpleParticleType(boolean overrideLimiter) {
		this(overrideLimiter, null);
	}

	SimpleParticleType(boolean overrideLimiter, String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name != null ? "minecraft:" + name : String.valueOf(net.minecraftforge.registries.ForgeRegistries.PARTICLE_TYPES.getKey(this));
	}
}
