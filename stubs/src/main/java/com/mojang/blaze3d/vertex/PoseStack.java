// Stand-in for Minecraft 1.19.2's PoseStack (not the game's code): the transform stack renderers pass along; it holds no transforms here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
