/*
 * Draws the soul bullet with the baked Modelsoulbullet layer and one fixed texture. The model is
 * built once per renderer from the context, so its layer must already be registered when the
 * renderer is created. Each draw asks the buffer for a render type made from the texture, draws
 * the model, then calls the base m_7392_ with the same arguments.
 */
package net.mcreator.mutationrerun.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.mutationrerun.client.model.Modelsoulbullet;
import net.mcreator.mutationrerun.entity.SoulBulletEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SoulBulletRenderer extends EntityRenderer<SoulBulletEntity> {
	private static final ResourceLocation texture = new ResourceLocation("mutation_rerun:textures/entities/soulbullet.png");
	private final Modelsoulbullet<SoulBulletEntity> model;

	public SoulBulletRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelsoulbullet<>(context.m_174023_(Modelsoulbullet.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(SoulBulletEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(this.m_5478_(entityIn)));
		// Multipliers of 1, 1, 1, 1 leave the texture untinted and opaque.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(SoulBulletEntity entity) {
		return texture;
	}
}
