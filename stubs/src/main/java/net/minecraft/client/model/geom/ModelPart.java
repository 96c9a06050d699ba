// Stand-in for Minecraft 1.19.2's ModelPart (not the game's code): a baked part tree; drawing emits each cube's 6 faces, offset by the part pivots (no rotation).
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void m_171322_(PartPose pose) {
		this.f_104200_ = pose.f_171405_;
		this.f_104201_ = pose.f_171406_;
		this.f_104202_ = pose.f_171407_;
	}

	/**
	 * The poseStack argument is ignored in this stub. Minecraft applies its matrix and each part's
	 * rotation and scale while drawing.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		draw(vertexConsumer, 0, 0, 0, packedLight, packedOverlay, new float[] {red, green, blue, alpha});
	}

	private void draw(VertexConsumer out, float x, float y, float z, int light, int overlay, float[] color) {
		float[] at = {x + f_104200_, y + f_104201_, z + f_104202_};
		for (Cube cube : cubes)
			cube.draw(out, at, light, overlay, color);
		for (ModelPart child : children.values())
			child.draw(out, at[0], at[1], at[2], light, overlay, color);
	}

	public static class Cube {
		private final float[] min;
		private final float[] max;

		/**
		 * texU, texV, mirror and the texture size are ignored here, so each corner's UV is just 0
		 * or 1. Minecraft maps UVs into the texture from these values.
		 */
		public Cube(int texU, int texV, float x, float y, float z, float width, float height, float depth, float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
			this.min = new float[] {x - growX, y - growY, z - growZ};
			this.max = new float[] {x + width + growX, y + height + growY, z + depth + growZ};
		}

		void draw(VertexConsumer out, float[] at, int light, int overlay, float[] color) {
			for (int axis = 0; axis < 3; axis++)
				for (int side = 0; side < 2; side++)
					for (int corner = 0; corner < 4; corner++) {
						float[] p = new float[3];
						float[] normal = new float[3];
						p[axis] = side == 0 ? min[axis] : max[axis];
						p[(axis + 1) % 3] = (corner & 1) == 0 ? min[(axis + 1) % 3] : max[(axis + 1) % 3];
						p[(axis + 2) % 3] = (corner & 2) == 0 ? min[(axis + 2) % 3] : max[(axis + 2) % 3];
						normal[axis] = side * 2 - 1;
						out.m_5954_((at[0] + p[0]) / 16F, (at[1] + p[1]) / 16F, (at[2] + p[2]) / 16F, color[0], color[1], color[2], color[3], corner & 1, corner >> 1, overlay, light, normal[0], normal[1], normal[2]);
					}
		}
	}
}
