/*
 * Checks that, once the mod is loaded, asking the client host for a BLOOD_PARTICLE at (0, 1, 0) in
 * a fresh ClientLevel goes through the registered provider and yields a BloodParticleParticle.
 */
package net.mcreator.mutationrerun.client;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

import example.ClientHost;
import example.ExampleHost;
import net.mcreator.mutationrerun.client.particle.BloodParticleParticle;
import net.mcreator.mutationrerun.init.MutationRerunModParticleTypes;
import net.minecraft.client.multiplayer.ClientLevel;

class BloodParticleTest {
	@Test
	void theRegisteredProviderMakesABloodParticle() {
		ExampleHost.loadMod();
		assertInstanceOf(BloodParticleParticle.class, ClientHost.particle(MutationRerunModParticleTypes.BLOOD_PARTICLE.get(), new ClientLevel(), 0, 1, 0));
	}
}
