package net.mcreator.mutationrerun.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers three sound events through a deferred register that must be attached to the mod event
 * bus. Each supplier builds its SoundEvent from a ResourceLocation equal to its own registry name.
 * The game maps that id to audio through the mod's sound definitions, so a mismatched name there
 * leaves the event playing nothing.
 */
public class MutationRerunModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mutation_rerun");
	public static final RegistryObject<SoundEvent> ROAR1 = REGISTRY.register("roar1", () -> new SoundEvent(new ResourceLocation("mutation_rerun", "roar1")));
	public static final RegistryObject<SoundEvent> MUTANTZOMBIE_AMBIENT = REGISTRY.register("mutantzombie_ambient", () -> new SoundEvent(new ResourceLocation("mutation_rerun", "mutantzombie_ambient")));
	public static final RegistryObject<SoundEvent> MUTANTZOMBIE_HURT = REGISTRY.register("mutantzombie_hurt", () -> new SoundEvent(new ResourceLocation("mutation_rerun", "mutantzombie_hurt")));
}
