// Stand-in for Minecraft 1.19.2's CompoundTag (not the game's code): one numeric value a key. As in the
// game, a key written as a boolean is a byte (reads back as 1 or 0), and a double reads as a boolean by
// its byte value (the low 8 bits of its floor).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Number> values = new HashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public double m_128459_(String key) {
		Number value = values.get(key);
		return value == null ? 0 : value.doubleValue();
	}

	public boolean m_128471_(String key) {
		Number value = values.get(key);
		return value != null && (byte) (int) Math.floor(value.doubleValue()) != 0;
	}
}
