// Stand-in for Minecraft 1.19.2's Packet (not the game's code): a message between server and client.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
