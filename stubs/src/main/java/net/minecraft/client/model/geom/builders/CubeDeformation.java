// Stand-in for Minecraft 1.19.2's CubeDeformation (not the game's code): how far a cube is grown on every side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}
}
