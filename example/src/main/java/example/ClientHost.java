/*
 * Runs the mod's client registration outside the game and keeps the results in static maps that
 * the other methods read. load must run first. It posts the three client events, resolves each
 * layer supplier into the one context that every renderer is built from, and turns each sprite
 * registration into a provider backed by sprites listed in the particle's JSON. After that, render
 * builds and caches one renderer per entity type, and particle calls the provider stored for a
 * type. Nothing is cleared, so calling load a second time adds to maps that are already filled.
 */
package example;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * The example host's client side: posts the client registration events on the mod bus, as Forge does, keeps what they
 * register, and renders entities and makes particles with it. Rendering draws into a buffer that counts vertices.
 */
public class ClientHost {
	/**
	 * Filled by the RegisterLayerDefinitions event. Each supplier is called exactly once, in load,
	 * after every listener has had its chance to add to the map.
	 */
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
	private static final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new HashMap<>();
	private static final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> particleRegistrations = new HashMap<>();
	private static final Map<ParticleType<?>, ParticleProvider<?>> particleProviders = new HashMap<>();
	/**
	 * Holds the renderers that render has built, one per entity type, so each type's provider runs
	 * at most once.
	 */
	private static final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	/**
	 * Set by load from the resolved layers and handed to every renderer provider, so render needs
	 * load to have run first.
	 */
	private static EntityRendererProvider.Context context;

	public static void load(IEventBus bus) {
		// The order matters: layers must all be in the map before the context is built from them,
		// and sprite registrations before the providers are derived from them.
		bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		bus.post(new EntityRenderersEvent.RegisterRenderers(rendererProviders));
		bus.post(new RegisterParticleProvidersEvent(particleRegistrations));
		Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
		layers.forEach((location, layer) -> roots.put(location, layer.get()));
		context = new EntityRendererProvider.Context(roots);
		// For each particle type, this reads the sprite list from the JSON named by the type's id
		// and passes it to the registration's m_107419_, storing the result as the provider. A
		// type with no JSON file makes load throw.
		particleRegistrations.forEach((type, registration) -> particleProviders.put(type, registration.m_107419_(sprites(ForgeRegistries.PARTICLE_TYPES.getKey(type)))));
		System.out.println("renderers: " + rendererProviders.size());
		System.out.println("model layers: " + layers.size());
		System.out.println("particle providers: " + particleProviders.size());
	}

	/** Renders e once with the renderer registered for its type; one line: the renderer, its model, what it drew and the animations set. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static String render(Entity e) {
		// If a type has no provider, this throws, and computeIfAbsent stores nothing, so a later
		// render of that type throws again.
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.computeIfAbsent(e.m_6095_(), type -> {
			EntityRendererProvider<?> provider = rendererProviders.get(type);
			if (provider == null)
				throw new IllegalStateException("no renderer registered for " + ForgeRegistries.ENTITY_TYPES.getKey(type));
			return provider.m_174009_(context);
		});
		Map<String, int[]> drawn = new LinkedHashMap<>();
		// The buffer source gives each render type a consumer that only counts vertex calls, keyed
		// by the render type's string. The count sits in a one-element array so the lambda can
		// increment it, and the LinkedHashMap keeps render types in first-use order.
		renderer.m_7392_(e, e.m_146908_(), 0, new PoseStack(), renderType -> {
			int[] vertices = drawn.computeIfAbsent(renderType.toString(), t -> new int[1]);
			return (x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ) -> vertices[0]++;
		}, 15728880);
		List<String> parts = new ArrayList<>();
		// Only fields declared on the renderer's own class are scanned, so a model held in a
		// superclass field is not listed.
		for (Field field : renderer.getClass().getDeclaredFields())
			if (EntityModel.class.isAssignableFrom(field.getType()))
				parts.add("model " + field.getType().getSimpleName());
		// GeckoLib renderers hold their model as a geo model provider rather than a field. Both
		// casts to IAnimatable assume that every entity drawn by a GeoEntityRenderer implements
		// it.
		AnimatedGeoModel geo = renderer instanceof GeoEntityRenderer<?> geoRenderer ? geoRenderer.getGeoModelProvider() : null;
		if (geo != null)
			parts.add("model " + geo.getClass().getSimpleName() + " " + geo.getModelResource((IAnimatable) e));
		drawn.forEach((renderType, vertices) -> parts.add(vertices[0] + " vertices with " + renderType));
		if (geo != null) {
			// Each controller is shown as name=animation, or name=- while it is Stopped.
			StringBuilder animations = new StringBuilder("animations " + geo.getAnimationResource((IAnimatable) e));
			// GeoEntityRenderer keys an entity's animation data by its hashCode.
			for (AnimationController<?> controller : ((IAnimatable) e).getFactory().getOrCreateAnimationData(e.hashCode()).getAnimationControllers().values())
				animations.append(' ').append(controller.getName()).append('=').append(controller.getAnimationState() == AnimationState.Stopped ? "-" : controller.getCurrentAnimation().animationName);
			parts.add(animations.toString());
		}
		// For example, CreeperFishRenderer declares a Modelcreeperfish field, so its line reads
		// "CreeperFishRenderer: model Modelcreeperfish, N vertices with T" for each render type T
		// it drew.
		return renderer.getClass().getSimpleName() + ": " + String.join(", ", parts);
	}

	/** Makes a particle of the type through its registered provider, as a level spawning it on the client would. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static Object particle(ParticleType<?> type, ClientLevel level, double x, double y, double z) {
		// The raw type lets the ParticleType itself be passed as the options argument. That cast
		// holds only for types that are also ParticleOptions, such as SimpleParticleType. All
		// three speeds are passed as zero.
		ParticleProvider provider = particleProviders.get(type);
		if (provider == null)
			throw new IllegalStateException("no particle provider registered for " + ForgeRegistries.PARTICLE_TYPES.getKey(type));
		return provider.m_6966_((ParticleOptions) type, level, x, y, z, 0, 0, 0);
	}

	/** The sprites that the particle type's json (assets/ns/particles/name.json) lists. */
	private static SpriteSet sprites(ResourceLocation type) {
		String path = "/assets/" + type.m_135827_() + "/particles/" + type.m_135815_() + ".json";
		try (InputStream in = ClientHost.class.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing texture list for particle " + type);
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			List<TextureAtlasSprite> sprites = new ArrayList<>();
			// Only the text between the first [ and the first ] is scanned, and every quoted
			// string inside it becomes one sprite. If either bracket is missing, or ] comes first,
			// substring throws.
			Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(json.substring(json.indexOf('['), json.indexOf(']')));
			while (name.find())
				sprites.add(new TextureAtlasSprite(new ResourceLocation(name.group(1))));
			// The list is read once per particle type and kept by the returned set, which indexes
			// it with random.m_188503_ given the list's size.
			return random -> sprites.get(random.m_188503_(sprites.size()));
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
