// Stand-in for Minecraft 1.19.2's LivingEntity (not the game's code): health and max health from the
// attributes registered for the type (a type with none fails, as in the game), hurt with the
// invulnerability window in f_19802_, resistance, effects that run out, death then m_6153_ each tick,
// falling, ground friction and the limb swing the renderers read.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<InteractionHand, ItemStack> hands = new HashMap<>();
	private float health;
	private float lastHurt;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	public int f_20919_;
	public float f_20923_, f_20924_, f_20925_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = Objects.requireNonNull(DefaultAttributes.m_22297_(type), "no attributes registered for " + type);
		this.health = m_21233_();
	}

	@Override
	protected void m_8097_() {
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22278_);
	}

	/**
	 * This stub returns only the base value; in the game the value also includes modifiers, such
	 * as those slowness and weakness add.
	 */
	public double m_21133_(Attribute attribute) {
		return attributes.m_22245_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && !m_21224_();
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_213877_() && !m_21224_())
			m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		if (m_21224_())
			m_6153_();
		activeEffects.values().removeIf(effect -> !effect.m_19552_());
	}

	/** Falls, moves by its velocity and updates the limb swing from how far it went. */
	public void m_8107_() {
		m_6478_(MoverType.SELF, m_20184_());
		Vec3 motion = m_20184_();
		double friction = f_19861_ ? 0.546 : 0.91;
		m_20256_(new Vec3(motion.f_82479_ * friction, (motion.f_82480_ - (m_20068_() || f_19861_ ? 0 : 0.08)) * 0.98, motion.f_82481_ * friction));
		f_20923_ = f_20924_;
		double dx = m_20185_() - f_19854_, dz = m_20189_() - f_19856_;
		float swing = Math.min((float) Math.sqrt(dx * dx + dz * dz) * 4, 1);
		f_20924_ += (swing - f_20924_) * 0.4F;
		f_20925_ += f_20924_;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (f_19853_.m_5776_() || m_21224_())
			return false;
		boolean inWindow = f_19802_ > 10;
		if (inWindow && amount <= lastHurt)
			return false;
		float damage = inWindow ? amount - lastHurt : amount;
		lastHurt = amount;
		if (!inWindow)
			f_19802_ = 20;
		// In this stub only resistance lowers damage; the game also applies armor, absorption and
		// enchantments.
		MobEffectInstance resistance = activeEffects.get(MobEffects.f_19606_);
		if (resistance != null)
			damage = Math.max(damage * (25 - (resistance.m_19564_() + 1) * 5) / 25F, 0);
		if (source.m_7639_() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = f_19797_;
		}
		m_21153_(health - damage);
		f_19853_.record(String.format("%s took %.1f damage from %s, health %.1f", this, damage, source, health));
		SoundEvent sound = m_21224_() ? m_5592_() : m_7975_(source);
		if (sound != null)
			m_5496_(sound, 1, 1);
		// The game calls die with the source here, after a totem check, and that drops loot; this
		// stub only records the death.
		if (m_21224_())
			f_19853_.record(this + " died");
		return true;
	}

	protected void m_6153_() {
		if (++f_20919_ == 20)
			m_142687_(Entity.RemovalReason.KILLED);
	}

	protected void m_21226_() {
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		// This stub drops a weaker but longer effect; the game keeps it hidden under the stronger
		// one and resumes it when that one ends.
		if (old != null && (old.m_19564_() > effect.m_19564_() || old.m_19564_() == effect.m_19564_() && old.m_19557_() >= effect.m_19557_()))
			return false;
		activeEffects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hands.getOrDefault(hand, ItemStack.f_41583_);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		hands.put(hand, stack);
	}

	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}
}
