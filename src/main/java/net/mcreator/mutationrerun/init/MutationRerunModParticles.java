/*
 * Connects the registered blood particle type to the client-side factory that creates its particle
 * instances. Forge fires this handler on the client mod bus after particle types are registered,
 * which is what lets BLOOD_PARTICLE.get() resolve here.
 */
package net.mcreator.mutationrerun.init;

import net.mcreator.mutationrerun.client.particle.BloodParticleParticle;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MutationRerunModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.register(MutationRerunModParticleTypes.BLOOD_PARTICLE.get(), BloodParticleParticle::provider);
	}
}
