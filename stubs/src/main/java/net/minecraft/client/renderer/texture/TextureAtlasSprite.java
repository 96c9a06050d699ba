// Stand-in for Minecraft 1.19.2's TextureAtlasSprite (not the game's code): a named texture on an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
