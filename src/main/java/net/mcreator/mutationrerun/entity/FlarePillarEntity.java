/*
 * A projectile that shows a FLARE_PILLAR item stack through ItemSupplier's m_7846_. On each
 * m_8119_ call it runs the inherited update, then FlarePillarWhileProjectileFlyingTickProcedure
 * with the level, the owner from m_37282_ and itself. After that it calls m_146870_ when f_36703_
 * is set. shoot is the factory: it aims along the shooter's m_20252_(1) vector, sets damage and
 * knockback, and adds the projectile to the level.
 */
package net.mcreator.mutationrerun.entity;

import net.mcreator.mutationrerun.init.MutationRerunModEntities;
import net.mcreator.mutationrerun.init.MutationRerunModItems;
import net.mcreator.mutationrerun.procedures.FlarePillarWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class FlarePillarEntity extends AbstractArrow implements ItemSupplier {
	public FlarePillarEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is ignored; the registered FLARE_PILLAR type is used.
		super(MutationRerunModEntities.FLARE_PILLAR.get(), world);
	}

	public FlarePillarEntity(EntityType<? extends FlarePillarEntity> type, Level world) {
		super(type, world);
	}

	public FlarePillarEntity(EntityType<? extends FlarePillarEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(MutationRerunModItems.FLARE_PILLAR.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Called before the f_36703_ check, so the procedure still receives the projectile on the
		// call that ends its flight.
		FlarePillarWhileProjectileFlyingTickProcedure.execute(this.f_19853_, this.m_37282_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}

	public static FlarePillarEntity shoot(Level world, LivingEntity entity, float power, double damage, int knockback) {
		FlarePillarEntity entityarrow = new FlarePillarEntity(MutationRerunModEntities.FLARE_PILLAR.get(), entity, world);
		// power * 2 is passed as the speed argument; for example, power 0.5 gives 1.0, and the
		// spread argument is 0.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
