// Stand-in for Minecraft 1.19.2's ParticleRenderType (not the game's code): how a particle is drawn.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
}
