// Stand-in for Minecraft 1.19.2's OverlayTexture (not the game's code): the packed "no overlay" coordinates (u 0, v 10).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 10 << 16;
}
