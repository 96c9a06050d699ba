/*
 * Checks that every id the mod registers, and every resource string written in its Java sources,
 * has a matching file on the classpath under /assets/mutation_rerun/. The mod is loaded once
 * before the tests so the DeferredRegisters hold their entries. read fails the test with the path
 * when a resource is absent, and keys finds JSON object keys by counting brackets rather than
 * parsing. found returns the first capture group of every regex match. One test walks from the
 * registers to lang keys, models, textures, sounds and particles. The other scans the source tree
 * for tab labels, literal resource paths, TEXTURE names and played animations.
 */
package net.mcreator.mutationrerun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.mcreator.mutationrerun.init.MutationRerunModEntities;
import net.mcreator.mutationrerun.init.MutationRerunModItems;
import net.mcreator.mutationrerun.init.MutationRerunModParticleTypes;
import net.mcreator.mutationrerun.init.MutationRerunModSounds;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Every name the mod registers or its code plays has the resource the game reads for it. */
class AssetsTest {
	/**
	 * Prefix for relative resource paths. For example, "lang/en_us.json" is read from
	 * "/assets/mutation_rerun/lang/en_us.json".
	 */
	static final String A = "/assets/mutation_rerun/";
	/**
	 * A relative filesystem path, resolved against the working directory, so the source-scanning
	 * test must run from the project root.
	 */
	static final Path SRC = Path.of("src/main/java/net/mcreator/mutationrerun");

	/**
	 * Runs once before any test; without it the registers would have no entries, and paths would
	 * fail its non-empty check.
	 */
	@BeforeAll
	static void load() throws Exception {
		example.ExampleHost.loadMod();
	}

	static String read(String path) throws IOException {
		// A path that starts with "/" is used as an absolute classpath name. Any other path is
		// placed under A. Try-with-resources closes the stream after reading.
		try (InputStream in = AssetsTest.class.getResourceAsStream(path.startsWith("/") ? path : A + path)) {
			// getResourceAsStream returns null for a missing resource, so this line turns a
			// missing file into a failure that names the path.
			assertNotNull(in, "missing resource " + path);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** The keys of a JSON text at the given object depth (1 = top level). */
	static Set<String> keys(String json, int depth) {
		// Every { and [ counts as one level down. For {"a":{"b":1}}, depth 1 yields a and depth 2
		// yields b. A key inside an array of objects, as in {"x":[{"k":1}]}, sits at depth 3.
		Set<String> out = new HashSet<>();
		int d = 0;
		for (int i = 0; i < json.length(); i++) {
			char c = json.charAt(i);
			if (c == '{' || c == '[')
				d++;
			else if (c == '}' || c == ']')
				d--;
			else if (c == '"') {
				// A string counts as a key only when the next non-blank character after its
				// closing quote is a colon, so string values are never collected.
				int end = json.indexOf('"', i + 1);
				if (d == depth && json.substring(end + 1).stripLeading().startsWith(":"))
					out.add(json.substring(i + 1, end));
				// Jumping to the closing quote skips the string's contents, so braces inside a
				// string never change d.
				i = end;
			}
		}
		return out;
	}

	/**
	 * Matches come back in text order with duplicates kept. The regex must have a first capture
	 * group, or group(1) throws.
	 */
	static List<String> found(String regex, String text) {
		List<String> out = new ArrayList<>();
		Matcher m = Pattern.compile(regex).matcher(text);
		while (m.find())
			out.add(m.group(1));
		return out;
	}

	/**
	 * Each entry must be in the mutation_rerun namespace. The collected names are its m_135815_
	 * parts, in registration order.
	 */
	static List<String> paths(DeferredRegister<?> registry) {
		List<String> out = new ArrayList<>();
		for (RegistryObject<?> o : registry.getEntries()) {
			assertEquals("mutation_rerun", o.getId().m_135827_());
			out.add(o.getId().m_135815_());
		}
		// An empty register would let the loops in the tests pass with nothing checked, so it
		// fails here instead.
		assertTrue(!out.isEmpty());
		return out;
	}

	@Test
	void everythingRegisteredHasItsResources() throws IOException {
		// en_us.json is one flat object, so every translation key is at depth 1.
		Set<String> lang = keys(read("lang/en_us.json"), 1);
		for (String item : paths(MutationRerunModItems.REGISTRY)) {
			assertTrue(lang.contains("item.mutation_rerun." + item), item);
			// Only textures the item model names with the mod's namespace are checked. For
			// example, "mutation_rerun:item/x" must exist as textures/item/x.png.
			for (String tex : found("\"mutation_rerun:(item/[^\"]+)\"", read("models/item/" + item + ".json")))
				read("textures/" + tex + ".png");
		}
		for (String entity : paths(MutationRerunModEntities.REGISTRY))
			assertTrue(lang.contains("entity.mutation_rerun." + entity), entity);
		// Every registered sound id must be a top-level key of sounds.json. Every
		// "mutation_rerun:..." string anywhere in that file must name an .ogg, so
		// "mutation_rerun:roar1" needs sounds/roar1.ogg.
		String sounds = read("sounds.json");
		for (String sound : paths(MutationRerunModSounds.REGISTRY))
			assertTrue(keys(sounds, 1).contains(sound), sound);
		for (String file : found("\"mutation_rerun:([^\"]+)\"", sounds))
			read("sounds/" + file + ".ogg");
		// Each particle needs particles/<id>.json, and each namespaced texture it lists must exist
		// under textures/particle/.
		for (String particle : paths(MutationRerunModParticleTypes.REGISTRY))
			for (String tex : found("\"mutation_rerun:([^\"]+)\"", read("particles/" + particle + ".json")))
				read("textures/particle/" + tex + ".png");
	}

	@Test
	void everythingTheCodeNamesOrPlaysIsInTheAssets() throws IOException {
		Set<String> lang = keys(read("lang/en_us.json"), 1);
		// Collects the labels of the new CreativeModeTab("...") calls in the tabs source. There
		// must be exactly five, and each label needs an "itemGroup." key in the lang file.
		List<String> tabs = found("new CreativeModeTab\\(\"([^\"]+)\"\\)", Files.readString(SRC.resolve("init/MutationRerunModTabs.java")));
		assertEquals(5, tabs.size());
		for (String label : tabs)
			assertTrue(lang.contains("itemGroup." + label), label);
		List<Path> sources;
		// Walks the whole tree under SRC. The try closes the stream, which Files.walk keeps open
		// on the directories.
		try (Stream<Path> walk = Files.walk(SRC)) {
			sources = walk.filter(p -> p.toString().endsWith(".java")).toList();
		}
		for (Path file : sources) {
			String code = Files.readString(file);
			// Resource paths the renderers and models name, and each GeckoLib mob's default texture.
			for (String res : found("\"(?:mutation_rerun:)?((?:textures|geo|animations)/[^\"]+\\.(?:png|json))\"", code))
				read(res);
			// A "TEXTURE, \"name\"" pair in code means the file textures/entities/name.png must
			// exist.
			for (String tex : found("TEXTURE, \"([^\"]+)\"", code))
				read("textures/entities/" + tex + ".png");
			// A file is matched to a mob when its lower-cased file name starts with the mob's key.
			// For example, FleshEaterEntity.java becomes flesheaterentity.java, which starts with
			// flesheater.
			for (String mob : List.of("flesheater", "leaplib", "angryangler", "soullesschampion")) {
				if (!file.getFileName().toString().toLowerCase().startsWith(mob))
					continue;
				// Animation names are the keys one object below the top level of the mob's
				// animation file.
				Set<String> anims = keys(read("animations/" + mob + ".animation.json"), 2);
				// "undefined" is the synced ANIMATION's value for "none pending", not an animation.
				for (String name : found("(?:set|add)Animation\\(\"([^\"]+)\"", code))
					assertTrue(name.equals("undefined") || anims.contains(name), mob + " plays " + name);
			}
		}
	}
}
