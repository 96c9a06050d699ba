/*
 * Deals a one-time ground burst where a projectile is. On the first tick the projectile is alive,
 * it is removed on the server and the block beneath it is shown breaking. Every nearby entity
 * takes 8 damage credited to entity, except entity itself, dropped items and experience orbs.
 */
package net.mcreator.mutationrerun.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EarthquakeWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		// entity is cast to LivingEntity to build the damage source, so it has to be a living
		// entity whenever anything is in range.
		if (entity == null || immediatesourceentity == null)
			return;
		if (immediatesourceentity.m_6084_()) {
			// Only the server removes the projectile, but the particles and damage below still run
			// in this same call because the alive check has already passed.
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
			// block-break particles of the block below the projectile
			world.m_46796_(2001,
					new BlockPos(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
					Block.m_49956_(world.m_8055_(new BlockPos(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() - 1, immediatesourceentity.m_20189_()))));
			{
				Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() - 0.3, immediatesourceentity.m_20189_());
				// The box reaches 1 block each way from a point 0.3 below the projectile: with the
				// projectile at y=64 it spans y 62.7 to 64.7, and x and z ±1. Hits are dealt
				// nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb))) {
						if (entity.m_6084_())
							entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 8);
					}
				}
			}
		}
	}
}
