/*
 * Builds a static fish mesh on a 32x32 texture as one root part, whole, with three rotated
 * children sharing one pivot; the constructor fetches whole by the name createBodyLayer gave it.
 * Rendering draws whole with its children, and the pose hook is empty, so the mesh never animates.
 */
package net.mcreator.mutationrerun.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelzombiepiranha<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mutation_rerun", "modelzombiepiranha"), "main");
	public final ModelPart whole;

	public Modelzombiepiranha(ModelPart root) {
		this.whole = root.m_171324_("whole");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// whole pivots at y 24, the ground line; the children's pivot of y -3.5 relative to it
		// puts them at (0, 20.5, 0.134) in model space.
		PartDefinition whole = partdefinition.m_171599_("whole", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Zero-width boxes here are flat fin planes; the last two boxes cover the same 3x6x6
		// volume, the one shrunk by 0.1 (UV 0, 0) sitting just inside the other (UV 0, 12).
		whole.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(18, 14).m_171488_(0.0F, -2.5F, 3.866F, 0.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(0.0F, 2.5F, 1.866F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 18).m_171488_(0.0F, -4.5F, -4.134F, 0.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(18, 0).m_171488_(-1.5F, -2.5F, 1.866F, 3.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-1.5F, -2.5F, -4.134F, 3.0F, 6.0F, 6.0F, new CubeDeformation(-0.1F)).m_171514_(0, 12).m_171488_(-1.5F, -2.5F, -4.134F, 3.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -3.5F, 0.134F, 0.0F, 1.5708F, 1.5708F));

		// Same pivot as cube_r1, but tilted about z by 1.0472 rad (60 degrees), and cube_r3 below
		// by 1.8762 rad (about 107.5 degrees), rather than the 90 degrees used for the main body.
		whole.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-1.5F, -0.9019F, -8.8301F, 3.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(0.0F, -3.5F, 0.134F, 0.0F, 1.5708F, 1.0472F));

		whole.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(14, 8).m_171488_(-1.5F, -1.3263F, -7.4916F, 3.0F, 5.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.m_171423_(0.0F, -3.5F, 0.134F, 0.0F, 1.5708F, 1.8762F));

		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		whole.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
