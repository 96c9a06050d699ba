/*
 * When the entity has the MobEffects.f_19606_ effect with an m_19564_ of at least 5, adds 3 to its
 * m_21223_ value through m_21153_. The persistent "heal" gate is then set to 5, and the bonus
 * stays off until that value drops to 0 or below.
 */
package net.mcreator.mutationrerun.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SoullessChampionEntityIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19606_) : false)) {
			if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)) ? _livEnt.m_21124_(MobEffects.f_19606_).m_19564_() : 0) >= 5) {
				if (entity.getPersistentData().m_128459_("heal") <= 0) {
					entity.getPersistentData().m_128347_("heal", 5);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 3);
				}
			}
		}
	}
}
