// Stand-in for Minecraft 1.19.2's InteractionResultHolder (not the game's code): what a use gave back.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	public InteractionResultHolder(InteractionResult result, T object) {
	}
}
