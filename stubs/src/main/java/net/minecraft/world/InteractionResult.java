// Stand-in for Minecraft 1.19.2's InteractionResult (not the game's code): how a use went.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
