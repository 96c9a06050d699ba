package net.mcreator.mutationrerun.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds a deferred register of particle types with a single entry for the blood particle. The
 * register must be attached to the mod event bus before the type exists in the game.
 */
public class MutationRerunModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mutation_rerun");
	/**
	 * Passing false leaves this particle subject to the client's particle limit rather than
	 * forcing it to spawn.
	 */
	public static final RegistryObject<SimpleParticleType> BLOOD_PARTICLE = REGISTRY.register("blood_particle", () -> new SimpleParticleType(false));
}
