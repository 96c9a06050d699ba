// Stand-in for Minecraft 1.19.2's EntityDataSerializer (not the game's code): the type of a synced value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
