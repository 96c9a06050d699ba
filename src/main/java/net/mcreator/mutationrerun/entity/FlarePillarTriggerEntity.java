/*
 * A projectile that exposes a FLARE_PILLAR_TRIGGER item stack through m_7846_, creating a new
 * stack on each call. Otherwise it relies on the base arrow, with m_8119_ calling m_146870_ once
 * the inherited f_36703_ flag is set. shoot builds one from a shooter, aims it along that
 * shooter's m_20252_(1) vector, applies damage and knockback, and adds it to the level.
 */
package net.mcreator.mutationrerun.entity;

import net.mcreator.mutationrerun.init.MutationRerunModEntities;
import net.mcreator.mutationrerun.init.MutationRerunModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class FlarePillarTriggerEntity extends AbstractArrow implements ItemSupplier {
	public FlarePillarTriggerEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet is not consulted; the type is the registered FLARE_PILLAR_TRIGGER entry.
		super(MutationRerunModEntities.FLARE_PILLAR_TRIGGER.get(), world);
	}

	public FlarePillarTriggerEntity(EntityType<? extends FlarePillarTriggerEntity> type, Level world) {
		super(type, world);
	}

	public FlarePillarTriggerEntity(EntityType<? extends FlarePillarTriggerEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(MutationRerunModItems.FLARE_PILLAR_TRIGGER.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Evaluated after the inherited m_8119_, so it reflects this update's result.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static FlarePillarTriggerEntity shoot(Level world, LivingEntity entity, float power, double damage, int knockback) {
		FlarePillarTriggerEntity entityarrow = new FlarePillarTriggerEntity(MutationRerunModEntities.FLARE_PILLAR_TRIGGER.get(), entity, world);
		// The speed argument is twice power; for example, power 3 passes 6.0, with 0 as the fifth
		// argument.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		return entityarrow;
	}
}
