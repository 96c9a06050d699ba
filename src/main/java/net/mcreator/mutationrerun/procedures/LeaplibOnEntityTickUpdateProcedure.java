/*
 * Runs the LeaplibEntity attack cycle once per tick, keeping its state between ticks in the
 * entity's persistent data. A short counter resets the synced attack state and its animation soon
 * after each start. Behind the !world.m_5776_() check, a cooldown picks a melee strike or a leap
 * once the target is within 7. The started attack then follows a skillUsingTick timeline until its
 * end tick clears the started flag. Melee strikes raise actline and a finished leap resets it, so
 * the choice cycles melee, melee, leap; a target that fails m_6084_ is dropped at the end.
 */
package net.mcreator.mutationrerun.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.mutationrerun.entity.LeaplibEntity;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LeaplibOnEntityTickUpdateProcedure {
	/**
	 * Expects entity to be a LeaplibEntity, since the unchecked casts throw for any other type;
	 * all of the work is gated on entity.m_6084_().
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		double distanceTo = 0;
		double Hypotenuse = 0;
		double Y_Hypotenuse = 0;
		if (entity.m_6084_()) {
			// attackState is nonzero only just after an attack starts. stopDelay counts ticks from
			// then, and once it passes 5 (the sixth tick) both go back to 0, so the attack or jump
			// animation is requested only for that short stretch.
			if (((LeaplibEntity) entity).getAttackState() != 0) {
				entity.getPersistentData().m_128347_("stopDelay", (entity.getPersistentData().m_128459_("stopDelay") + 1));
				if (((LeaplibEntity) entity).getAttackState() == 1 && entity instanceof LeaplibEntity _datEntA) {
					_datEntA.setAnimation("attack");
				}
				if (((LeaplibEntity) entity).getAttackState() == 2 && entity instanceof LeaplibEntity _datEntA) {
					_datEntA.setAnimation("jump");
				}
				if (entity.getPersistentData().m_128459_("stopDelay") > 5) {
					((LeaplibEntity) entity).setAttackState(0);
					entity.getPersistentData().m_128347_("stopDelay", 0);
				}
			}
			if (!world.m_5776_()) {
				// minDelay rises every tick and is reset to 0 only when an attack finishes, so at
				// least 5 ticks pass between the end of one attack and the choice of the next.
				entity.getPersistentData().m_128347_("minDelay", (entity.getPersistentData().m_128459_("minDelay") + 1));
				if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
					if (entity.getPersistentData().m_128459_("minDelay") >= 5) {
						target = (entity instanceof Mob _mob ? _mob.m_5448_() : null);
						distanceTo = entity.m_20270_(target);
						// isAttackStarted blocks a new choice while one is running. Trace of
						// actline: 0 gives a melee that ends at 1, another melee ends at 2, then 2
						// > 1 gives a leap that ends by setting it to 0.
						if (!((LeaplibEntity) entity).isAttackStarted() && distanceTo <= 7) {
							// after more than one melee attack, switch to the jump attack
							if (entity.getPersistentData().m_128459_("actline") > 1) {
								((LeaplibEntity) entity).setAttackState(2);
								entity.getPersistentData().m_128379_("jump", true);
								// Both timers restart here so the branches below measure from the
								// start of this attack.
								entity.getPersistentData().m_128347_("skillUsingTick", 0);
								entity.getPersistentData().m_128347_("skillUsingProgress", 0);
								((LeaplibEntity) entity).setAttackStart(true);
							} else {
								((LeaplibEntity) entity).setAttackState(1);
								entity.getPersistentData().m_128379_("attack", true);
								entity.getPersistentData().m_128347_("skillUsingTick", 0);
								entity.getPersistentData().m_128347_("skillUsingProgress", 0);
								((LeaplibEntity) entity).setAttackStart(true);
							}
						}
					}
				}
				if (((LeaplibEntity) entity).isAttackStarted()) {
					// skillUsingTick grows by one each tick while the attack runs;
					// skillUsingProgress moves from 0 to 1 at the launch on tick 16, so each
					// launch fires once.
					entity.getPersistentData().m_128347_("skillUsingTick", (entity.getPersistentData().m_128459_("skillUsingTick") + 1));
					if (entity.getPersistentData().m_128471_("jump")) {
						// The effect is reapplied every tick with duration 1 and level 6, so it
						// lasts only as long as the jump or attack flag stays set.
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, false, false));
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 15 && entity.getPersistentData().m_128459_("skillUsingProgress") == 0) {
							entity.getPersistentData().m_128347_("skillUsingProgress", 1);
							// leap towards the target horizontally, launched upwards
							if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof LivingEntity && (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6084_()) {
								Hypotenuse = Math.pow(
										Math.pow(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() - entity.m_20185_()), 2) + Math.pow(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - entity.m_20189_()), 2),
										0.5);
								// The vertical offset is always 10, so Y_Hypotenuse is sqrt(H² +
								// 100). Example: target 3 east, H = 3, velocity (1, 10/sqrt(109) ≈
								// 0.96, 0); the horizontal part is unit length and the upward part
								// shrinks as the target gets farther.
								Y_Hypotenuse = Math.pow(Math.pow(Hypotenuse, 2) + Math.pow((entity.m_20186_() + 10 - entity.m_20186_()), 2), 0.5);
								entity.m_20256_(
										new Vec3((((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() - entity.m_20185_()) / Hypotenuse), ((entity.m_20186_() + 10 - entity.m_20186_()) / Y_Hypotenuse), (((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - entity.m_20189_()) / Hypotenuse)));
							}
							// "fall" is written as 1 here but is not read anywhere in this method.
							entity.getPersistentData().m_128347_("fall", 1);
						} else if (entity.getPersistentData().m_128459_("skillUsingTick") > 105 && entity.getPersistentData().m_128459_("skillUsingProgress") == 1) {
							// Reached on tick 106; resetting actline restarts the melee count, and
							// clearing minDelay starts the cooldown before the next choice.
							entity.getPersistentData().m_128347_("actline", 0);
							entity.getPersistentData().m_128379_("jump", false);
							entity.getPersistentData().m_128347_("minDelay", 0);
							((LeaplibEntity) entity).setAttackStart(false);
						}
					}
					if (entity.getPersistentData().m_128471_("attack")) {
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, false, false));
						// Hits are dealt on every tick from 16 through 21, six ticks in all,
						// overlapping the lunge that also fires on tick 16.
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 15 && entity.getPersistentData().m_128459_("skillUsingTick") <= 21) {
							{
								// The center is the integer block position hit by a ray of length
								// 1 from entity.m_20299_(1f) along entity.m_20252_(1f), tested
								// against block outlines with fluids ignored; the same ray is
								// traced three times, once per coordinate.
								Vec3 _center = new Vec3(
										(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123341_()),
										(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123342_()),
										(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123343_()));
								// Every entity whose box meets a cube reaching 1.5 beyond that
								// block corner is gathered, nearest first.
								List<Entity> _entfound = world
										.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// Items, experience orbs and the leaper itself are skipped;
									// any other mob or player takes 10 from a source built from
									// the leaper, which requires entity to be a LivingEntity.
									if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) && entity != entityiterator) {
										entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 10);
									}
								}
							}
						}
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 15 && entity.getPersistentData().m_128459_("skillUsingProgress") == 0) {
							entity.getPersistentData().m_128347_("skillUsingProgress", 1);
							if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof LivingEntity && (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6084_()) {
								Hypotenuse = Math.pow(
										Math.pow(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() - entity.m_20185_()), 2) + Math.pow(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - entity.m_20189_()), 2),
										0.5);
								// Unlike the leap, this lunge follows the real height difference.
								// Example: target 3 east, 4 south, same height: H = 5, velocity
								// (0.6, 0, 0.8).
								Y_Hypotenuse = Math.pow(Math.pow(Hypotenuse, 2) + Math.pow(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() - entity.m_20186_()), 2), 0.5);
								entity.m_20256_(
										new Vec3((((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() - entity.m_20185_()) / Hypotenuse), (((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() - entity.m_20186_()) / Y_Hypotenuse),
												(((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - entity.m_20189_()) / Hypotenuse)));
							}
						} else if (entity.getPersistentData().m_128459_("skillUsingTick") > 25 && entity.getPersistentData().m_128459_("skillUsingProgress") == 1) {
							// The melee attack ends on tick 26; the actline increment is what
							// eventually selects the leap.
							entity.getPersistentData().m_128347_("actline", (entity.getPersistentData().m_128459_("actline") + 1));
							entity.getPersistentData().m_128379_("attack", false);
							entity.getPersistentData().m_128347_("minDelay", 0);
							((LeaplibEntity) entity).setAttackStart(false);
						}
					}
				}
			}
			// "act" counts ticks with a living-entity target outside the m_5776_ check. A target
			// that no longer passes m_6084_ is cleared so the choice above stops seeing it.
			if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) {
				entity.getPersistentData().m_128347_("act", (entity.getPersistentData().m_128459_("act") + 1));
				if (!(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6084_()) {
					((Mob) entity).m_6710_(null);
				}
			}
		}
	}
}
