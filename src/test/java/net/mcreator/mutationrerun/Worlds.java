package net.mcreator.mutationrerun;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import example.ExampleHost;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** A loaded mod and a stand-in world for the tests; what happens in it is read back tick by tick. */
public final class Worlds {
	public final ServerLevel level = new ServerLevel();
	public int tick;

	public Worlds() throws Exception {
		ExampleHost.loadMod();
	}

	public <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		T entity = type.m_20615_(level);
		entity.m_6034_(x, 0, z);
		level.m_7967_(entity);
		return entity;
	}

	/** A mob that only stands there and takes hits. */
	public <T extends Mob> T dummy(EntityType<T> type, double x, double z) {
		T mob = spawn(type, x, z);
		mob.m_21557_(true);
		return mob;
	}

	/** Runs n ticks; each line that happened is prefixed with its tick number. */
	public List<String> tick(int n) {
		List<String> lines = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			tick++;
			level.happenings.clear();
			level.m_8793_(() -> true);
			level.happenings.forEach(line -> lines.add(tick + " " + line));
		}
		return lines;
	}

	/** The value of f after each tick, for n ticks. */
	public <V> List<V> watch(int n, Function<Worlds, V> f) {
		List<V> values = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			tick(1);
			values.add(f.apply(this));
		}
		return values;
	}
}
