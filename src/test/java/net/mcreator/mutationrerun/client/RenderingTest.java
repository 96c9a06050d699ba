/*
 * Checks each listed entity type's registered renderer by adding a fresh entity to a level and
 * matching the host's summary line. The line must give the renderer class, any model, a nonzero
 * vertex count and the entity_cutout_no_cull render type with the expected texture.
 */
package net.mcreator.mutationrerun.client;

import static net.mcreator.mutationrerun.init.MutationRerunModEntities.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import example.ClientHost;
import example.ExampleHost;
import net.mcreator.mutationrerun.entity.FleshEaterEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

class RenderingTest {
	@Test
	void everyRegisteredRendererDrawsAnEntityOfItsTypeWithItsModelAndTexture() {
		ExampleHost.loadMod();
		ServerLevel level = new ServerLevel();
		// types and expected are parallel by index, and the loop runs over expected.length, so a
		// type added without a matching line would never be checked.
		var types = List.of(SOULLESS_CHAMPION, SOUL_BULLET, FLARE_PILLAR, FLARE_PILLAR_TRIGGER, EARTHQUAKE, EARTHQUAKE_TRIGGER, ZOMBIE_PIRANHA, ANGRY_ANGLER, CREEPER_FISH, FLESH_EATER, LEAPLIB);
		// Each entry splits at |, giving the literal line prefix and the texture path under
		// mutation_rerun:textures/ without .png. The third entry, for example, gives prefix
		// "ThrownItemRenderer: " and texture item/flare_pillar.
		String[] expected = {"SoullessChampionRenderer: model SoullessChampionModel mutation_rerun:geo/soullesschampion.geo.json, |entities/soullesschampion",
				"SoulBulletRenderer: model Modelsoulbullet, |entities/soulbullet", "ThrownItemRenderer: |item/flare_pillar", "ThrownItemRenderer: |item/flare_pillar_trigger",
				"ThrownItemRenderer: |item/earthquake", "ThrownItemRenderer: |item/earthquake_trigger", "ZombiePiranhaRenderer: model Modelzombiepiranha, |entities/zombiepiranha",
				"AngryAnglerRenderer: model AngryAnglerModel mutation_rerun:geo/angryangler.geo.json, |entities/angryangler", "CreeperFishRenderer: model Modelcreeperfish, |entities/creeperfish",
				"FleshEaterRenderer: model FleshEaterModel mutation_rerun:geo/flesheater.geo.json, |entities/flesheater", "LeaplibRenderer: model LeaplibModel mutation_rerun:geo/leaplib.geo.json, |entities/leaplib"};
		for (int i = 0; i < expected.length; i++) {
			Entity entity = types.get(i).get().m_20615_(level);
			level.m_7967_(entity);
			String[] renderer = expected[i].split("\\|");
			String line = ClientHost.render(entity);
			// Pattern.quote keeps the prefix's dots, colons and commas literal. [1-9]\d* demands
			// at least one vertex, and the trailing .* allows anything after the render type.
			assertTrue(line.matches(Pattern.quote(renderer[0]) + "[1-9]\\d* vertices with entity_cutout_no_cull\\(mutation_rerun:textures/" + renderer[1] + "\\.png\\).*"), line);
		}
		// A GeckoLib mob's texture follows its synced TEXTURE.
		FleshEaterEntity fleshEater = FLESH_EATER.get().m_20615_(level);
		fleshEater.setTexture("leaplib");
		assertTrue(ClientHost.render(fleshEater).contains("(mutation_rerun:textures/entities/leaplib.png)"));
	}
}
