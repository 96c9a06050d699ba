/*
 * Runs an AngryAnglerEntity's combat cycle, using the entity's persistent data as a per-mob store
 * that carries state between calls. A selection step picks one skill from distanceTo and the
 * actline counter, then sets that skill's boolean flag and attackStart. The execution blocks then
 * advance skillUsingTick, trigger the skill's effect once while skillUsingProgress is 0, and end
 * the skill once progress is 1. Separately, attackState (0 to 4) chooses the animation name and is
 * cleared again through the stopDelay counter. The entity must be an AngryAnglerEntity, because it
 * is cast without a check.
 */
package net.mcreator.mutationrerun.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.mutationrerun.entity.AngryAnglerEntity;
import net.mcreator.mutationrerun.entity.CreeperFishEntity;
import net.mcreator.mutationrerun.entity.ZombiePiranhaEntity;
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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Declares no fields and only the static execute entry point, so all per-mob state lives in
 * persistent data and in the AngryAnglerEntity accessors.
 */
public class AngryAnglerOnEntityTickUpdateProcedure {
	/**
	 * Meant to be called once per tick for the same entity, because every timer here counts calls
	 * rather than time. x, y and z serve only as the origin for sounds placed two units along
	 * m_20154_; hit areas and projectile starts use the entity's own coordinates.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// target and distanceTo are set only in the selection step, while Hypotenuse is scratch
		// space reused by both whip loops.
		Entity target = null;
		double Hypotenuse = 0;
		double distanceTo = 0;
		// Nothing below runs unless the m_6084_ check on the angler passes.
		if (entity.m_6084_()) {
			// A nonzero attackState selects an animation: 1 to 4 give attack, throw, whip and
			// special, the same numbers the selection step assigns.
			if (((AngryAnglerEntity) entity).getAttackState() != 0) {
				// stopDelay counts calls while attackState is nonzero and reaches 6 on the sixth
				// call, when the check below returns attackState to 0. Each animation state is
				// therefore held for six calls, however long the skill itself runs.
				entity.getPersistentData().m_128347_("stopDelay", (entity.getPersistentData().m_128459_("stopDelay") + 1));
				if (((AngryAnglerEntity) entity).getAttackState() == 1) {
					if (entity instanceof AngryAnglerEntity _datEntSetS)
						_datEntSetS.setAnimation("attack");
				}
				if (((AngryAnglerEntity) entity).getAttackState() == 2) {
					if (entity instanceof AngryAnglerEntity _datEntSetS)
						_datEntSetS.setAnimation("throw");
				}
				if (((AngryAnglerEntity) entity).getAttackState() == 3) {
					if (entity instanceof AngryAnglerEntity _datEntSetS)
						_datEntSetS.setAnimation("whip");
				}
				if (((AngryAnglerEntity) entity).getAttackState() == 4) {
					if (entity instanceof AngryAnglerEntity _datEntSetS)
						_datEntSetS.setAnimation("special");
				}
				if (entity.getPersistentData().m_128459_("stopDelay") > 5) {
					((AngryAnglerEntity) entity).setAttackState(0);
					// Clearing the counter here keeps stopDelay at 0 whenever attackState is 0, so
					// the next skill's six-call count starts fresh.
					entity.getPersistentData().m_128347_("stopDelay", 0);
				}
			}
			// Selection and execution sit behind the negated m_5776_ check on world, so the
			// persistent skill counters below move only on that side.
			if (!world.m_5776_()) {
				// minDelay grows on every call, even while a skill runs, and is zeroed when a
				// skill ends. A new skill can therefore start no sooner than the tenth call after
				// the previous one finished.
				entity.getPersistentData().m_128347_("minDelay", (entity.getPersistentData().m_128459_("minDelay") + 1));
				// A skill is chosen only when m_5448_ returns a non-null entity and minDelay is at
				// least 10. The isAttackStarted check below ensures a running skill is never
				// replaced.
				if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null && entity.getPersistentData().m_128459_("minDelay") >= 10) {
					target = (entity instanceof Mob _mob ? _mob.m_5448_() : null);
					distanceTo = entity.m_20270_(target);
					if (!((AngryAnglerEntity) entity).isAttackStarted()) {
						// The attack, throw and whip skills each add one to actline, and only the
						// special resets it. After seven regular skills (actline 7 > 6) the
						// special is forced; if the target is then beyond 15, nothing starts and
						// the check repeats on later calls.
						if (entity.getPersistentData().m_128459_("actline") > 6) {
							if (distanceTo <= 15) {
								((AngryAnglerEntity) entity).setAttackState(4);
								// Every start sets one skill flag and the matching attackState,
								// and zeroes skillUsingTick and skillUsingProgress, which the
								// execution blocks count from.
								entity.getPersistentData().m_128379_("special", (true));
								entity.getPersistentData().m_128347_("skillUsingTick", 0);
								entity.getPersistentData().m_128347_("skillUsingProgress", 0);
								((AngryAnglerEntity) entity).setAttackStart(true);
							}
						} else {
							// Distance bands pick the regular skill: below 3 gives the melee
							// attack, 3 to 10 inclusive the throw, and above 10 up to 15 the whip.
							// For example, distanceTo 10.0 gives throw, 10.2 gives whip, and
							// anything over 15 starts nothing.
							if (distanceTo < 3) {
								entity.getPersistentData().m_128379_("attack", (true));
								((AngryAnglerEntity) entity).setAttackState(1);
								entity.getPersistentData().m_128347_("skillUsingTick", 0);
								entity.getPersistentData().m_128347_("skillUsingProgress", 0);
								((AngryAnglerEntity) entity).setAttackStart(true);
							} else if (distanceTo >= 3 && distanceTo <= 10) {
								entity.getPersistentData().m_128379_("throw", (true));
								((AngryAnglerEntity) entity).setAttackState(2);
								entity.getPersistentData().m_128347_("skillUsingTick", 0);
								entity.getPersistentData().m_128347_("skillUsingProgress", 0);
								((AngryAnglerEntity) entity).setAttackStart(true);
							} else if (distanceTo > 10 && distanceTo <= 15) {
								entity.getPersistentData().m_128379_("whip", (true));
								((AngryAnglerEntity) entity).setAttackState(3);
								entity.getPersistentData().m_128347_("skillUsingTick", 0);
								entity.getPersistentData().m_128347_("skillUsingProgress", 0);
								((AngryAnglerEntity) entity).setAttackStart(true);
							}
						}
					}
				}
				// skillUsingTick counts calls since the skill started. Each flagged block acts on
				// the first call past its threshold while progress is 0, sets progress to 1 so
				// that branch cannot repeat, and finishes on the first call past a later
				// threshold.
				if (((AngryAnglerEntity) entity).isAttackStarted()) {
					entity.getPersistentData().m_128347_("skillUsingTick", (entity.getPersistentData().m_128459_("skillUsingTick") + 1));
					if (entity.getPersistentData().m_128471_("special")) {
						// While the special runs, the angler gets f_19597_ at amplifier 6 and
						// f_19606_ at amplifier 3, each lasting 1 tick. They are renewed on every
						// call, so they lapse as soon as the skill ends.
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 3, false, false));
						// The special's bucket-fill sound plays on calls 21, 26 and 31, then on
						// every call from 46 through 66, just before the shot on call 67.
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 45 && entity.getPersistentData().m_128459_("skillUsingTick") <= 66) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The sound point lies two units along the x and z parts of
									// m_20154_ from x, z, at height y.
									_level.m_5594_(null, new BlockPos(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1);
								} else {
									_level.m_7785_(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1, false);
								}
							}
						}
						if (entity.getPersistentData().m_128459_("skillUsingTick") == 31) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1);
								} else {
									_level.m_7785_(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1, false);
								}
							}
						}
						if (entity.getPersistentData().m_128459_("skillUsingTick") == 26) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1);
								} else {
									_level.m_7785_(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1, false);
								}
							}
						}
						if (entity.getPersistentData().m_128459_("skillUsingTick") == 21) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1);
								} else {
									_level.m_7785_(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1, false);
								}
							}
						}
						// On call 67 (the first value above 66), the special acts once, with
						// progress set to 1 before anything is spawned. The creeper-fish shot is
						// skipped when the target is not a LivingEntity or fails m_6084_, but the
						// sound below still plays.
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 66 && entity.getPersistentData().m_128459_("skillUsingProgress") == 0) {
							entity.getPersistentData().m_128347_("skillUsingProgress", 1);
							if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof LivingEntity && (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6084_()) {
								if (world instanceof ServerLevel _level) {
									// The anonymous getArrow helper builds a CreeperFishEntity (an
									// AbstractArrow) and passes the shooter, damage and knockback
									// parameters to its setters; here damage and knockback are
									// both 0.
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new CreeperFishEntity(MutationRerunModEntities.CREEPER_FISH.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, entity, 0, 0);
									// The projectile starts two units above the angler's own
									// position.
									_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_());
									// The aim runs from that start to the target's y plus half of
									// m_20206_, with 2 and 0 as the final arguments. For example,
									// an angler at y 64 and a target at y 64 with m_20206_ of 1.8
									// give a vertical part of 64.9 - 66 = -1.1.
									_entityToSpawn.m_6686_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() - entity.m_20185_(),
											(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() + (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20206_() / 2f
													- (entity.m_20186_() + 2),
											(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - entity.m_20189_(), 2, 0);
									_level.m_7967_(_entityToSpawn);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1);
								} else {
									_level.m_7785_(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1, false);
								}
							}
						} else if (entity.getPersistentData().m_128459_("skillUsingTick") > 75 && entity.getPersistentData().m_128459_("skillUsingProgress") == 1) {
							// From call 76 the special ends: actline returns to 0 so regular
							// skills resume, minDelay restarts the 10-call gap, and attackStart is
							// cleared for the next selection.
							entity.getPersistentData().m_128347_("actline", 0);
							entity.getPersistentData().m_128379_("special", (false));
							entity.getPersistentData().m_128347_("minDelay", 0);
							((AngryAnglerEntity) entity).setAttackStart(false);
						}
					}
					// The whip hits on call 26 and ends on call 36, and like every skill it renews
					// f_19597_ at amplifier 6 on the angler each call.
					if (entity.getPersistentData().m_128471_("whip")) {
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, false, false));
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 25 && entity.getPersistentData().m_128459_("skillUsingProgress") == 0) {
							entity.getPersistentData().m_128347_("skillUsingProgress", 1);
							// Fifteen particles with spread 0.5 appear at the x and z of the block
							// where a 10-long ClipContext ray from m_20299_ along m_20252_ stops,
							// 1.5 above the angler's y. The crit sound below uses the same point.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123797_,
										entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
										(entity.m_20186_() + 1.5),
										entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_(),
										15, 0.5, 0.5, 0.5, 0);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null,
											new BlockPos(
													entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
													(entity.m_20186_() + 1.5),
													entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.HOSTILE, 2, 1);
								} else {
									_level.m_7785_(
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
											(entity.m_20186_() + 1.5),
											entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.HOSTILE, 2, 1, false);
								}
							}
							{
								// The first hit area is a box reaching 3 around the block hit by a
								// 5-long ray; the second uses a 10-long ray. An entity inside both
								// boxes is handled by both loops and receives both hits.
								Vec3 _center = new Vec3(
										entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
										(entity.m_20186_() + 1.5),
										entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
								// Entities are sorted by m_20238_ to the center, but each is
								// treated alike, so the order changes only the sequence of hits.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// Item entities, experience orbs and the angler itself are
									// skipped; every other entity, not only living ones, gets the
									// push and the damage call.
									if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) && !(entity == entityiterator)) {
										// Hypotenuse is the horizontal distance between angler and
										// victim, so dividing by it gives a unit vector toward the
										// angler. An angler at (0, 0) and a victim at (3, 4) give
										// 5 and motion (-0.6, 0.5, -0.8), pulling the victim in
										// with a fixed upward 0.5.
										Hypotenuse = Math.pow((Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2) + Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2)), 0.5);
										entityiterator.m_20256_(new Vec3(
												(entity.m_20185_() - entityiterator.m_20185_()) / Hypotenuse, (entityiterator.m_20186_() + 0.5 - entityiterator.m_20186_()),
												(entity.m_20189_() - entityiterator.m_20189_()) / Hypotenuse));
										// Each victim receives 12 damage through a source built
										// from the angler, which is cast to LivingEntity here.
										entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 12);
									}
								}
							}
							{
								Vec3 _center = new Vec3(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
										(entity.m_20186_() + 1.5),
										entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(10)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) && !(entity == entityiterator)) {
										Hypotenuse = Math.pow((Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2) + Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2)), 0.5);
										entityiterator.m_20256_(new Vec3(
												(entity.m_20185_() - entityiterator.m_20185_()) / Hypotenuse, (entityiterator.m_20186_() + 0.5 - entityiterator.m_20186_()),
												(entity.m_20189_() - entityiterator.m_20189_()) / Hypotenuse));
										entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 12);
									}
								}
							}
						} else if (entity.getPersistentData().m_128459_("skillUsingTick") > 35 && entity.getPersistentData().m_128459_("skillUsingProgress") == 1) {
							// From call 36 the whip ends, adding one to actline to move the angler
							// toward the special and restarting the minDelay gap.
							entity.getPersistentData().m_128347_("actline", (entity.getPersistentData().m_128459_("actline") + 1));
							entity.getPersistentData().m_128379_("whip", (false));
							entity.getPersistentData().m_128347_("minDelay", 0);
							((AngryAnglerEntity) entity).setAttackStart(false);
						}
					}
					// The throw fires on call 16 and ends on call 26.
					if (entity.getPersistentData().m_128471_("throw")) {
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, false, false));
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 15 && entity.getPersistentData().m_128459_("skillUsingProgress") == 0) {
							entity.getPersistentData().m_128347_("skillUsingProgress", 1);
							// Piranhas are thrown only when the target is a LivingEntity passing
							// m_6084_; the bucket sound below plays either way.
							if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof LivingEntity && (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6084_()) {
								if (world instanceof ServerLevel _level) {
									Projectile _entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new ZombiePiranhaEntity(MutationRerunModEntities.ZOMBIE_PIRANHA.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, entity, 0, 0);
									// The first ZombiePiranhaEntity uses the same start and aim as
									// the special's shot, with 2.3 and 0 as the final arguments.
									_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_());
									_entityToSpawn.m_6686_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() - entity.m_20185_(),
											(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() + (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20206_() / 2f
													- (entity.m_20186_() + 2),
											(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - entity.m_20189_(), 2.3f, 0);
									_level.m_7967_(_entityToSpawn);
								}
								// The loop bound calls Mth.m_216263_ with bounds 2 and 4 again on
								// every iteration and truncates the result to int, so the number
								// of extra piranhas is not fixed when the loop starts.
								for (int index0 = 0; index0 < (int) (Mth.m_216263_(RandomSource.m_216327_(), 2, 4)); index0++) {
									if (world instanceof ServerLevel _level) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
												AbstractArrow entityToSpawn = new ZombiePiranhaEntity(MutationRerunModEntities.ZOMBIE_PIRANHA.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												return entityToSpawn;
											}
										}.getArrow(_level, entity, 0, 0);
										_entityToSpawn.m_6034_(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_());
										// The extra piranhas differ from the first only in the
										// last argument, 5 instead of 0.
										_entityToSpawn.m_6686_((entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_() - entity.m_20185_(),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20186_() + (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20206_() / 2f
														- (entity.m_20186_() + 2),
												(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_() - entity.m_20189_(), 2.3f, 5);
										_level.m_7967_(_entityToSpawn);
									}
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1);
								} else {
									_level.m_7785_(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.fill")), SoundSource.HOSTILE, 2, 1, false);
								}
							}
						} else if (entity.getPersistentData().m_128459_("skillUsingTick") > 25 && entity.getPersistentData().m_128459_("skillUsingProgress") == 1) {
							// From call 26 the throw ends: actline rises by one and the 10-call
							// minDelay gap restarts.
							entity.getPersistentData().m_128379_("throw", (false));
							entity.getPersistentData().m_128347_("minDelay", 0);
							entity.getPersistentData().m_128347_("actline", (entity.getPersistentData().m_128459_("actline") + 1));
							((AngryAnglerEntity) entity).setAttackStart(false);
						}
					}
					// The melee attack strikes on call 16 and ends on call 26.
					if (entity.getPersistentData().m_128471_("attack")) {
						if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 6, false, false));
						if (entity.getPersistentData().m_128459_("skillUsingTick") > 15 && entity.getPersistentData().m_128459_("skillUsingProgress") == 0) {
							entity.getPersistentData().m_128347_("skillUsingProgress", 1);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 1);
								} else {
									_level.m_7785_(x + entity.m_20154_().f_82479_ * 2, y, z + entity.m_20154_().f_82481_ * 2,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 2, 1, false);
								}
							}
							{
								// The melee area centers on the block where a 1-long ray from
								// m_20299_ stops, using all three of that block's coordinates, and
								// reaches 2 around it.
								Vec3 _center = new Vec3(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
														ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
										entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
										entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
												ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (!(entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) && !(entity == entityiterator)) {
										// Victims are pushed by the offset from the angler to that
										// block, plus 0.5 upward. An angler at x 10.3, z 5.5 with
										// the block at x 11, z 5 gives motion (0.7, 0.5, -0.5), so
										// the push follows the facing, unlike the whip's pull
										// toward the angler.
										entityiterator
												.m_20256_(
														new Vec3(
																entity.f_19853_
																		.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
																				ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
																		.m_82425_().m_123341_() - entity.m_20185_(),
																(entityiterator.m_20186_() + 0.5 - entityiterator.m_20186_()),
																entity.f_19853_
																		.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(1)),
																				ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
																		.m_82425_().m_123343_()
																		- entity.m_20189_()));
										// Each victim takes 7 damage through a source built from
										// the angler.
										entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 7);
									}
								}
							}
						} else if (entity.getPersistentData().m_128459_("skillUsingTick") > 25 && entity.getPersistentData().m_128459_("skillUsingProgress") == 1) {
							// From call 26 the melee ends, adding one to actline and restarting
							// minDelay.
							entity.getPersistentData().m_128347_("actline", (entity.getPersistentData().m_128459_("actline") + 1));
							entity.getPersistentData().m_128379_("attack", (false));
							entity.getPersistentData().m_128347_("minDelay", 0);
							((AngryAnglerEntity) entity).setAttackStart(false);
						}
					}
				}
			}
			// This block sits outside the side check, so it runs on both sides: while m_5448_
			// returns a LivingEntity, the act counter grows by one per call, and nothing in this
			// method reads it.
			if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof LivingEntity) {
				entity.getPersistentData().m_128347_("act", (entity.getPersistentData().m_128459_("act") + 1));
				// When that entity fails the m_6084_ check, the mob's target is set to null
				// through m_6710_.
				if (!(entity instanceof Mob _mob ? _mob.m_5448_() : null).m_6084_()) {
					if (entity instanceof Mob _entity)
						_entity.m_6710_(null);
				}
			}
		}
	}
}
