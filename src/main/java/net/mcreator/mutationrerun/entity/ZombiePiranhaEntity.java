/*
 * A projectile that runs ZombiePiranhaProjectileHitsProcedure after the base arrow handles a hit.
 * This applies both when it strikes an entity and when it strikes a block. On each m_8119_ call it
 * is removed through m_146870_ once the inherited f_36703_ flag is set. shoot creates one from a
 * shooter's m_20252_(1) vector with the given damage and knockback and adds it to the level.
 */
package net.mcreator.mutationrerun.entity;

import net.mcreator.mutationrerun.init.MutationRerunModEntities;
import net.mcreator.mutationrerun.procedures.ZombiePiranhaProjectileHitsProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.PlayMessages;

public class ZombiePiranhaEntity extends AbstractArrow {
	public ZombiePiranhaEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is unused; the type comes from the registered ZOMBIE_PIRANHA entry.
		super(MutationRerunModEntities.ZOMBIE_PIRANHA.get(), world);
	}

	public ZombiePiranhaEntity(EntityType<? extends ZombiePiranhaEntity> type, Level world) {
		super(type, world);
	}

	public ZombiePiranhaEntity(EntityType<? extends ZombiePiranhaEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	protected void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Runs after the base entity-hit handling; the procedure receives only the level and this
		// projectile, not the struck entity.
		ZombiePiranhaProjectileHitsProcedure.execute(this.f_19853_, this);
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// The block-hit path calls the same procedure, so both kinds of hit lead to identical
		// handling by it.
		ZombiePiranhaProjectileHitsProcedure.execute(this.f_19853_, this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Read after super.m_8119_, so removal follows within the same call once the flag is set.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static ZombiePiranhaEntity shoot(Level world, LivingEntity entity, float power, double damage, int knockback) {
		ZombiePiranhaEntity entityarrow = new ZombiePiranhaEntity(MutationRerunModEntities.ZOMBIE_PIRANHA.get(), entity, world);
		// The speed argument is power * 2; for example, power 1.25 passes 2.5, and the last
		// argument is 0.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
