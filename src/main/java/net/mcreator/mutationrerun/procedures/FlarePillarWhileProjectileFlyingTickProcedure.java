/*
 * Runs a flame-pillar burst for a flying projectile in three stages. The projectile is removed on
 * the server, 100 particles are scattered up a column over it, and then three stacked boxes are
 * swept. Each box deals 16 damage credited to entity and sets its targets burning. Nothing is hit
 * once entity is dead, and entity itself, dropped items and experience orbs are skipped.
 */
package net.mcreator.mutationrerun.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Fired once per projectile, like the earthquake burst: the projectile is removed on its first
 * live tick. Particles rise above the projectile, and damage is dealt in the same column.
 */
public class FlarePillarWhileProjectileFlyingTickProcedure {
	/**
	 * entity is cast to LivingEntity to build the damage source, so it must be a living entity
	 * whenever anything stands in the column.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (immediatesourceentity.m_6084_()) {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
			// Each particle draws its own whole-number offsets, with both bounds inclusive: x and
			// z in -1..1, y in 0..9. A projectile at y=70 therefore puts particles at heights 70
			// to 79. Each is sent as a single particle with zero spread and speed, and only
			// through a server level, so on the client this loop sends nothing.
			for (int index0 = 0; index0 < 100; index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, immediatesourceentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -1, 1),
							immediatesourceentity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 0, 9), immediatesourceentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -1, 1), 1, 0, 0, 0, 0);
			}
			{
				// There are three 3x3x3 boxes (inflate 1.5), centred 7.5, 4.5 and 1.5 above.
				// Together they stack into one column from 0 up to 9 blocks above, covering 6-9,
				// 3-6 and 0-3. An entity reaching across a shared face is found by more than one
				// box and hit again.
				Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 7.5, immediatesourceentity.m_20189_());
				// Top box, from 6 to 9 above the projectile. Hits run nearest to the box centre
				// first, and entity's alive check is repeated for each hit.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb))) {
						if (entity.m_6084_()) {
							entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 16);
							// Sets the hit entity on fire for 100 seconds; the same damage and
							// fire follow in each of the other two boxes.
							entityiterator.m_20254_(100);
						}
					}
				}
			}
			{
				// Middle box, from 3 to 6 above the projectile, with the same filter, damage and
				// fire as the top box.
				Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 4.5, immediatesourceentity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb))) {
						if (entity.m_6084_()) {
							entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 16);
							entityiterator.m_20254_(100);
						}
					}
				}
			}
			{
				// Bottom box, from the projectile's own height up to 3 above. Nothing below the
				// projectile is reached.
				Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_() + 1.5, immediatesourceentity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb))) {
						if (entity.m_6084_()) {
							entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 16);
							entityiterator.m_20254_(100);
						}
					}
				}
			}
		}
	}
}
