// Stand-in for Minecraft 1.19.2's ThrownItemRenderer (not the game's code): draws the entity's item as one flat quad with the item's texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraftforge.registries.ForgeRegistries;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Minecraft draws the item's model through the item renderer, turned to the camera and
		// skipped in the first two ticks near the camera. None of that happens here.
		ResourceLocation item = ForgeRegistries.ITEMS.getKey(entity.m_7846_().m_41720_());
		VertexConsumer out = buffer.m_6299_(RenderType.m_110458_(new ResourceLocation(item.m_135827_(), "textures/item/" + item.m_135815_() + ".png")));
		for (int corner = 0; corner < 4; corner++)
			out.m_5954_((corner & 1) - 0.5F, (corner >> 1) - 0.5F, 0, 1, 1, 1, 1, corner & 1, corner >> 1, OverlayTexture.f_118083_, packedLight, 0, 0, 1);
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return new ResourceLocation("textures/atlas/blocks.png");
	}
}
