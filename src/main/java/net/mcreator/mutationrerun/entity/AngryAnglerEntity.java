/*
 * A GeckoLib-animated monster whose attacks are left to a procedure called every tick. It keeps an
 * attack state, an attacking flag, an animation name and a texture name in synced entity data,
 * read and written through its accessors. Two animation controllers run side by side. The movement
 * controller plays looping walk, aggro or idle animations while animationprocedure is "empty". The
 * procedure controller plays animationprocedure once when it holds a name, so storing a name makes
 * the movement controller stop and lets the procedure controller play it.
 */
package net.mcreator.mutationrerun.entity;

import net.mcreator.mutationrerun.procedures.AngryAnglerOnEntityTickUpdateProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class AngryAnglerEntity extends Monster implements IAnimatable {
	/**
	 * These live in SynchedEntityData rather than plain fields, so values set on the server reach
	 * the client's copy of the entity.
	 */
	private static final EntityDataAccessor<Integer> ATTACKSTATE = SynchedEntityData.m_135353_(AngryAnglerEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Boolean> ISATTAKING = SynchedEntityData.m_135353_(AngryAnglerEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * This synced name is separate from animationprocedure, and neither predicate reads it.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AngryAnglerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AngryAnglerEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * One factory per entity; GeckoLib keeps this entity's controllers in it.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	private boolean lastloop;
	/**
	 * Holds a one-shot animation name, or "empty" for none. It is a plain field, not synced data,
	 * so it changes only on the side that sets it.
	 */
	public String animationprocedure = "empty";

	public AngryAnglerEntity(EntityType<AngryAnglerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every accessor must be defined here before its getter or setter is used. The texture
		// starts as "angryangler", the attack state as 0, and the flag as false.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "angryangler");
		this.f_19804_.m_135372_(ATTACKSTATE, 0);
		this.f_19804_.m_135372_(ISATTAKING, false);
	}

	public void setAttackState(int input) {
		this.f_19804_.m_135381_(ATTACKSTATE, input);
	}

	/**
	 * ExampleHost's report finds this public no-argument method by reflection and prints each
	 * change in its value.
	 */
	public int getAttackState() {
		return this.f_19804_.m_135370_(ATTACKSTATE);
	}

	public void setAttackStart(boolean input) {
		this.f_19804_.m_135381_(ISATTAKING, input);
	}

	public boolean isAttackStarted() {
		return this.f_19804_.m_135370_(ISATTAKING);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * The tick procedure deals this mob's attacks, so the inherited melee attack deals none.
	 */
	@Override
	public boolean m_7327_(Entity entityIn) {
		return false;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The goals at 1, 3 and 4 go in f_21345_ and the two target goals in f_21346_, and within
		// each, lower numbers come first. The melee goal still moves the mob toward its target at
		// speed 1.2.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, (new HurtByTargetGoal(this)).m_26044_());
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Player.class, false, true));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs every tick after the inherited tick, with the level and the mob's current
		// coordinates.
		AngryAnglerOnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base builder. Each m_22268_ call returns the builder, and the result
		// is reassigned each time.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 80);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4);
		return builder;
	}

	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		if (this.animationprocedure.equals("empty")) {
			// Walk needs movement, or a limb swing of at least 0.15 either way, and m_5912_ false.
			// For example, a swing of 0.2 with m_5912_ false gives walk. With m_5912_ true, moving
			// gives aggro and standing still gives idle.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)) && !(this.m_5912_())) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			if (this.m_5912_() && event.isMoving()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("aggro", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		// Returning STOP halts this controller while a procedure animation is named.
		return PlayState.STOP;
	}

	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		if (lastloop) {
			lastloop = false;
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			event.getController().clearAnimationCache();
			return PlayState.STOP;
		}
		// The named animation starts only when the controller is Stopped, so a running one is not
		// restarted each frame. If the controller is still Stopped right after setAnimation, the
		// name resets to "empty" and the controller is marked for reload.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
				this.animationprocedure = "empty";
				event.getController().markNeedsReload();
			}
		}
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Both controllers use a transition length of 4, and their names are what ClientHost
		// prints next to each animation.
		data.addAnimationController(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
