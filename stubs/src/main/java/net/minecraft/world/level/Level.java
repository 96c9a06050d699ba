// Stand-in for Minecraft 1.19.2's Level (not the game's code): a flat world, stone below y = 0 and air
// above, that holds entities. Sounds, level events, particles and what happens to entities are recorded
// in order so a run can show them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
	public final boolean f_46443_;
	protected final List<Entity> entities = new ArrayList<>();
	public final List<String> happenings = new ArrayList<>();

	protected Level(boolean clientSide) {
		this.f_46443_ = clientSide;
	}

	public void record(String happening) {
		happenings.add(happening);
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	public boolean m_7967_(Entity entity) {
		entity.f_19853_ = this;
		entities.add(entity);
		record("added " + entity + " at " + entity.m_20182_());
		return true;
	}

	public List<Entity> entities() {
		return new ArrayList<>(entities);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return (pos.m_123342_() < 0 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}

	/** The ray stops where it first enters the ground; a ray that stays in the air ends at its end's block. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_(), to = context.m_45693_();
		if (from.f_82480_ < 0)
			return new BlockHitResult(from, new BlockPos(from.f_82479_, from.f_82480_, from.f_82481_), false);
		if (to.f_82480_ >= 0)
			return new BlockHitResult(to, new BlockPos(to.f_82479_, to.f_82480_, to.f_82481_), true);
		Vec3 hit = from.m_82549_(to.m_82546_(from).m_82490_(from.f_82480_ / (from.f_82480_ - to.f_82480_)));
		return new BlockHitResult(hit, new BlockPos(hit.f_82479_, -1, hit.f_82481_), false);
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		record("level event " + type + " at " + pos + " data " + data);
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		record("sound " + sound + " at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		record("sound " + sound + " at " + new Vec3(x, y, z) + " (client)");
	}
}
