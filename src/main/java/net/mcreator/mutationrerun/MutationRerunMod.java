/*
 * Builds the mod when it is constructed: it creates the tabs, attaches the sound, item, entity and
 * particle registers to the mod bus, and initializes GeckoLib.
 */
package net.mcreator.mutationrerun;

import net.mcreator.mutationrerun.init.MutationRerunModEntities;
import net.mcreator.mutationrerun.init.MutationRerunModItems;
import net.mcreator.mutationrerun.init.MutationRerunModParticleTypes;
import net.mcreator.mutationrerun.init.MutationRerunModSounds;
import net.mcreator.mutationrerun.init.MutationRerunModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib3.GeckoLib;

@Mod("mutation_rerun")
public class MutationRerunMod {
	public MutationRerunMod() {
		// The tabs must exist before the items that name them are made.
		MutationRerunModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Attaching only subscribes each register to the bus. The registers fill later, in the
		// order that RegisterEvents are posted, not in this order.
		MutationRerunModSounds.REGISTRY.register(bus);
		MutationRerunModItems.REGISTRY.register(bus);
		MutationRerunModEntities.REGISTRY.register(bus);
		MutationRerunModParticleTypes.REGISTRY.register(bus);
		GeckoLib.initialize();
	}
}
