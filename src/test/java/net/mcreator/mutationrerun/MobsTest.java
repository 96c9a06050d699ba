/*
 * Runs the four mobs in a simulated world and checks their spawn eggs, attributes, targeting,
 * attack sequences, skill choice by distance, immunities, death removal and healing. Each test
 * builds a fresh Worlds, spawns or places entities, and ticks it. It then reads the log lines tick
 * returns, which are prefixed with the tick number, or the per-tick values it gathered with watch.
 * starts reduces a per-tick attack-state trace to the attacks that began. damage keeps only the
 * damage lines, and id extracts the number used in an entity's log name.
 */
package net.mcreator.mutationrerun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.mutationrerun.entity.AngryAnglerEntity;
import net.mcreator.mutationrerun.entity.FleshEaterEntity;
import net.mcreator.mutationrerun.entity.LeaplibEntity;
import net.mcreator.mutationrerun.entity.SoullessChampionEntity;
import net.mcreator.mutationrerun.init.MutationRerunModEntities;
import net.mcreator.mutationrerun.init.MutationRerunModItems;
import net.mcreator.mutationrerun.init.MutationRerunModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class MobsTest {
	@Test
	void eachSpawnEggIsInItsTabAndSpawnsItsMobWithItsAttributes() throws Exception {
		Worlds world = new Worlds();
		Player player = world.spawn(EntityType.f_20532_, 0, 0);
		// Maps each mob class to its egg and the tab the egg must belong to. Map.of has no set
		// order, so the checks below do not depend on which egg goes first.
		Map<Class<?>, Object[]> eggs = Map.of(FleshEaterEntity.class, new Object[]{MutationRerunModItems.FLESH_EATER_SPAWN_EGG, MutationRerunModTabs.TAB_LV_1_TAB}, LeaplibEntity.class,
				new Object[]{MutationRerunModItems.LEAPLIB_SPAWN_EGG, MutationRerunModTabs.TAB_LV_1_TAB}, AngryAnglerEntity.class, new Object[]{MutationRerunModItems.ANGRY_ANGLER_SPAWN_EGG, MutationRerunModTabs.TAB_LV_2_TAB},
				SoullessChampionEntity.class, new Object[]{MutationRerunModItems.SOULLESS_CHAMPION_SPAWN_EGG, MutationRerunModTabs.TAB_LV_3_TAB});
		// Each egg is used 3 blocks further along x than the last, at x = 3, 6, 9 and 12, so the
		// mobs spawn apart.
		int x = 3;
		for (Map.Entry<Class<?>, Object[]> egg : eggs.entrySet()) {
			ItemStack stack = new ItemStack(((RegistryObject<Item>) egg.getValue()[0]).get());
			assertEquals(egg.getValue()[1], stack.m_41720_().m_41471_());
			// Uses the egg on the top face of the block at (x, -1, 0). For x = 3 the mob is
			// expected at the block centre above, (3.5, 0, 0.5).
			stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(x, 0, 0), new BlockPos(x, -1, 0), false)));
			// The newest entity is taken as the last one in the list, which is the one the egg
			// just added.
			Entity spawned = world.level.entities().get(world.level.entities().size() - 1);
			assertInstanceOf(egg.getKey(), spawned);
			assertEquals(new Vec3(x + 0.5, 0, 0.5).toString(), spawned.m_20182_().toString());
			x += 3;
		}
		// Spawned from its egg, the flesh eater must have health 100 and the value 14 for
		// Attributes.f_22284_.
		FleshEaterEntity fleshEater = (FleshEaterEntity) world.level.entities().stream().filter(e -> e instanceof FleshEaterEntity).findFirst().orElseThrow();
		assertEquals(100, fleshEater.m_21223_());
		assertEquals(14, fleshEater.m_21133_(Attributes.f_22284_));
	}

	@Test
	void fleshEaterTargetsThePlayerAndHitsIt() throws Exception {
		Worlds world = new Worlds();
		Player player = world.spawn(EntityType.f_20532_, 0, 0);
		FleshEaterEntity fleshEater = world.spawn(MutationRerunModEntities.FLESH_EATER.get(), 2, 0);
		// Twenty-one ticks is enough for the hit expected on world tick 20.
		List<String> lines = world.tick(21);
		assertEquals(player, fleshEater.m_5448_());
		// the attack starts on tick 5, so its tick 14 is world tick 18 and its tick 16 world tick 20
		assertTrue(lines.contains("18 sound minecraft:entity.evoker_fangs.attack at [0, 0, 0]"), lines::toString);
		// The player starts at 20 health, so the 10-point hit leaves 10.0. Exactly one damage line
		// must appear, so no second hit may land within these ticks.
		assertEquals(List.of("20 player#" + id(player) + " took 10.0 damage from mob (" + fleshEater + "), health 10.0"), damage(lines));
	}

	@Test
	void fleshEaterHitsLightLightHeavy() throws Exception {
		Worlds world = new Worlds();
		SoullessChampionEntity target = world.dummy(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 0, 0);
		FleshEaterEntity fleshEater = world.spawn(MutationRerunModEntities.FLESH_EATER.get(), 2, 0);
		fleshEater.m_6710_(target);
		// Over 90 ticks the first three attacks started must be light, light, heavy (states 1, 1,
		// 2). The health check below works out to 347.5: 400, less two light hits of 10, the
		// heavy's 1.5 and 10, and fourteen more hits of 1.5.
		List<Integer> states = world.watch(90, w -> fleshEater.getAttackState());
		assertEquals(List.of(1, 1, 2), starts(states).subList(0, 3));
		// heavy: 1.5 and 10 on its tick 16, then 1.5 on each tick through 31 that the hurt window lets through
		assertEquals(400 - 10 - 10 - 1.5 - 10 - 14 * 1.5, target.m_21223_(), 0.001);
	}

	@Test
	void fleshEaterRefusesItsImmunitiesAndIsRemovedTwentyTicksAfterDeath() throws Exception {
		Worlds world = new Worlds();
		FleshEaterEntity fleshEater = world.dummy(MutationRerunModEntities.FLESH_EATER.get(), 0, 0);
		// Each of these four sources must be refused even at 500 damage, and health must stay at
		// the full 100.
		for (DamageSource refused : List.of(DamageSource.f_19312_, DamageSource.f_19315_, DamageSource.f_19320_, new DamageSource("witherSkull")))
			assertFalse(fleshEater.m_6469_(refused, 500));
		assertEquals(100, fleshEater.m_21223_());
		// A generic 500-point hit is accepted and takes the flesh eater from 100 to dead.
		assertTrue(fleshEater.m_6469_(new DamageSource("generic"), 500));
		// Removal must come on exactly the 20th tick after death: the mob is still present after
		// 19 ticks and removed after 20.
		world.tick(19);
		assertFalse(fleshEater.m_213877_());
		world.tick(1);
		assertTrue(fleshEater.m_213877_());
	}

	@Test
	void leaplibAttacksTwiceThenLeapsAtItsTarget() throws Exception {
		Worlds world = new Worlds();
		SoullessChampionEntity target = world.dummy(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 0, 0);
		LeaplibEntity leaplib = world.spawn(MutationRerunModEntities.LEAPLIB.get(), 5, 0);
		leaplib.m_6710_(target);
		// starts is compared as a whole list, so the 75 ticks must hold exactly three attacks, two
		// of state 1 and one of state 2. The target drops from 400 to 380.
		List<Integer> states = world.watch(75, w -> leaplib.getAttackState());
		assertEquals(List.of(1, 1, 2), starts(states));
		assertEquals(380, target.m_21223_());
		// In the next 20 ticks at least one sampled height must go above 1, which is the leap.
		List<Double> heights = world.watch(20, w -> leaplib.m_20186_());
		assertTrue(heights.stream().anyMatch(y -> y > 1), heights::toString);
	}

	@Test
	void anglerPicksItsSkillByDistance() throws Exception {
		// Maps the spawn distance to the attacks expected within 12 ticks. Distance 2 gives skill
		// 1, 3 to 10 give skill 2, 11 to 15 give skill 3, and 16 gives none. Both ends of each
		// band are tested.
		for (Map.Entry<Integer, List<Integer>> band : Map.of(2, List.of(1), 3, List.of(2), 10, List.of(2), 11, List.of(3), 15, List.of(3), 16, List.<Integer>of()).entrySet()) {
			Worlds world = new Worlds();
			world.dummy(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 0, 0);
			AngryAnglerEntity angler = world.spawn(MutationRerunModEntities.ANGRY_ANGLER.get(), band.getKey(), 0);
			// The dummy is entity 0 because it was added to the fresh world first.
			angler.m_6710_((SoullessChampionEntity) world.level.entities().get(0));
			assertEquals(band.getValue(), starts(world.watch(12, w -> angler.getAttackState())), "distance " + band.getKey());
		}
	}

	@Test
	void anglerThrowsPiranhasAndAfterSevenSkillsLaunchesACreeperFish() throws Exception {
		Worlds world = new Worlds();
		SoullessChampionEntity target = world.dummy(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 0, 0);
		AngryAnglerEntity angler = world.spawn(MutationRerunModEntities.ANGRY_ANGLER.get(), 6, 0);
		angler.m_6710_(target);
		List<String> lines = new ArrayList<>();
		List<Integer> states = new ArrayList<>();
		// The world is ticked one step at a time so that each tick's log lines and the state after
		// that tick are both kept.
		for (int i = 0; i < 340; i++) {
			lines.addAll(world.tick(1));
			states.add(angler.getAttackState());
		}
		// From 6 blocks, the first eight attacks must be seven piranha throws (state 2) and then
		// state 4.
		assertEquals(List.of(2, 2, 2, 2, 2, 2, 2, 4), starts(states).subList(0, 8));
		List<String> thrown = lines.stream().filter(l -> l.contains("added zombie_piranha")).collect(Collectors.toList());
		// Seven throws at three or four piranhas each gives between 21 and 28 "added
		// zombie_piranha" lines.
		assertTrue(thrown.size() >= 7 * 3 && thrown.size() <= 7 * 4, thrown::toString);
		assertTrue(lines.stream().anyMatch(l -> l.contains("added creeper_fish")), lines::toString);
	}

	@Test
	void championBasicAttackThenASkillByDistance() throws Exception {
		Worlds world = new Worlds();
		Player player = world.spawn(EntityType.f_20532_, 0, 0);
		SoullessChampionEntity champion = world.spawn(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 3, 0);
		List<String> lines = world.tick(20);
		// At 3 blocks from the player the champion records skillUsingProgress 1. Its hit lands on
		// tick 17 for 9, taking the player from 20 to 11.
		assertEquals(1, champion.getPersistentData().m_128459_("skillUsingProgress"));
		assertEquals(List.of("17 player#" + id(player) + " took 9.0 damage from mob (" + champion + "), health 11.0"), damage(lines));

		Worlds far = new Worlds();
		SoullessChampionEntity target = far.dummy(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 0, 0);
		SoullessChampionEntity caster = far.spawn(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 7, 0);
		caster.m_6710_(target);
		// 160 ticks of a living target, then act2 or act3 (beyond 5 blocks)
		List<Integer> states = far.watch(200, w -> caster.getAttackState());
		// Exactly one attack starts in the 200 ticks. Its index is 160, so it begins on the 161st
		// sampled tick.
		assertEquals(1, starts(states).size());
		assertTrue(List.of(3, 4).contains(starts(states).get(0)));
		assertEquals(161, states.indexOf(starts(states).get(0)) + 1);
	}

	@Test
	void championRoarsAtHalfHealthThenUsesItsSpecial() throws Exception {
		Worlds world = new Worlds();
		SoullessChampionEntity target = world.dummy(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 0, 0);
		SoullessChampionEntity champion = world.spawn(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 5, 0);
		champion.m_6710_(target);
		// Setting health to 150, below half of 400, makes the champion roar on the next tick
		// (state 6) in phase 1 with health 200. By the end of the next 65 ticks its health must be
		// back at 400.
		champion.m_21153_(150);
		List<String> lines = world.tick(1);
		assertEquals(6, champion.getAttackState());
		assertEquals(1, champion.getPersistentData().m_128459_("phase"));
		assertEquals(200, champion.m_21223_());
		lines.addAll(world.tick(65));
		assertTrue(lines.stream().anyMatch(l -> l.contains("sound mutation_rerun:roar1")), lines::toString);
		assertEquals(400, champion.m_21223_());
		assertFalse(champion.isAttackStarted());
		// in phase 1, after five actions, the next one (60 ticks on) is the special
		target.m_6034_(0, 0, 0);
		champion.getPersistentData().m_128347_("actline", 5);
		List<Integer> states = new ArrayList<>();
		lines.clear();
		for (int i = 0; i < 100; i++) {
			lines.addAll(world.tick(1));
			states.add(champion.getAttackState());
		}
		// Within 100 ticks the only attack started is state 7. It must add a flare_pillar_trigger
		// and deal a 25-point hit.
		assertEquals(List.of(7), starts(states));
		assertTrue(lines.stream().anyMatch(l -> l.contains("added flare_pillar_trigger")), lines::toString);
		assertTrue(lines.stream().anyMatch(l -> l.contains("took 25.0 damage from mob (" + champion)), lines::toString);
	}

	@Test
	void championHealsWhenHurtUnderStrongResistanceAtMostOnceInFiveTicks() throws Exception {
		Worlds world = new Worlds();
		SoullessChampionEntity champion = world.dummy(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 0, 0);
		// At 300 health, a 1-point hit under the effect at amplifier 4 leaves health at 300. At
		// amplifier 5, a 50-point hit instead raises health by 3, to 303.
		champion.m_21153_(300);
		champion.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 4, false, false));
		champion.m_6469_(new DamageSource("generic"), 1);
		assertEquals(300, champion.m_21223_());
		champion.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 5, false, false));
		champion.m_6469_(new DamageSource("generic"), 50);
		assertEquals(303, champion.m_21223_());
		// Another hit 4 ticks later gives no heal. After one more tick, the fifth, the next hit
		// heals 3 again, to 306.
		world.tick(4);
		champion.m_6469_(new DamageSource("generic"), 50);
		assertEquals(303, champion.m_21223_());
		world.tick(1);
		champion.m_6469_(new DamageSource("generic"), 50);
		assertEquals(306, champion.m_21223_());
	}

	/** The attack states in the order they were set. */
	static List<Integer> starts(List<Integer> states) {
		// A non-zero state counts as a start when it is the first sample or follows a 0. So [0, 1,
		// 1, 0, 2, 0, 1] gives [1, 2, 1], while [1, 2] with no 0 between gives only [1].
		List<Integer> started = new ArrayList<>();
		for (int i = 0; i < states.size(); i++)
			if (states.get(i) != 0 && (i == 0 || states.get(i - 1) == 0))
				started.add(states.get(i));
		return started;
	}

	static List<String> damage(List<String> lines) {
		return lines.stream().filter(l -> l.contains(" damage from ")).collect(Collectors.toList());
	}

	static String id(Entity entity) {
		// Keeps the text after the first '#' in toString, to build the "player#<id>" part of
		// expected lines. With no '#', indexOf gives -1, and the whole string is returned.
		return entity.toString().substring(entity.toString().indexOf('#') + 1);
	}
}
