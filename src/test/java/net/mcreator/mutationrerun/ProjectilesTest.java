/*
 * Checks the mod's projectiles: each item fires its own entity from the player. The soul bullet
 * hovers, turns toward the champion's target and is removed at tick 100. The earthquake and flare
 * pillar burst on their first tick, and the piranha spills blood where it hits. The two triggers
 * and the creeper fish fly and fall like plain projectiles. Each case builds a fresh Worlds,
 * mostly turns the player with m_146922_(-90) so shots fly along the line of x the targets stand
 * on, and reads the log lines tick returns.
 */
package net.mcreator.mutationrerun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.mutationrerun.entity.CreeperFishEntity;
import net.mcreator.mutationrerun.entity.EarthquakeEntity;
import net.mcreator.mutationrerun.entity.EarthquakeTriggerEntity;
import net.mcreator.mutationrerun.entity.FlarePillarEntity;
import net.mcreator.mutationrerun.entity.FlarePillarTriggerEntity;
import net.mcreator.mutationrerun.entity.FleshEaterEntity;
import net.mcreator.mutationrerun.entity.SoulBulletEntity;
import net.mcreator.mutationrerun.entity.SoullessChampionEntity;
import net.mcreator.mutationrerun.entity.ZombiePiranhaEntity;
import net.mcreator.mutationrerun.init.MutationRerunModEntities;
import net.mcreator.mutationrerun.init.MutationRerunModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ProjectilesTest {
	@Test
	void eachProjectileItemShootsItsProjectileFromTheUser() throws Exception {
		// Maps the seven projectile items to the entity class each must spawn.
		Map<RegistryObject<Item>, Class<?>> items = Map.of(MutationRerunModItems.SOUL_BULLET, SoulBulletEntity.class, MutationRerunModItems.FLARE_PILLAR, FlarePillarEntity.class, MutationRerunModItems.FLARE_PILLAR_TRIGGER,
				FlarePillarTriggerEntity.class, MutationRerunModItems.EARTHQUAKE, EarthquakeEntity.class, MutationRerunModItems.EARTHQUAKE_TRIGGER, EarthquakeTriggerEntity.class, MutationRerunModItems.ZOMBIE_PIRANHA,
				ZombiePiranhaEntity.class, MutationRerunModItems.CREEPER_FISH, CreeperFishEntity.class);
		for (Map.Entry<RegistryObject<Item>, Class<?>> item : items.entrySet()) {
			// A fresh world each time means the player is entity 0 and the shot is always entity
			// 1.
			Worlds world = new Worlds();
			Player player = world.spawn(EntityType.f_20532_, 0, 0);
			player.m_146922_(-90);
			new ItemStack(item.getKey().get()).m_41682_(world.level, player, InteractionHand.MAIN_HAND);
			Entity shot = world.level.entities().get(1);
			assertInstanceOf(item.getValue(), shot);
			// The projectile's m_37282_ must be the player who used the item.
			assertEquals(player, ((Projectile) shot).m_37282_());
			// The same component of 2, within 1e-6, is expected for all seven items.
			assertEquals(2, shot.m_20184_().f_82479_, 1.0E-6);
		}
	}

	@Test
	void soulBulletHoversThenTurnsTowardTheChampionsTargetAndIsGoneAtTick100() throws Exception {
		Worlds world = new Worlds();
		// The target stands 60 and 80 blocks away from the bullet's x and z. Normalised, that is
		// 0.6 and 0.8, the horizontal parts of the velocity expected after the turn.
		Player target = world.spawn(EntityType.f_20532_, 60, 80);
		SoullessChampionEntity champion = world.dummy(MutationRerunModEntities.SOULLESS_CHAMPION.get(), 0, 0);
		champion.m_6710_(target);
		SoulBulletEntity bullet = new SoulBulletEntity(MutationRerunModEntities.SOUL_BULLET.get(), world.level);
		bullet.m_6034_(0, 2, 0);
		bullet.m_5602_(champion);
		world.level.m_7967_(bullet);
		List<String> lines = world.tick(10);
		// For 10 ticks the bullet gives one soul_fire_flame particle per tick, and m_20068_
		// reports true.
		assertEquals(10, lines.stream().filter(l -> l.contains("particle minecraft:soul_fire_flame x1")).count());
		assertTrue(bullet.m_20068_());
		// The turn happens on tick 10, with the ghast hurt sound at the bullet's block [0, 1, 0].
		assertTrue(lines.contains("10 sound minecraft:entity.ghast.hurt at [0, 1, 0]"), lines::toString);
		assertEquals(new Vec3(0.6, -0.02, 0.8).toString(), bullet.m_20184_().toString());
		// Removal must land on exactly tick 100: the bullet is present after 99 ticks and removed
		// after 100.
		world.tick(89);
		assertFalse(bullet.m_213877_());
		world.tick(1);
		assertTrue(bullet.m_213877_());
	}

	@Test
	void earthquakeBurstsOnItsFirstTickAndSparesItsShooter() throws Exception {
		Worlds world = new Worlds();
		Player player = world.spawn(EntityType.f_20532_, 0, 0);
		player.m_146922_(-90);
		// beside the flight line, so that the projectile itself misses it
		FleshEaterEntity near = world.dummy(MutationRerunModEntities.FLESH_EATER.get(), 2, 1.5);
		FleshEaterEntity far = world.dummy(MutationRerunModEntities.FLESH_EATER.get(), 6, 0);
		new ItemStack(MutationRerunModItems.EARTHQUAKE.get()).m_41682_(world.level, player, InteractionHand.MAIN_HAND);
		// One tick is enough. The earthquake is removed on tick 1 and raises level event 2001 at
		// [2, 1, 0].
		List<String> lines = world.tick(1);
		assertTrue(lines.stream().anyMatch(l -> l.startsWith("1 removed earthquake")), lines::toString);
		assertTrue(lines.stream().anyMatch(l -> l.startsWith("1 level event 2001 at [2, 1, 0] data 0")), lines::toString);
		// The mob at 2 blocks along loses 8 (100 to 92), the one at 6 keeps all 100, and the
		// shooter stays at 20.
		assertEquals(92, near.m_21223_());
		assertEquals(100, far.m_21223_());
		assertEquals(20, player.m_21223_());
	}

	@Test
	void flarePillarBurstsIntoFlamesAndBurnsWhatStandsInItsPillar() throws Exception {
		Worlds world = new Worlds();
		Player player = world.spawn(EntityType.f_20532_, 0, 0);
		player.m_146922_(-90);
		FleshEaterEntity below = world.dummy(MutationRerunModEntities.FLESH_EATER.get(), 2, 1.5);
		// Spawned beside the path and then lifted to y = 7, this mob stands in the column above
		// where the pillar bursts.
		FleshEaterEntity inPillar = world.dummy(MutationRerunModEntities.FLESH_EATER.get(), 2, -1.5);
		inPillar.m_6034_(2, 7, -1.5);
		new ItemStack(MutationRerunModItems.FLARE_PILLAR.get()).m_41682_(world.level, player, InteractionHand.MAIN_HAND);
		List<String> lines = world.tick(1);
		// The burst shows as 100 flame particles in one tick. Both mobs lose 16 (100 to 84), and
		// the lower one's m_20094_ becomes 100 * 20.
		assertEquals(100, lines.stream().filter(l -> l.contains("particle minecraft:flame x1")).count());
		assertEquals(84, below.m_21223_());
		assertEquals(84, inPillar.m_21223_());
		assertEquals(100 * 20, below.m_20094_());
		assertTrue(world.level.entities().stream().noneMatch(e -> e instanceof FlarePillarEntity));
		// shot from 8 blocks up, the pillar rises from there and spares what stands on the ground
		Worlds fromAbove = new Worlds();
		Player high = fromAbove.spawn(EntityType.f_20532_, 0, 0);
		high.m_6034_(0, 8, 0);
		high.m_146922_(-90);
		FleshEaterEntity ground = fromAbove.dummy(MutationRerunModEntities.FLESH_EATER.get(), 2, 1.5);
		new ItemStack(MutationRerunModItems.FLARE_PILLAR.get()).m_41682_(fromAbove.level, high, InteractionHand.MAIN_HAND);
		fromAbove.tick(1);
		assertEquals(100, ground.m_21223_());
	}

	@Test
	void zombiePiranhaSpillsBloodWhereItHits() throws Exception {
		Worlds world = new Worlds();
		Player player = world.spawn(EntityType.f_20532_, 0, 0);
		player.m_146922_(-90);
		FleshEaterEntity target = world.dummy(MutationRerunModEntities.FLESH_EATER.get(), 4, 0);
		new ItemStack(MutationRerunModItems.ZOMBIE_PIRANHA.get()).m_41682_(world.level, player, InteractionHand.MAIN_HAND);
		// Within 3 ticks exactly two matching lines appear: the hit first, then 8 blood_particle
		// particles.
		List<String> lines = world.tick(3).stream().filter(l -> l.contains("blood_particle") || l.contains("took")).collect(Collectors.toList());
		assertEquals(2, lines.size(), lines::toString);
		assertTrue(lines.get(1).contains("particle mutation_rerun:blood_particle x8"), lines::toString);
		assertTrue(target.m_21223_() < 100);
	}

	@Test
	void triggersAndCreeperFishFlyAsPlainProjectilesAndGoInTheGround() throws Exception {
		// These three types are spawned directly, not shot. Each is set at y = 2 moving 0.5 per
		// tick along x.
		for (EntityType<?> type : List.of(MutationRerunModEntities.FLARE_PILLAR_TRIGGER.get(), MutationRerunModEntities.EARTHQUAKE_TRIGGER.get(), MutationRerunModEntities.CREEPER_FISH.get())) {
			Worlds world = new Worlds();
			Entity projectile = world.spawn(type, 0, 0);
			projectile.m_6034_(0, 2, 0);
			projectile.m_20256_(new Vec3(0.5, 0, 0));
			List<Double> heights = world.watch(12, w -> projectile.m_20186_());
			// After 12 sampled ticks the second height must be below the first, the x position
			// past 1, and the entity removed.
			assertTrue(heights.get(1) < heights.get(0) && projectile.m_20185_() > 1, heights::toString);
			assertTrue(projectile.m_213877_());
		}
	}
}
