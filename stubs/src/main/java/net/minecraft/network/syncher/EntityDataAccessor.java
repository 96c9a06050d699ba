// Stand-in for Minecraft 1.19.2's EntityDataAccessor (not the game's code): the key of a synced value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final int id;

	EntityDataAccessor(int id) {
		this.id = id;
	}

	public int m_135015_() {
		return id;
	}
}
