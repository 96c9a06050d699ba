/*
 * On a ServerLevel, sends eight of the mod's blood particles at the projectile's position with
 * zero offsets and a final argument of 0.8; any other level gets nothing.
 */
package net.mcreator.mutationrerun.procedures;

import net.mcreator.mutationrerun.init.MutationRerunModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ZombiePiranhaProjectileHitsProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(MutationRerunModParticleTypes.BLOOD_PARTICLE.get(), immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 8, 0, 0, 0, 0.8);
	}
}
