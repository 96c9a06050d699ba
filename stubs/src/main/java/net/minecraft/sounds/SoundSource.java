// Stand-in for Minecraft 1.19.2's SoundSource (not the game's code): sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	HOSTILE, NEUTRAL
}
