/*
 * Drives the flesh eater's melee attacks each tick through counters kept in the entity's
 * persistent data. On the server, a light or heavy attack starts once a target is within 3 blocks
 * and at least 5 ticks have passed since the last attack ended. skillUsingTick then counts the
 * attack's ticks: a strike lands in a box in front of the mob at tick 16, and the attack ends at
 * tick 21 (light) or tick 36 (heavy). A separate attack state picks the animation and falls back
 * to 0 after six ticks. Last, a target that is no longer alive is cleared.
 */
package net.mcreator.mutationrerun.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.mutationrerun.entity.FleshEaterEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FleshEaterOnEntityTickUpdateProcedure {
	/**
	 * entity is cast to FleshEaterEntity without a check, so it must be one. x, y and z serve only
	 * as the origin for the attack sound.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distanceTo = 0;
		Entity target = null;
		if (entity.m_6084_()) {
			// The attack state becomes nonzero only when an attack starts below. stopDelay then
			// counts up from 0, and on its sixth increment both the state and the counter reset,
			// so the chosen animation is requested for six ticks. Counting begins on the tick
			// after the start, because the state is set later in this same call.
			if (((FleshEaterEntity) entity).getAttackState() != 0) {
				entity.getPersistentData().m_128347_("stopDelay", (entity.getPersistentData().m_128459_("stopDelay") + 1));
				if (((FleshEaterEntity) entity).getAttackState() == 1) {
					if (entity instanceof FleshEaterEntity animatable)
						animatable.setAnimation("attack");
				}
				if (((FleshEaterEntity) entity).getAttackState() == 2) {
					if (entity instanceof FleshEaterEntity animatable)
						animatable.setAnimation("attack2");
				}
				if (entity.getPersistentData().m_128459_("stopDelay") > 5) {
					((FleshEaterEntity) entity).setAttackState(0);
					entity.getPersistentData().m_128347_("stopDelay", 0);
				}
			}
			// Attack selection, timing and hits run only on the server. The state and animation
			// handling above and the target cleanup below run on both sides.
			if (!world.m_5776_()) {
				entity.getPersistentData().m_128347_("minDelay", (entity.getPersistentData().m_128459_("minDelay") + 1));
				// minDelay counts every server tick and is reset to 0 when an attack ends. A new
				// attack can therefore begin at the earliest on the fifth tick after the previous
				// one finished.
				if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null && (entity.getPersistentData().m_128459_("minDelay") >= 5)) {
					target = (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null);
					// This is the straight-line distance between the two entities' positions, not
					// squared: at 2.8 blocks an attack can begin, at 3.1 it cannot.
					distanceTo = entity.m_20270_(target);
					if (!((FleshEaterEntity) entity).isAttackStarted() && distanceTo <= 3) {
						// every third close-range attack is the heavy one
						if (entity.getPersistentData().m_128459_("actline") > 1) {
							((FleshEaterEntity) entity).setAttackState(2);
							entity.getPersistentData().m_128379_("attack2", true);
							// Each attack begins with its own flag set and both skillUsingTick and
							// skillUsingProgress at 0. These two counters pace the phases below.
							entity.getPersistentData().m_128347_("skillUsingTick", 0);
							entity.getPersistentData().m_128347_("skillUsingProgress", 0);
							((FleshEaterEntity) entity).setAttackStart(true);
						} else {
							((FleshEaterEntity) entity).setAttackState(1);
							entity.getPersistentData().m_128379_("attack1", true);
							entity.getPersistentData().m_128347_("skillUsingTick", 0);
							entity.getPersistentData().m_128347_("skillUsingProgress", 0);
							((FleshEaterEntity) entity).setAttackStart(true);
						}
					}
				}
				// skillUsingTick is raised before any check, so the pass in the same tick an
				// attack starts already sees 1.
				if (((FleshEaterEntity) entity).isAttackStarted()) {
					entity.getPersistentData().m_128347_("skillUsingTick", (entity.getPersistentData().m_128459_("skillUsingTick") + 1));
					if (entity.getPersistentData().m_128471_("attack2") == true) {
						// A 1-tick slowness of amplifier 6 is applied again on every tick of the
						// attack, keeping the mob heavily slowed until it ends.
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, false, false));
						// At tick 14 the evoker-fang sound plays 2 blocks ahead along the x and z
						// of the mob's look direction, with y left at the mob's feet.
						if (entity.getPersistentData().m_128459_("skillUsingTick") == 14 && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null,
										new BlockPos(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("entity.evoker_fangs.attack")),
										SoundSource.HOSTILE, 2, 1);
							} else {
								_level.m_7785_(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.HOSTILE,
										2, 1, false);
							}
						}
						// Heavy attack only: on each of ticks 16 through 31, entities around the
						// strike point are stopped and take 1.5 damage.
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 15 && entity.getPersistentData().m_128459_("skillUsingTick") <= 31) {
							{
								// The strike point is the block reached by a 1-block ray from the
								// eyes along the view direction; the ray stops at block outlines
								// and ignores fluids, and it is cast once per coordinate. Whole
								// block coordinates are used, so the box is centred on the block's
								// corner: for a block at (10, 64, -3) it spans (8.5, 62.5, -4.5)
								// to (11.5, 65.5, -1.5).
								Vec3 _center = new Vec3(
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123341_()),
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123342_()),
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123343_()));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb)) && !(entity == entityiterator)) {
										entityiterator.m_20256_(new Vec3(0, 0, 0));
										entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), (float) 1.5);
										// Clearing the hit cooldown lets the 1.5 damage land on
										// every tick. It also lets the 10-damage hit below land on
										// tick 16, right after this one.
										entityiterator.f_19802_ = 0;
									}
								}
							}
						}
						// skillUsingProgress is set to 1 before the hit, which makes the tick-16
						// hit happen once. Later ticks fall through to the else-if that ends the
						// attack.
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 15 && entity.getPersistentData().m_128459_("skillUsingProgress") == 0) {
							entity.getPersistentData().m_128347_("skillUsingProgress", 1);
							{
								Vec3 _center = new Vec3(
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123341_()),
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123342_()),
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123343_()));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb)) && !(entity == entityiterator)) {
										entityiterator.m_20256_(new Vec3(0, 0, 0));
										entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 10);
									}
								}
							}
						} else if (entity.getPersistentData().m_128459_("skillUsingTick") > 35 && entity.getPersistentData().m_128459_("skillUsingProgress") == 1) {
							// The heavy attack ends on tick 36. Clearing actline makes the next
							// two attacks light again, and clearing minDelay restarts the
							// cooldown.
							entity.getPersistentData().m_128347_("actline", 0);
							entity.getPersistentData().m_128379_("attack2", false);
							entity.getPersistentData().m_128347_("minDelay", 0);
							((FleshEaterEntity) entity).setAttackStart(false);
						}
					}
					// The light attack applies the same slowdown, sound at tick 14 and single
					// 10-damage hit at tick 16. It has no repeated 1.5 hits and ends sooner.
					if (entity.getPersistentData().m_128471_("attack1") == true) {
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, false, false));
						if (entity.getPersistentData().m_128459_("skillUsingTick") == 14 && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null,
										new BlockPos(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2), ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("entity.evoker_fangs.attack")),
										SoundSource.HOSTILE, 2, 1);
							} else {
								_level.m_7785_(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.HOSTILE,
										2, 1, false);
							}
						}
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 15 && entity.getPersistentData().m_128459_("skillUsingProgress") == 0) {
							entity.getPersistentData().m_128347_("skillUsingProgress", 1);
							{
								Vec3 _center = new Vec3(
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123341_()),
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123342_()),
										(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
												.m_82425_().m_123343_()));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb)) && !(entity == entityiterator)) {
										entityiterator.m_20256_(new Vec3(0, 0, 0));
										entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 10);
									}
								}
							}
						} else if (entity.getPersistentData().m_128459_("skillUsingTick") > 20 && entity.getPersistentData().m_128459_("skillUsingProgress") == 1) {
							// The light attack ends on tick 21 and adds one to actline. Once
							// actline reaches 2, the next close-range start picks the heavy
							// attack.
							entity.getPersistentData().m_128347_("actline", (entity.getPersistentData().m_128459_("actline") + 1));
							entity.getPersistentData().m_128379_("attack1", false);
							entity.getPersistentData().m_128347_("minDelay", 0);
							((FleshEaterEntity) entity).setAttackStart(false);
						}
					}
				}
			}
			// act counts the ticks spent with a living target and is not read in this file.
			if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof LivingEntity) {
				entity.getPersistentData().m_128347_("act", (entity.getPersistentData().m_128459_("act") + 1));
				// A target that is no longer alive is cleared so it is not kept as the mob's
				// target.
				if (!(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_6084_()) {
					if (entity instanceof Mob _entity)
						_entity.m_6710_(null);
				}
			}
		}
	}
}
