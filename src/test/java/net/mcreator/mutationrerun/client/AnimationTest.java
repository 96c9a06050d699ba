/*
 * Checks, through the client host's one-line render summary, which animation each mob plays. A
 * Flesh Eater picks idle, walk or aggro movement from f_20924_ and m_21561_. An attack state run
 * through its tick procedure takes the place of movement for one play. Three other mobs show a
 * name set with setAnimation.
 */
package net.mcreator.mutationrerun.client;

import static net.mcreator.mutationrerun.init.MutationRerunModEntities.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import example.ClientHost;
import example.ExampleHost;
import net.mcreator.mutationrerun.entity.AngryAnglerEntity;
import net.mcreator.mutationrerun.entity.FleshEaterEntity;
import net.mcreator.mutationrerun.entity.LeaplibEntity;
import net.mcreator.mutationrerun.entity.SoullessChampionEntity;
import net.mcreator.mutationrerun.procedures.FleshEaterOnEntityTickUpdateProcedure;
import net.minecraft.server.level.ServerLevel;

class AnimationTest {
	@Test
	void mobsPlayMovementAnimationsAndTheAttackTheirTickNames() {
		// The mod is loaded first so the entity types behind FLESH_EATER and the others are
		// registered before get() is called on them.
		ExampleHost.loadMod();
		ServerLevel level = new ServerLevel();
		// None of the four is passed to m_7967_; the test only needs each entity's own state for
		// rendering.
		FleshEaterEntity still = FLESH_EATER.get().m_20615_(level), walking = FLESH_EATER.get().m_20615_(level), aggressive = FLESH_EATER.get().m_20615_(level),
				attacking = FLESH_EATER.get().m_20615_(level);
		// still keeps f_20924_ at its default, which the idle expectation depends on, and walking
		// and aggressive differ only by m_21561_(true).
		walking.f_20924_ = aggressive.f_20924_ = 0.5F;
		aggressive.m_21561_(true);
		assertTrue(ClientHost.render(still).endsWith(" movement=idle procedure=-"));
		assertTrue(ClientHost.render(walking).endsWith(" movement=walk procedure=-"));
		assertTrue(ClientHost.render(aggressive).endsWith(" movement=aggro procedure=-"));

		// Attack state 1 makes the tick procedure name "attack"; the next frame plays it once, then movement takes over again.
		attacking.setAttackState(1);
		FleshEaterOnEntityTickUpdateProcedure.execute(level, 0, 0, 0, attacking);
		assertTrue(ClientHost.render(attacking).endsWith(" movement=- procedure=attack"));
		// f_19797_ jumps 30 ahead and two more frames are drawn before the check, giving the
		// once-only attack room to end.
		attacking.f_19797_ += 30;
		ClientHost.render(attacking);
		ClientHost.render(attacking);
		assertTrue(ClientHost.render(attacking).endsWith(" movement=idle procedure=-"));

		// For these three mobs only the name is checked: contains("=throw") passes whether the
		// name lands in the movement or the procedure slot.
		AngryAnglerEntity angler = ANGRY_ANGLER.get().m_20615_(level);
		angler.setAnimation("throw");
		assertTrue(ClientHost.render(angler).contains("=throw"));
		LeaplibEntity leaplib = LEAPLIB.get().m_20615_(level);
		leaplib.setAnimation("jump");
		assertTrue(ClientHost.render(leaplib).contains("=jump"));
		SoullessChampionEntity champion = SOULLESS_CHAMPION.get().m_20615_(level);
		champion.setAnimation("roar");
		assertTrue(ClientHost.render(champion).contains("=roar"));
	}
}
