/*
 * A projectile built on AbstractArrow with no behaviour of its own beyond the base class. shoot
 * creates an instance, aims it along the shooter's m_20252_(1) vector, sets its damage and
 * knockback and adds it to the level. Each m_8119_ call then removes it through m_146870_ once the
 * inherited f_36703_ flag is set.
 */
package net.mcreator.mutationrerun.entity;

import net.mcreator.mutationrerun.init.MutationRerunModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class CreeperFishEntity extends AbstractArrow {
	public CreeperFishEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not read; the type comes from the registered CREEPER_FISH entry.
		super(MutationRerunModEntities.CREEPER_FISH.get(), world);
	}

	public CreeperFishEntity(EntityType<? extends CreeperFishEntity> type, Level world) {
		super(type, world);
	}

	public CreeperFishEntity(EntityType<? extends CreeperFishEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after super.m_8119_, so the flag already reflects this call's update.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static CreeperFishEntity shoot(Level world, LivingEntity entity, float power, double damage, int knockback) {
		CreeperFishEntity entityarrow = new CreeperFishEntity(MutationRerunModEntities.CREEPER_FISH.get(), entity, world);
		// The fourth argument is power * 2 and the fifth is 0; for example, power 1.5 passes 3.0.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
