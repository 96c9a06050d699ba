/*
 * Builds a static entity mesh on a 64x64 texture: createBodyLayer nests every part under one root
 * named whole, and the constructor fetches that root from the baked tree by the same name, so the
 * two strings must match. Rendering draws whole, which carries all its descendants, and the pose
 * hook is empty, so no part ever moves.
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

public class Modelcreeperfish<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("mutation_rerun", "modelcreeperfish"), "main");
	public final ModelPart whole;

	public Modelcreeperfish(ModelPart root) {
		this.whole = root.m_171324_("whole");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// whole pivots at y 24, the model's ground line, and each child offset is relative to its
		// parent, so head sits at (0, 20, -1) in model space.
		PartDefinition whole = partdefinition.m_171599_("whole", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 1.0F));

		PartDefinition head = whole.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -4.0F, -2.0F));

		// Two 8x8x8 boxes in the same place: the one inflated by 0.4 and mapped from UV (0, 0)
		// forms a shell around the one mapped from UV (0, 16); the 1.5708 rad (90 degree) turns on
		// y and z lay the box on its side.
		head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -1.75F, -11.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.4F))
				.m_171514_(0, 16).m_171488_(-4.0F, -1.75F, -11.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -2.25F, 1.0F, 0.0F, 1.5708F, 1.5708F));

		// Each body part is parented to the previous one, so body lands at (-3, 20, -1), body2 at
		// (0, 20, 3), body3 at (0, 20, 5) and body4 at (0, 20, 7), and a rotation on any link
		// would carry every later link with it.
		PartDefinition body = head.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 0.0F, 0.0F));

		// A width of 0 makes a flat plane; cube_r2 and cube_r3 are mirrored fins with x offsets of
		// -3.9197 and 3.9197.
		body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-3.9197F, 1.25F, -1.6236F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -2.25F, 1.0F, 0.0F, 1.1781F, 1.5708F));

		body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(24, 3).m_171488_(3.9197F, 1.25F, -1.6236F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -2.25F, 1.0F, 3.1416F, 1.1781F, -1.5708F));

		body.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -3.75F, -3.0F, 0.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(28, 12).m_171488_(-3.0F, -0.75F, -3.0F, 6.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.0F, -2.25F, 1.0F, 0.0F, 1.5708F, 1.5708F));

		PartDefinition body2 = body.m_171599_("body2", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 0.0F, 4.0F));

		body2.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-2.0F, 0.25F, 1.0F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, -2.25F, -3.0F, 0.0F, 1.5708F, 1.5708F));

		PartDefinition body3 = body2.m_171599_("body3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 2.0F));

		body3.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, 1.25F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, -2.25F, -5.0F, 0.0F, 1.5708F, 1.5708F));

		PartDefinition body4 = body3.m_171599_("body4", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 2.0F));

		body4.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(0.0F, -0.75F, 5.0F, 0.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, -2.25F, -7.0F, 0.0F, 1.5708F, 1.5708F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		whole.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
