/*
 * Loads the mod through ExampleHost's mod loading and checks what ends up registered. It checks
 * five creative tabs, three sounds, eleven items, eleven entities and one particle type, each list
 * in exact order. It also checks that every item in the mod's register is the same instance
 * ForgeRegistries.ITEMS holds under its id. Finally, each of the four mobs must spawn with health
 * equal to the attribute value DefaultAttributes reports for its type.
 */
package net.mcreator.mutationrerun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Collectors;

import example.ExampleHost;
import net.mcreator.mutationrerun.init.MutationRerunModEntities;
import net.mcreator.mutationrerun.init.MutationRerunModItems;
import net.mcreator.mutationrerun.init.MutationRerunModParticleTypes;
import net.mcreator.mutationrerun.init.MutationRerunModSounds;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
	@Test
	void loadingTheModThroughItsModClassRegistersWhatItsCodeNames() throws Exception {
		ExampleHost.loadMod();
		// The whole list of CreativeModeTab.f_40748_ is compared, so after loading it must hold
		// exactly these five labels in this order.
		assertEquals(List.of("tablv_1_tab", "tablv_f_tab", "tablv_2_tab", "tablv_3_tab", "tablv_m_tab"), CreativeModeTab.f_40748_.stream().map(CreativeModeTab::m_40783_).collect(Collectors.toList()));
		assertEquals(List.of("roar1", "mutantzombie_ambient", "mutantzombie_hurt"), paths(MutationRerunModSounds.REGISTRY));
		// The item ids follow the entity ids, except that each of the four mobs has a "_spawn_egg"
		// item in its place.
		assertEquals(List.of("soulless_champion_spawn_egg", "soul_bullet", "flare_pillar", "flare_pillar_trigger", "earthquake", "earthquake_trigger", "zombie_piranha", "angry_angler_spawn_egg", "creeper_fish",
				"flesh_eater_spawn_egg", "leaplib_spawn_egg"), paths(MutationRerunModItems.REGISTRY));
		assertEquals(List.of("soulless_champion", "soul_bullet", "flare_pillar", "flare_pillar_trigger", "earthquake", "earthquake_trigger", "zombie_piranha", "angry_angler", "creeper_fish", "flesh_eater", "leaplib"),
				paths(MutationRerunModEntities.REGISTRY));
		assertEquals(List.of("blood_particle"), paths(MutationRerunModParticleTypes.REGISTRY));
		for (RegistryObject<?> item : MutationRerunModItems.REGISTRY.getEntries())
			assertSame(item.get(), ForgeRegistries.ITEMS.getValue(item.getId()));
		for (var mob : List.of(MutationRerunModEntities.FLESH_EATER, MutationRerunModEntities.LEAPLIB, MutationRerunModEntities.ANGRY_ANGLER, MutationRerunModEntities.SOULLESS_CHAMPION)) {
			// Each mob is spawned in a new world, so its health comes from its type's default
			// attributes and not from earlier tests.
			LivingEntity spawned = new Worlds().spawn(mob.get(), 0, 0);
			assertEquals(DefaultAttributes.m_22297_(mob.get()).m_22245_(Attributes.f_22276_), spawned.m_21223_());
		}
	}

	private static List<String> paths(DeferredRegister<?> register) {
		// Joins namespace and path, then strips "mutation_rerun:". An entry from another namespace
		// would keep its prefix and fail the list comparison.
		return register.getEntries().stream().map(entry -> entry.getId().m_135827_() + ":" + entry.getId().m_135815_()).map(id -> id.replace("mutation_rerun:", "")).collect(Collectors.toList());
	}
}
