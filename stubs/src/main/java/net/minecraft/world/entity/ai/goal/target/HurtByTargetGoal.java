// Stand-in for Minecraft 1.19.2's HurtByTargetGoal (not the game's code): targets whoever last hurt the
// mob and, once alerting is on, gives that target to same-kind mobs nearby that have none.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class HurtByTargetGoal extends TargetGoal {
	private int timestamp;
	private boolean alertSameType;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob);
	}

	public HurtByTargetGoal m_26044_(Class<?>... reinforcementTypes) {
		alertSameType = true;
		return this;
	}

	@Override
	public boolean m_8036_() {
		return f_26135_.m_21188_() != null && f_26135_.m_21188_().m_6084_() && f_26135_.m_21213_() != timestamp;
	}

	@Override
	public void m_8056_() {
		timestamp = f_26135_.m_21213_();
		f_26135_.m_6710_(f_26135_.m_21188_());
		if (alertSameType)
			for (Mob other : f_26135_.f_19853_.m_6443_(f_26135_.getClass(), f_26135_.m_20191_().m_82400_(f_26135_.m_21133_(Attributes.f_22277_)), e -> e != f_26135_ && e.m_5448_() == null))
				other.m_6710_(f_26135_.m_21188_());
	}
}
