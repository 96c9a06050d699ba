/*
 * Runs one update of a boss-style entity: it advances several per-move counters kept in the
 * entity's persistent data, picks a move, and plays out each move's timeline of sounds, area hits,
 * pushes and spawned projectiles. A move is started by setting its "actN" counter to 1 and calling
 * setAttackStart(true). The counter rises by one per call, and fixed counter values trigger each
 * effect. The move ends by zeroing the counter, setting minDelay and clearing the started flag. A
 * short-lived attack state picks the animation, and a second phase, entered at half health,
 * shortens the cooldown between moves and unlocks a seventh state.
 */
package net.mcreator.mutationrerun.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.mutationrerun.entity.EarthquakeTriggerEntity;
import net.mcreator.mutationrerun.entity.FlarePillarTriggerEntity;
import net.mcreator.mutationrerun.entity.SoulBulletEntity;
import net.mcreator.mutationrerun.entity.SoullessChampionEntity;
import net.mcreator.mutationrerun.init.MutationRerunModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no fields of its own: every value that must last between calls is kept in the entity's
 * persistent data under string keys, so the keys used here are the only link between one call and
 * the next.
 */
public class SoullessChampionOnEntityTickUpdateProcedure {
	/**
	 * Expects a SoullessChampionEntity: once the m_6084_ check passes, the entity is cast to that
	 * type without a check. The x, y and z arguments are used only as sound and particle
	 * positions; all motion and hit areas use the entity's own coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only set when a move is chosen; the timelines below read the m_5448_ entity again
		// instead of this local.
		Entity target = null;
		// Scratch value for the lunge: the straight-line distance to the m_5448_ entity, reused by
		// the act1 and act2 lunges.
		double Hypotenuse = 0;
		double distanceTo = 0;
		// Number of "act" increments needed before a non-basic move may start; fixed below at 60
		// or 160 by phase.
		double actcooldown = 0;
		// Everything, including the counters and the target clearing at the end, runs only while
		// m_6084_ is true.
		if (entity.m_6084_()) {
			// At half health the first time, switch to the second phase and start the roar
			if (entity.m_6084_() && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5 && (entity.getPersistentData().m_128459_("phase")) == 0)) {
				// If a move is already running when the health threshold is crossed, phase stays 0
				// and only the health clamp below applies. The check repeats on each later call
				// until the running move ends, and then the roar starts.
				if (!((SoullessChampionEntity) entity).isAttackStarted()) {
					((SoullessChampionEntity) entity).setAttackStart(true);
					entity.getPersistentData().m_128347_("act5", 1);
					((SoullessChampionEntity) entity).setAttackState(6);
					entity.getPersistentData().m_128347_("phase", 1);
				}
				// Pins health at exactly half while phase is 0, so damage cannot push it lower
				// before the roar. Example: with m_21233_ 200 and health 80, health is set back to
				// 100.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5));
			}
			// The attack state acts as a short pulse: while nonzero it re-sends its animation and
			// counts stopDelay up. Moves keep running after it drops back to 0.
			if ((((SoullessChampionEntity) entity).getAttackState()) != 0) {
				entity.getPersistentData().m_128347_("stopDelay", (entity.getPersistentData().m_128459_("stopDelay")) + 1);
				// The cast to SoullessChampionEntity runs before the instanceof test, so the test
				// adds no protection. State 1 is the basic swing, and states 2 to 7 match the
				// moves started below.
				if ((((SoullessChampionEntity) entity).getAttackState()) == 1 && entity instanceof SoullessChampionEntity) {
					((SoullessChampionEntity) entity).setAnimation("attack");
				}
				if ((((SoullessChampionEntity) entity).getAttackState()) == 2 && entity instanceof SoullessChampionEntity) {
					((SoullessChampionEntity) entity).setAnimation("stab");
				}
				if ((((SoullessChampionEntity) entity).getAttackState()) == 3 && entity instanceof SoullessChampionEntity) {
					((SoullessChampionEntity) entity).setAnimation("guard");
				}
				if ((((SoullessChampionEntity) entity).getAttackState()) == 4 && entity instanceof SoullessChampionEntity) {
					((SoullessChampionEntity) entity).setAnimation("call");
				}
				if ((((SoullessChampionEntity) entity).getAttackState()) == 5 && entity instanceof SoullessChampionEntity) {
					((SoullessChampionEntity) entity).setAnimation("crush");
				}
				if ((((SoullessChampionEntity) entity).getAttackState()) == 6 && entity instanceof SoullessChampionEntity) {
					((SoullessChampionEntity) entity).setAnimation("roar");
				}
				if ((((SoullessChampionEntity) entity).getAttackState()) == 7 && entity instanceof SoullessChampionEntity) {
					((SoullessChampionEntity) entity).setAnimation("special");
				}
				// stopDelay goes 1, 2, … 6 over six calls, and the sixth call both sends the
				// animation and resets the state, so each animation name is sent six times.
				if ((entity.getPersistentData().m_128459_("stopDelay")) > 5) {
					((SoullessChampionEntity) entity).setAttackState(0);
					entity.getPersistentData().m_128347_("stopDelay", 0);
				}
			}
			// Only counts "heal" down to 0; nothing in this method ever sets it above 0.
			if ((entity.getPersistentData().m_128459_("heal")) > 0) {
				entity.getPersistentData().m_128347_("heal", (entity.getPersistentData().m_128459_("heal")) - 1);
			}
			// A counter at 0 is idle, and any positive value keeps climbing by one per call. These
			// increments run before the m_5776_ check, so they advance on every call, and each
			// timeline below tests the already-incremented value.
			if ((entity.getPersistentData().m_128459_("act1")) > 0) {
				entity.getPersistentData().m_128347_("act1", (entity.getPersistentData().m_128459_("act1")) + 1);
			}
			if ((entity.getPersistentData().m_128459_("act2")) > 0) {
				entity.getPersistentData().m_128347_("act2", (entity.getPersistentData().m_128459_("act2")) + 1);
			}
			if ((entity.getPersistentData().m_128459_("act3")) > 0) {
				entity.getPersistentData().m_128347_("act3", (entity.getPersistentData().m_128459_("act3")) + 1);
			}
			if ((entity.getPersistentData().m_128459_("act4")) > 0) {
				entity.getPersistentData().m_128347_("act4", (entity.getPersistentData().m_128459_("act4")) + 1);
			}
			if ((entity.getPersistentData().m_128459_("act5")) > 0) {
				entity.getPersistentData().m_128347_("act5", (entity.getPersistentData().m_128459_("act5")) + 1);
			}
			if ((entity.getPersistentData().m_128459_("act6")) > 0) {
				entity.getPersistentData().m_128347_("act6", (entity.getPersistentData().m_128459_("act6")) + 1);
			}
			// Move choice and all move effects run only when m_5776_ is false; the pulse and
			// counters above do not depend on it.
			if (!world.m_5776_()) {
				// Phase above 0 needs 60 "act" increments between moves, and phase 0 needs 160.
				if ((entity.getPersistentData().m_128459_("phase")) > 0) {
					actcooldown = 60;
				} else if ((entity.getPersistentData().m_128459_("phase")) <= 0) {
					actcooldown = 160;
				}
				// minDelay is set to 7 when any move ends and counts down here, so the basic swing
				// cannot restart for seven calls.
				if ((entity.getPersistentData().m_128459_("minDelay")) > 0) {
					entity.getPersistentData().m_128347_("minDelay", (entity.getPersistentData().m_128459_("minDelay")) - 1);
				}
				if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
					// The basic swing needs minDelay spent, no move running, and the m_5448_
					// entity closer than 4 blocks. It resets skillUsingTick and skillUsingProgress
					// and raises the "attack" flag, which the block near the end of this method
					// follows.
					if ((entity.getPersistentData().m_128459_("minDelay")) <= 0) {
						target = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
						distanceTo = entity.m_20270_(target);
						if (!((SoullessChampionEntity) entity).isAttackStarted() && distanceTo < 4) {
							entity.getPersistentData().m_128347_("skillUsingTick", 0);
							entity.getPersistentData().m_128347_("skillUsingProgress", 0);
							((SoullessChampionEntity) entity).setAttackStart(true);
							entity.getPersistentData().m_128379_("attack", true);
							((SoullessChampionEntity) entity).setAttackState(1);
						}
					}
					// Checked after the basic swing, so when the basic swing has just started,
					// this check fails and no other move can start on the same call.
					if (!((SoullessChampionEntity) entity).isAttackStarted()) {
						// "act" grows once per call at the end of this method while m_5448_ holds
						// a LivingEntity. Example: in phase 0 about 160 calls with a target must
						// pass before a move may start here.
						if ((entity.getPersistentData().m_128459_("act")) >= actcooldown) {
							target = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
							distanceTo = entity.m_20270_(target);
							// The counter is zeroed, then true is stored under the same "act" key,
							// and that flag is what routes control into the move timelines below.
							entity.getPersistentData().m_128347_("act", 0);
							entity.getPersistentData().m_128347_("skillUsingTick", 0);
							entity.getPersistentData().m_128347_("skillUsingProgress", 0);
							((SoullessChampionEntity) entity).setAttackStart(true);
							entity.getPersistentData().m_128379_("act", true);
							if ((entity.getPersistentData().m_128459_("phase")) > 0) {
								// "actline" counts finished moves from act1 to act4. Once five
								// have finished (value above 4), phase 1 replaces the random
								// choice with state 7 and the act6 timeline, and that timeline
								// sets actline back to 0.
								if ((entity.getPersistentData().m_128459_("actline")) > 4) {
									((SoullessChampionEntity) entity).setAttackState(7);
									entity.getPersistentData().m_128347_("act6", 1);
								} else {
									// Within 5 blocks: 25% stab (state 2, act1), 25% guard (state
									// 3, act2), 50% crush (state 5, act4). At 5 blocks or more it
									// is an even split between guard and call (state 4, act3).
									// Example: at distance 3 a first roll of 0.7 picks crush.
									if (distanceTo < 5) {
										if (Math.random() < 0.5) {
											if (Math.random() < 0.5) {
												((SoullessChampionEntity) entity).setAttackState(2);
												entity.getPersistentData().m_128347_("act1", 1);
											} else {
												((SoullessChampionEntity) entity).setAttackState(3);
												entity.getPersistentData().m_128347_("act2", 1);
											}
										} else {
											((SoullessChampionEntity) entity).setAttackState(5);
											entity.getPersistentData().m_128347_("act4", 1);
										}
									} else {
										if (Math.random() < 0.5) {
											((SoullessChampionEntity) entity).setAttackState(3);
											entity.getPersistentData().m_128347_("act2", 1);
										} else {
											((SoullessChampionEntity) entity).setAttackState(4);
											entity.getPersistentData().m_128347_("act3", 1);
										}
									}
								}
							} else if ((entity.getPersistentData().m_128459_("phase")) <= 0) {
								// Same distance-based odds as in phase 1, but without the actline
								// check, so state 7 and act6 can never start in phase 0.
								if (distanceTo < 5) {
									if (Math.random() < 0.5) {
										if (Math.random() < 0.5) {
											((SoullessChampionEntity) entity).setAttackState(2);
											entity.getPersistentData().m_128347_("act1", 1);
										} else {
											((SoullessChampionEntity) entity).setAttackState(3);
											entity.getPersistentData().m_128347_("act2", 1);
										}
									} else {
										((SoullessChampionEntity) entity).setAttackState(5);
										entity.getPersistentData().m_128347_("act4", 1);
									}
								} else {
									if (Math.random() < 0.5) {
										((SoullessChampionEntity) entity).setAttackState(3);
										entity.getPersistentData().m_128347_("act2", 1);
									} else {
										((SoullessChampionEntity) entity).setAttackState(4);
										entity.getPersistentData().m_128347_("act3", 1);
									}
								}
							}
						}
					}
				}
				// skillUsingTick grows for every running move, but only the basic swing reads it.
				if (((SoullessChampionEntity) entity).isAttackStarted()) {
					entity.getPersistentData().m_128347_("skillUsingTick", (entity.getPersistentData().m_128459_("skillUsingTick")) + 1);
					// Only the flag stored under "act" lets the act1 to act6 timelines run; the
					// basic swing sets "attack" instead and skips this block.
					if (entity.getPersistentData().m_128471_("act")) {
						if ((entity.getPersistentData().m_128459_("act1")) > 0) {
							// Reapplied every call for a single tick (amplifier 6, flags false),
							// so it lasts only as long as the move; the same pattern starts every
							// move timeline.
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, (false), (false)));
							// A second one-tick effect, reapplied only for counter values 6 to 16,
							// the wind-up before the lunge.
							if ((entity.getPersistentData().m_128459_("act1")) > 5 && (entity.getPersistentData().m_128459_("act1")) <= 16) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 6, (false), (false)));
							}
							// The lunge happens on exactly one call, when the counter reaches 16,
							// which is 15 calls after the move began at 1.
							if ((entity.getPersistentData().m_128459_("act1")) == 16) {
								{
									// When m_5776_ is false, m_5594_ plays the sound with a null
									// first argument; otherwise m_7785_ plays it locally. The
									// sound is placed two blocks along m_20154_ from x, z.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(x + (entity.m_20154_().f_82479_) * 2, y, z + (entity.m_20154_().f_82481_) * 2),
													(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_3"))), SoundSource.HOSTILE, 2, 1);
										} else {
											_level.m_7785_(x + (entity.m_20154_().f_82479_) * 2, y, z + (entity.m_20154_().f_82481_) * 2,
													(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_3"))), SoundSource.HOSTILE, 2, 1, false);
										}
									}
								}
								// Lunge toward the target, or forward when there is none
								if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) {
									// A m_5448_ entity that fails m_6084_ gets no push at all; the
									// no-target push below covers only the case where m_5448_ is
									// not a LivingEntity.
									if ((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_6084_()) {
										// The first line takes the horizontal distance and the
										// second adds the height difference, giving the full 3D
										// distance. Example: dx 3, dz 4, dy 0 gives 5.
										Hypotenuse = Math.pow(Math.pow((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_(), 2) + Math.pow((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_(), 2), 0.5);
										Hypotenuse = Math.pow(Math.pow(Hypotenuse, 2) + Math.pow((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() - entity.m_20186_(), 2), 0.5);
										// Horizontal parts are the unit direction times 3, and the
										// y part always works out to 0.3. Example: dx 3, dz 4 and
										// distance 5 give (1.8, 0.3, 2.4).
										entity.m_20256_(new Vec3(((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_()) / Hypotenuse * 3, entity.m_20186_() + 0.3 - entity.m_20186_(),
												((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_()) / Hypotenuse * 3));
									}
								} else {
									// Aims at the block hit by a clip from m_20299_(1f) to that
									// point plus m_20252_(1f) times 3. The integer block x and z
									// minus the entity's position become the push. Example: entity
									// x 10.4, block x 12 gives 1.6.
									entity.m_20256_(new Vec3(
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()
													- entity.m_20185_(),
											entity.m_20186_() + 0.3 - entity.m_20186_(),
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()
													- entity.m_20189_()));
								}
							}
							// Hits land on six calls, counter values 16 to 21. Entities still in
							// range take a hit on each of those calls.
							if ((entity.getPersistentData().m_128459_("act1")) > 15 && (entity.getPersistentData().m_128459_("act1")) <= 21) {
								{
									final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_());
									// The box starts as a single point at _center, two blocks
									// above the feet, and grows by 2 in each direction. The sort
									// puts nearer entities first by m_20238_, which affects only
									// the order of hits.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										// Dropped items, experience orbs and the caster itself are
										// never pushed or hurt; any other entity type in the box
										// is.
										if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && entity != entityiterator) {
											// Phase 1 deals 13 per hit and phase 0 deals 9.
											if ((entity.getPersistentData().m_128459_("phase")) > 0) {
												entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 13);
											} else if ((entity.getPersistentData().m_128459_("phase")) <= 0) {
												entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 9);
											}
										}
									}
								}
							}
							// Ends on counter value 26. Both the flag and the number stored under
							// "act" are cleared, so the cooldown count starts again from 0.
							if ((entity.getPersistentData().m_128459_("act1")) > 25) {
								entity.getPersistentData().m_128379_("act", false);
								entity.getPersistentData().m_128347_("minDelay", 7);
								entity.getPersistentData().m_128347_("act1", 0);
								entity.getPersistentData().m_128347_("act", 0);
								((SoullessChampionEntity) entity).setAttackStart(false);
								// Only act1 to act4 add to actline, and that sum is what the phase
								// 1 check compares with 4.
								entity.getPersistentData().m_128347_("actline", (entity.getPersistentData().m_128459_("actline")) + 1);
							}
						}
						// Guard: wind-up from counter value 6 to 31, push and strike at 31,
						// repeated hits from 31 to 46, end at 46.
						if ((entity.getPersistentData().m_128459_("act2")) > 0) {
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, (false), (false)));
							if ((entity.getPersistentData().m_128459_("act2")) > 5 && (entity.getPersistentData().m_128459_("act2")) <= 31) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 6, (false), (false)));
							}
							// On this one call the caster lunges the same way act1 does, then
							// everything within the small box is pushed and given long effects.
							if ((entity.getPersistentData().m_128459_("act2")) == 31) {
								if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) {
									if ((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_6084_()) {
										Hypotenuse = Math.pow(Math.pow((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_(), 2) + Math.pow((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_(), 2), 0.5);
										Hypotenuse = Math.pow(Math.pow(Hypotenuse, 2) + Math.pow((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() - entity.m_20186_(), 2), 0.5);
										entity.m_20256_(new Vec3(((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - entity.m_20185_()) / Hypotenuse * 3, entity.m_20186_() + 0.3 - entity.m_20186_(),
												((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - entity.m_20189_()) / Hypotenuse * 3));
									}
								} else {
									entity.m_20256_(new Vec3(
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()
													- entity.m_20185_(),
											entity.m_20186_() + 0.3 - entity.m_20186_(),
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()
													- entity.m_20189_()));
								}
								{
									final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_());
									// A growth of 1.5 around _center gives a 3-by-3-by-3 box two
									// blocks above the caster's feet.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && entity != entityiterator) {
											{
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
																(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"))), SoundSource.HOSTILE, 2, 1);
													} else {
														_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
																(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"))), SoundSource.HOSTILE, 2, 1, false);
													}
												}
											}
											// The push is taken from the caster's aim point, not
											// from the hit entity's own position, so every entity
											// caught gets the same horizontal vector, with y fixed
											// at 0.5.
											entityiterator.m_20256_(new Vec3(
													entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
															.m_123341_()
															- entity.m_20185_(),
													entityiterator.m_20186_() + 0.5 - entityiterator.m_20186_(),
													entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
															.m_123343_()
															- entity.m_20189_()));
											// Unlike the caster's one-tick effects, these last 160
											// ticks, and their last flag is true. The second uses
											// amplifier 100.
											if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 160, 6, (false), (true)));
											if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 160, 100, (false), (true)));
										}
									}
								}
							}
							// Counter values 31 to 46 give 16 calls of hits at 9 in phase 1 or 5
							// in phase 0. On value 31 the push above happens first, then the first
							// hit.
							if ((entity.getPersistentData().m_128459_("act2")) > 30 && (entity.getPersistentData().m_128459_("act2")) <= 46) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 6, (false), (false)));
								{
									final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_());
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && entity != entityiterator) {
											if ((entity.getPersistentData().m_128459_("phase")) > 0) {
												entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 9);
											} else if ((entity.getPersistentData().m_128459_("phase")) <= 0) {
												entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 5);
											}
										}
									}
								}
							}
							// The end check comes after the hit window, so the hit on value 46
							// still lands before the move closes.
							if ((entity.getPersistentData().m_128459_("act2")) > 45) {
								entity.getPersistentData().m_128379_("act", false);
								entity.getPersistentData().m_128347_("minDelay", 7);
								entity.getPersistentData().m_128347_("act2", 0);
								entity.getPersistentData().m_128347_("act", 0);
								((SoullessChampionEntity) entity).setAttackStart(false);
								entity.getPersistentData().m_128347_("actline", (entity.getPersistentData().m_128459_("actline")) + 1);
							}
						}
						// Call: wind-up effect from counter value 11 to 21, with one projectile
						// per call from value 16 to 21, six projectiles in all.
						if ((entity.getPersistentData().m_128459_("act3")) > 0) {
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, (false), (false)));
							if ((entity.getPersistentData().m_128459_("act3")) > 10 && (entity.getPersistentData().m_128459_("act3")) <= 21) {
								if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 6, (false), (false)));
								// The fire-charge sound and a projectile repeat on each of those
								// six calls, not just once.
								if ((entity.getPersistentData().m_128459_("act3")) > 15) {
									{
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use"))),
														SoundSource.NEUTRAL, 3, 1);
											} else {
												_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.firecharge.use"))), SoundSource.NEUTRAL, 3, 1, false);
											}
										}
									}
									// The anonymous helper creates a SoulBulletEntity, sets the
									// caster as its m_5602_ owner, passes the damage and knockback
									// arguments (both 0 here) and calls m_20225_(true), then
									// returns it as a Projectile.
									if (world instanceof ServerLevel _level) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new SoulBulletEntity(MutationRerunModEntities.SOUL_BULLET.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(_level, entity, 0, 0);
										// The projectile starts four blocks above the caster's
										// feet.
										_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20186_() + 4, entity.m_20189_());
										// Each direction component comes from Mth.m_216263_ with a
										// fresh RandomSource. x and z lie between -10 and 10 and y
										// between 1 and 10, so the vertical part is always
										// positive; 0.4 and 0 are the last two arguments.
										_entityToSpawn.m_6686_(Mth.m_216263_(RandomSource.m_216327_(), -10, 10), Mth.m_216263_(RandomSource.m_216327_(), 1, 10), Mth.m_216263_(RandomSource.m_216327_(), -10, 10), (float) 0.4, 0);
										_level.m_7967_(_entityToSpawn);
									}
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123746_, entity.m_20185_(), entity.m_20186_() + 4, entity.m_20189_(), 5, 0.25, 0.25, 0.25, 0);
								}
							}
							// Counter values 22 to 45 do nothing, so the move sits idle until it
							// ends on value 46.
							if ((entity.getPersistentData().m_128459_("act3")) > 45) {
								entity.getPersistentData().m_128379_("act", false);
								entity.getPersistentData().m_128347_("minDelay", 7);
								entity.getPersistentData().m_128347_("act3", 0);
								entity.getPersistentData().m_128347_("act", 0);
								((SoullessChampionEntity) entity).setAttackStart(false);
								entity.getPersistentData().m_128347_("actline", (entity.getPersistentData().m_128459_("actline")) + 1);
							}
						}
						// Crush: all of its effects happen on counter value 26 alone, and the move
						// ends on value 36.
						if ((entity.getPersistentData().m_128459_("act4")) > 0) {
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, (false), (false)));
							// The sound is placed two blocks along m_20154_, while the hit area
							// and spawn point below use the one-block clip.
							if ((entity.getPersistentData().m_128459_("act4")) == 26) {
								{
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(x + (entity.m_20154_().f_82479_) * 2, y, z + (entity.m_20154_().f_82481_) * 2),
													(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact"))), SoundSource.HOSTILE, 3, 1);
										} else {
											_level.m_7785_(x + (entity.m_20154_().f_82479_) * 2, y, z + (entity.m_20154_().f_82481_) * 2,
													(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact"))), SoundSource.HOSTILE, 3, 1, false);
										}
									}
								}
								{
									// The clip here reaches only 1 block, so the center is the
									// block right in front, lifted to the caster's y plus 3.
									final Vec3 _center = new Vec3(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE,
											ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(), entity.m_20186_() + 3,
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
									// A growth of 3 gives a 6-block cube around that point.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && entity != entityiterator) {
											{
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
																(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"))), SoundSource.HOSTILE, 2, 1);
													} else {
														_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
																(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"))), SoundSource.HOSTILE, 2, 1, false);
													}
												}
											}
											// The push uses the 3-block clip, not the 1-block one
											// that placed the hit area, so entities are moved
											// relative to a different point than the one they were
											// found around.
											entityiterator.m_20256_(new Vec3(entity.f_19853_
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()
													- entity.m_20185_(),
													entityiterator.m_20186_() + 0.5 - entityiterator.m_20186_(),
													entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
															.m_123343_()
															- entity.m_20189_()));
											if ((entity.getPersistentData().m_128459_("phase")) > 0) {
												entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 18);
											} else if ((entity.getPersistentData().m_128459_("phase")) <= 0) {
												entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 13);
											}
											// m_20254_(100) is applied to every entity hit, after
											// the damage of 18 in phase 1 or 13 in phase 0.
											entityiterator.m_20254_(100);
										}
									}
								}
								// Same helper pattern as the projectile above, but it builds an
								// EarthquakeTriggerEntity.
								if (world instanceof ServerLevel _level) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new EarthquakeTriggerEntity(MutationRerunModEntities.EARTHQUAKE_TRIGGER.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, entity, 0, 0);
									// Placed at the clipped block's x and z but at the caster's
									// own y.
									_entityToSpawn.m_6034_(
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
											entity.m_20186_(),
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
									// All-zero arguments, so the spawned entity gets no direction
									// or speed from this call.
									_entityToSpawn.m_6686_(0, 0, 0, 0, 0);
									_level.m_7967_(_entityToSpawn);
								}
							}
							// Ends on counter value 36, ten calls after the crush landed.
							if ((entity.getPersistentData().m_128459_("act4")) > 35) {
								entity.getPersistentData().m_128379_("act", false);
								entity.getPersistentData().m_128347_("minDelay", 7);
								entity.getPersistentData().m_128347_("act4", 0);
								entity.getPersistentData().m_128347_("act", 0);
								((SoullessChampionEntity) entity).setAttackStart(false);
								entity.getPersistentData().m_128347_("actline", (entity.getPersistentData().m_128459_("actline")) + 1);
							}
						}
						// Roar: this timeline is started by the half-health check, not by the
						// random move choice.
						if ((entity.getPersistentData().m_128459_("act5")) > 0) {
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, (false), (false)));
							// Sets phase to 1 again, which also covers the case where the roar
							// began without the half-health block setting it.
							if ((entity.getPersistentData().m_128459_("act5")) == 36) {
								entity.getPersistentData().m_128347_("phase", 1);
								{
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mutation_rerun:roar1"))), SoundSource.HOSTILE,
													5, 1);
										} else {
											_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("mutation_rerun:roar1"))), SoundSource.HOSTILE, 5, 1, false);
										}
									}
								}
								// 45 particles with zero spread and a speed argument of 0.7,
								// centered on x, y, z.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 45, 0.0, 0.0, 0.0, 0.7);
								{
									// Unlike most areas here, the center uses the clipped block's
									// own y rather than the caster's y plus an offset.
									final Vec3 _center = new Vec3(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123341_(),
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
													.m_123343_());
									// A growth of 7 makes this the widest area in the method, a
									// 14-block cube.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && entity != entityiterator) {
											entityiterator.m_20256_(new Vec3(entity.f_19853_
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()
													- entity.m_20185_(),
													entityiterator.m_20186_() + 0.5 - entityiterator.m_20186_(),
													entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
															.m_123343_()
															- entity.m_20189_()));
											// A flat 7 damage with no phase check, since phase is
											// already 1 by this point.
											entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 7);
										}
									}
								}
							}
							// Counter values 36 to 66 set health to m_21233_ times 1 on each of 31
							// calls, so damage taken during that stretch is undone.
							if ((entity.getPersistentData().m_128459_("act5")) > 35 && (entity.getPersistentData().m_128459_("act5")) <= 66) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 1);
							}
							// Ends on counter value 66 and zeros actline as well, so the count of
							// five moves before the next special starts over after the roar.
							if ((entity.getPersistentData().m_128459_("act5")) > 65) {
								entity.getPersistentData().m_128379_("act", false);
								entity.getPersistentData().m_128347_("minDelay", 7);
								entity.getPersistentData().m_128347_("act5", 0);
								entity.getPersistentData().m_128347_("act", 0);
								((SoullessChampionEntity) entity).setAttackStart(false);
								entity.getPersistentData().m_128347_("actline", 0);
							}
						}
						// Special: only reachable in phase 1 after five finished moves; all
						// effects happen on counter value 36, and the move ends on value 52.
						if ((entity.getPersistentData().m_128459_("act6")) > 0) {
							if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, (false), (false)));
							if ((entity.getPersistentData().m_128459_("act6")) == 36) {
								{
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(x + (entity.m_20154_().f_82479_) * 2, y, z + (entity.m_20154_().f_82481_) * 2),
													(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact"))), SoundSource.HOSTILE, 3, 1);
										} else {
											_level.m_7785_(x + (entity.m_20154_().f_82479_) * 2, y, z + (entity.m_20154_().f_82481_) * 2,
													(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact"))), SoundSource.HOSTILE, 3, 1, false);
										}
									}
								}
								// Same helper pattern, building a FlarePillarTriggerEntity.
								if (world instanceof ServerLevel _level) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new FlarePillarTriggerEntity(MutationRerunModEntities.FLARE_PILLAR_TRIGGER.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, entity, 0, 0);
									// Placed at the block hit by the 3-block clip, half a block
									// above the caster's feet.
									_entityToSpawn.m_6034_(
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
											entity.m_20186_() + 0.5,
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
									_entityToSpawn.m_6686_(0, 0, 0, 0, 0);
									_level.m_7967_(_entityToSpawn);
								}
								{
									// The hit area shares the spawn point's x and z but is
									// centered three blocks above the caster's feet.
									final Vec3 _center = new Vec3(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123341_(),
											entity.m_20186_() + 3,
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
									// A growth of 4 gives an 8-block cube.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && entity != entityiterator) {
											entityiterator.m_20256_(new Vec3(entity.f_19853_
													.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()
													- entity.m_20185_(),
													entityiterator.m_20186_() + 0.5 - entityiterator.m_20186_(),
													entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(3)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
															.m_123343_()
															- entity.m_20189_()));
											{
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
																(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"))), SoundSource.HOSTILE, 2, 1);
													} else {
														_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
																(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"))), SoundSource.HOSTILE, 2, 1, false);
													}
												}
											}
											// A flat 25 damage plus m_20254_(100), the highest
											// damage in the method, with no phase check.
											entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 25);
											entityiterator.m_20254_(100);
										}
									}
								}
							}
							// Clears actline like the roar does, so five more regular moves must
							// finish before the next special.
							if ((entity.getPersistentData().m_128459_("act6")) > 51) {
								entity.getPersistentData().m_128379_("act", false);
								entity.getPersistentData().m_128347_("minDelay", 7);
								entity.getPersistentData().m_128347_("act6", 0);
								entity.getPersistentData().m_128347_("act", 0);
								((SoullessChampionEntity) entity).setAttackStart(false);
								entity.getPersistentData().m_128347_("actline", 0);
							}
						}
					}
					// The basic swing runs alongside the "act" timelines, keyed only on the
					// "attack" flag and skillUsingTick.
					if (entity.getPersistentData().m_128471_("attack")) {
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, (false), (false)));
						// skillUsingProgress turns 0 into 1 here, so the swing lands exactly once,
						// on the first call where skillUsingTick passes 15.
						if ((entity.getPersistentData().m_128459_("skillUsingTick")) > 15 && entity.getPersistentData().m_128459_("skillUsingProgress") == 0) {
							entity.getPersistentData().m_128347_("skillUsingProgress", 1);
							{
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// Same sound placement as the stab: two blocks along
										// m_20154_ from x, z.
										_level.m_5594_(null, new BlockPos(x + (entity.m_20154_().f_82479_) * 2, y, z + (entity.m_20154_().f_82481_) * 2),
												(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.HOSTILE, 2, 1);
									} else {
										_level.m_7785_(x + (entity.m_20154_().f_82479_) * 2, y, z + (entity.m_20154_().f_82481_) * 2,
												(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.HOSTILE, 2, 1, false);
									}
								}
							}
							{
								// Uses the one-block clip and that block's own y, like the roar,
								// so the hit area sits right in front at block height.
								final Vec3 _center = new Vec3(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
										.m_123341_(),
										entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
										entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
												.m_123343_());
								// A growth of 2 gives a 4-block cube around that block.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && entity != entityiterator) {
										// Same push shape as the other moves: from the caster to
										// the clipped block horizontally, y fixed at 0.5.
										entityiterator.m_20256_(new Vec3(entity.f_19853_
												.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()
												- entity.m_20185_(),
												entityiterator.m_20186_() + 0.5 - entityiterator.m_20186_(),
												entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
														.m_123343_()
														- entity.m_20189_()));
										{
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
															(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"))), SoundSource.HOSTILE, 2, 1);
												} else {
													_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
															(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"))), SoundSource.HOSTILE, 2, 1, false);
												}
											}
										}
										// Phase 1 deals 13 and phase 0 deals 9, the same as the
										// stab.
										if ((entity.getPersistentData().m_128459_("phase")) > 0) {
											entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 13);
										} else if ((entity.getPersistentData().m_128459_("phase")) <= 0) {
											entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 9);
										}
									}
								}
							}
						} else if ((entity.getPersistentData().m_128459_("skillUsingTick")) > 25 && entity.getPersistentData().m_128459_("skillUsingProgress") == 1) {
							// Because of the else, the end cannot share a call with the hit. It
							// needs skillUsingTick above 25 after the swing landed, at least ten
							// more calls. Unlike the other moves it does not touch actline.
							entity.getPersistentData().m_128379_("attack", false);
							entity.getPersistentData().m_128347_("minDelay", 7);
							((SoullessChampionEntity) entity).setAttackStart(false);
						}
					}
				}
			}
			// Runs outside the m_5776_ check, so the "act" cooldown counts on every call while
			// m_5448_ holds a LivingEntity, even during a move.
			if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) {
				entity.getPersistentData().m_128347_("act", (entity.getPersistentData().m_128459_("act")) + 1);
				// Once that entity fails m_6084_, m_6710_(null) clears it. From the next call, no
				// new move starts and the "act" count stops growing.
				if ((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_6084_() != true) {
					if (entity instanceof Mob _entity)
						_entity.m_6710_(null);
				}
			}
		}
	}
}
