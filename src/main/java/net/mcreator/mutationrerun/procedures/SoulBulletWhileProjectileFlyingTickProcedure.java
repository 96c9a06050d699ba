/*
 * Steers and expires a soul bullet on each tick of its flight. The projectile
 * (immediatesourceentity) counts its own age in the persistent waittick value, calls
 * m_20242_(true) and leaves one particle per tick on a ServerLevel. When the shooter (entity) is a
 * SoullessChampionEntity, at age 10 it plays the ghast hurt sound and is given a velocity toward
 * the shooter's living target. At age 100 or more it is removed with a burst of five particles.
 */
package net.mcreator.mutationrerun.procedures;

import net.mcreator.mutationrerun.entity.SoullessChampionEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulBulletWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double Hypotenuse = 0;
		double Y_Hypotenuse = 0;
		if (immediatesourceentity.m_6084_()) {
			immediatesourceentity.getPersistentData().m_128347_("waittick", (immediatesourceentity.getPersistentData().m_128459_("waittick") + 1));
			immediatesourceentity.m_20242_(true);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
			if (entity instanceof SoullessChampionEntity) {
				// after a short hover, the bullet is aimed at the shooter's target
				if (immediatesourceentity.getPersistentData().m_128459_("waittick") == 10) {
					{
						Level _level = world instanceof Level ? (Level) world : null;
						if (_level != null) {
							// The non-m_5776_ branch plays the sound with a null player; the other
							// branch plays it locally through m_7785_.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt")), SoundSource.HOSTILE, 2, 1);
							} else {
								_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.hurt")), SoundSource.HOSTILE, 2, 1, false);
							}
						}
					}
					if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof LivingEntity && (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6084_()) {
						Hypotenuse = Math.pow(Math.pow(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() - immediatesourceentity.m_20185_()), 2)
								+ Math.pow(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - immediatesourceentity.m_20189_()), 2), 0.5);
						// The horizontal parts are divided by the flat distance and the vertical
						// part by the full distance. Example: target 6 east, 8 south, 0 up gives H
						// = 10 and velocity (0.6, 0, 0.8); the trailing * 1 factors leave it
						// unchanged. Without a live target the bullet keeps its previous motion.
						Y_Hypotenuse = Math.pow(Math.pow(Hypotenuse, 2) + Math.pow(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() - immediatesourceentity.m_20186_()), 2), 0.5);
						immediatesourceentity.m_20256_(new Vec3((((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() - immediatesourceentity.m_20185_()) / Hypotenuse) * 1,
								(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() - immediatesourceentity.m_20186_()) / Y_Hypotenuse) * 1,
								(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - immediatesourceentity.m_20189_()) / Hypotenuse) * 1));
					}
				}
			}
			// Removal is guarded by f_19853_.m_5776_(), while the burst is sent only through a
			// ServerLevel.
			if (immediatesourceentity.getPersistentData().m_128459_("waittick") >= 100) {
				if (!immediatesourceentity.f_19853_.m_5776_())
					immediatesourceentity.m_146870_();
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), 5, 0, 0, 0, 0.35);
			}
		}
	}
}
