// Stand-in for Minecraft 1.19.2's Projectile (not the game's code): an owner, and shooting along a vector.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private static final RandomSource RANDOM = RandomSource.m_216327_();
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity m_37282_() {
		return owner;
	}

	/** Flies along x, y, z at the given speed, spread by inaccuracy. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 motion = new Vec3(x, y, z).m_82541_()
				.m_82520_(RANDOM.m_188583_() * 0.0075 * inaccuracy, RANDOM.m_188583_() * 0.0075 * inaccuracy, RANDOM.m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity);
		m_20256_(motion);
		m_146922_((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
		m_146926_((float) Math.toDegrees(Math.atan2(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_))));
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}
}
