// Stand-in for GeckoLib 3.1's GeoEntityRenderer (not GeckoLib's code): runs the controllers with the entity's limb swing, then draws the geo file's cubes (unanimated) with the model's texture.
package software.bernie.geckolib3.renderers.geo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.resource.GeckoLibCache;

public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
	protected final AnimatedGeoModel<T> modelProvider;

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
		super(renderManager);
		this.modelProvider = modelProvider;
	}

	@Override
	public void m_7392_(T animatable, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		ModelPart model = bake(modelProvider.getModelResource(animatable));
		float limbSwingAmount = animatable.f_20924_;
		modelProvider.setCustomAnimations(animatable, animatable.hashCode(),
				new AnimationEvent<>(animatable, animatable.f_20925_, limbSwingAmount, partialTick, !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F), List.of()));
		// The cubes are drawn with no pivot, rotation or turn to the entity's yaw, and every cube
		// samples the texture from UV 0,0 as if it were 16 by 16. GeckoLib turns the model to the
		// body's yaw, draws each bone with its animated transforms and takes UVs and texture size
		// from the geo file.
		model.m_104306_(poseStack, bufferSource.m_6299_(RenderType.m_110458_(m_5478_(animatable))), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		super.m_7392_(animatable, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return modelProvider.getTextureResource(animatable);
	}

	public AnimatedGeoModel<T> getGeoModelProvider() {
		return modelProvider;
	}

	@SuppressWarnings("unchecked")
	private static ModelPart bake(ResourceLocation geo) {
		List<ModelPart.Cube> cubes = new ArrayList<>();
		for (Object geometry : (List<?>) ((Map<?, ?>) GeckoLibCache.read(geo)).get("minecraft:geometry"))
			for (Object bone : (List<?>) ((Map<?, ?>) geometry).get("bones"))
				for (Map<String, List<Double>> cube : (List<Map<String, List<Double>>>) ((Map<String, Object>) bone).getOrDefault("cubes", List.of())) {
					List<Double> o = cube.get("origin"), s = cube.get("size");
					cubes.add(new ModelPart.Cube(0, 0, o.get(0).floatValue(), o.get(1).floatValue(), o.get(2).floatValue(), s.get(0).floatValue(), s.get(1).floatValue(), s.get(2).floatValue(), 0, 0, 0, false, 16, 16));
				}
		return new ModelPart(cubes, Map.of());
	}
}
