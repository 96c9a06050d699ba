// Stand-in for Minecraft 1.19.2's Entity (not the game's code): position, box, velocity, rotation,
// persistent and synced data, fire ticks, removal. Each tick runs baseTick (m_6075_) from tick (m_8119_).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static int nextId;
	private final int id = nextId++;
	private final EntityType<?> type;
	public Level f_19853_;
	protected final SynchedEntityData f_19804_;
	private final CompoundTag persistentData = new CompoundTag();
	private EntityDimensions dimensions;
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	public double f_19854_, f_19855_, f_19856_;
	private float yRot, xRot;
	public boolean f_19861_;
	public int f_19797_;
	public int f_19802_;
	private int remainingFireTicks;
	private boolean noGravity, silent;
	private Entity.RemovalReason removalReason;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		this.dimensions = type.m_20680_();
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
	}

	protected abstract void m_8097_();

	public void m_8119_() {
		this.m_6075_();
	}

	public void m_6075_() {
		f_19854_ = m_20185_();
		f_19855_ = m_20186_();
		f_19856_ = m_20189_();
		// This stub only counts fire down; the game also deals 1 damage every 20 ticks to an
		// entity that is not fire immune.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		f_19797_++;
	}

	/** Moves by the given step; the ground (y = 0) stops a fall. */
	public void m_6478_(MoverType type, Vec3 step) {
		Vec3 to = position.m_82549_(step);
		f_19861_ = to.f_82480_ <= 0;
		m_6034_(to.f_82479_, Math.max(to.f_82480_, 0), to.f_82481_);
		if (f_19861_ && deltaMovement.f_82480_ < 0)
			deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void m_6034_(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public Vec3 m_20182_() {
		return position;
	}

	public double m_20185_() {
		return position.f_82479_;
	}

	public double m_20186_() {
		return position.f_82480_;
	}

	public double m_20189_() {
		return position.f_82481_;
	}

	public AABB m_20191_() {
		double half = dimensions.f_20377_ / 2;
		return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + dimensions.f_20378_, m_20189_() + half);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 m_20154_() {
		return m_20252_(1);
	}

	/**
	 * This stub ignores partialTicks; the game interpolates between the previous and current
	 * rotation with it, as it does for the eye position.
	 */
	public Vec3 m_20252_(float partialTicks) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float m_20192_() {
		return dimensions.f_20378_ * 0.85F;
	}

	public Vec3 m_20299_(float partialTicks) {
		return position.m_82520_(0, m_20192_(), 0);
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20238_(other.m_20182_()));
	}

	public double m_20238_(Vec3 point) {
		return position.m_82557_(point);
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	public void m_6210_() {
		dimensions = m_6972_(Pose.STANDING);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public void m_142687_(Entity.RemovalReason reason) {
		if (removalReason == null)
			f_19853_.record("removed " + this + " (" + reason.name().toLowerCase() + ")");
		// In this stub a later reason replaces the first; the game keeps the first reason it was
		// given.
		removalReason = reason;
	}

	public void m_146870_() {
		m_142687_(Entity.RemovalReason.DISCARDED);
	}

	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!silent)
			f_19853_.m_5594_(null, new BlockPos(m_20185_(), m_20186_(), m_20189_()), sound, SoundSource.HOSTILE, volume, pitch);
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	@Override
	public String toString() {
		return type + "#" + id;
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
