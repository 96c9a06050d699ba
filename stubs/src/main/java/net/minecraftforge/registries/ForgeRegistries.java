// Stand-in for Forge's ForgeRegistries (not Forge's code): the registries the mod fills or reads. The
// game's own sounds are not listed one by one: a "minecraft:" sound id resolves to a SoundEvent of that id.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>() {
		@Override
		public SoundEvent getValue(ResourceLocation key) {
			if (super.getValue(key) == null && key.m_135827_().equals("minecraft"))
				register(key, new SoundEvent(key));
			return super.getValue(key);
		}
	};
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>();
}
