/*
 * Draws the zombie piranha with the baked Modelzombiepiranha layer and one fixed texture, whatever
 * the entity's state. The model is built once per renderer from the context, so its layer must
 * already be registered when the renderer is created. Each draw asks the buffer for a render type
 * made from the texture, draws the model, then calls the base m_7392_ with the same arguments.
 */
package net.mcreator.mutationrerun.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.mutationrerun.client.model.Modelzombiepiranha;
import net.mcreator.mutationrerun.entity.ZombiePiranhaEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class ZombiePiranhaRenderer extends EntityRenderer<ZombiePiranhaEntity> {
	private static final ResourceLocation texture = new ResourceLocation("mutation_rerun:textures/entities/zombiepiranha.png");
	private final Modelzombiepiranha<ZombiePiranhaEntity> model;

	public ZombiePiranhaRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelzombiepiranha<>(context.m_174023_(Modelzombiepiranha.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(ZombiePiranhaEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(this.m_5478_(entityIn)));
		// Multipliers of 1, 1, 1, 1 leave the texture untinted and opaque.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(ZombiePiranhaEntity entity) {
		return texture;
	}
}
