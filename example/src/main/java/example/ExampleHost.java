// The example host (not Forge's or the game's code): it plays the host's part and no more. It loads the
// mod as Forge does (finds the mod file by its mods.toml, subscribes the @Mod.EventBusSubscriber classes,
// constructs the @Mod class, fires the registry, attribute, common-setup and client events) and prints
// what got registered; then it runs a world holding one player at the origin, facing +x, from commands:
//   summon <id> <dx> <dz>   a mob through its spawn egg, anything else from its entity type
//   use <item id>           the player uses that item
//   tick <n>                runs n ticks and prints what happens in each
//   render                  renders each entity once through its registered renderer
package example;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The static members load the mod once per JVM. An instance holds one world, its player, and the
 * tick counter that report prints.
 */
public class ExampleHost {
	/**
	 * This is set before loading starts, so a load that throws is not retried by later calls.
	 */
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		loadMod();
		ServerLevel level = new ServerLevel();
		Player player = EntityType.f_20532_.m_20615_(level);
		player.m_146922_(-90);
		level.m_7967_(player);
		new ExampleHost(level, player).run(args);
	}

	/** Loads the mod once, as Forge does, and prints what got registered. */
	public static synchronized void loadMod() {
		if (loaded)
			return;
		loaded = true;
		try {
			load();
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("the mod failed to load", e);
		}
	}

	private static void load() throws IOException, URISyntaxException, ReflectiveOperationException {
		// mods.toml sits at root/META-INF/mods.toml, so the root is two parents up. Every .class
		// file under it is loaded.
		Path root = Path.of(ExampleHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList()))
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, ExampleHost.class.getClassLoader()));
		}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Subscribers are registered before the @Mod class is constructed and before any event is
		// posted, so their handlers see every event below. Only MOD-bus subscribers are registered
		// here.
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
				bus.register(type);
		}
		// The @Mod constructor attaches its registers to the bus, so it must run before the
		// RegisterEvents are posted.
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor().newInstance();
		// Each registry is filled by its own event, in this fixed order.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.PARTICLE_TYPES))
			bus.post(new RegisterEvent(registry));
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
		bus.post(new EntityAttributeCreationEvent(attributes));
		// The attribute sets are copied into DefaultAttributes.SUPPLIERS so that entities created
		// later find them.
		DefaultAttributes.SUPPLIERS.putAll(attributes);
		bus.post(new FMLCommonSetupEvent());
		// For each tab, this lists the path of every item whose m_41471_ returns that tab.
		for (CreativeModeTab tab : CreativeModeTab.f_40748_)
			System.out.println("tab " + tab.m_40783_() + ": " + ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.m_41471_() == tab).map(i -> ForgeRegistries.ITEMS.getKey(i).m_135815_()).collect(Collectors.toList()));
		print("sounds", ForgeRegistries.SOUND_EVENTS);
		print("items", ForgeRegistries.ITEMS);
		print("entity types", ForgeRegistries.ENTITY_TYPES);
		print("particle types", ForgeRegistries.PARTICLE_TYPES);
		System.out.println("attribute sets: " + attributes.size() + " " + attributes.keySet());
		// Client registration runs last, once everything common is in place.
		ClientHost.load(bus);
	}

	private static <V> void print(String what, IForgeRegistry<V> registry) {
		List<ResourceLocation> ids = registry.getValues().stream().map(registry::getKey).collect(Collectors.toList());
		System.out.println(what + ": " + ids.size() + " " + ids);
	}

	private final ServerLevel level;
	private final Player player;
	/**
	 * Remembers the last attack state seen for each entity, so report prints only changes.
	 */
	private final Map<Entity, Object> attackStates = new HashMap<>();
	private int tick;

	ExampleHost(ServerLevel level, Player player) {
		this.level = level;
		this.player = player;
	}

	void run(String[] args) throws Exception {
		for (int i = 0; i < args.length; i++) {
			switch (args[i]) {
				// Each command consumes its own arguments by advancing i. A missing argument
				// throws ArrayIndexOutOfBoundsException and a non-number throws
				// NumberFormatException. For example, "summon x 3 0 tick 2" summons x at (3, 0)
				// and then runs two ticks.
				case "summon" -> summon(args[++i], Integer.parseInt(args[++i]), Integer.parseInt(args[++i]));
				// Item ids are looked up only in the mutation_rerun namespace.
				case "use" -> use(ForgeRegistries.ITEMS.getValue(new ResourceLocation("mutation_rerun", args[++i])));
				case "tick" -> {
					// A report follows each tick, so what a tick caused prints under its own
					// number. The report that ends the command then finds those happenings already
					// cleared.
					for (int n = Integer.parseInt(args[++i]); n > 0; n--) {
						tick++;
						level.m_8793_(() -> true);
						report();
					}
				}
				case "render" -> level.entities().stream().filter(e -> !(e instanceof Player)).forEach(e -> System.out.println("render " + e + ": " + ClientHost.render(e)));
				default -> throw new IllegalArgumentException("unknown command " + args[i]);
			}
			// Every command ends with a report, so its effects print under the current tick
			// number.
			report();
		}
	}

	private void summon(String id, int dx, int dz) {
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("mutation_rerun", id + "_spawn_egg"));
		if (egg != null) {
			// The egg is used with a hit at (dx, 0, dz) on the block at (dx, -1, dz).
			new ItemStack(egg).m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(dx, 0, dz), new BlockPos(dx, -1, dz), false)));
			return;
		}
		Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("mutation_rerun", id)).m_20615_(level);
		entity.m_6034_(dx, 0, dz);
		level.m_7967_(entity);
	}

	private void use(Item item) {
		ItemStack stack = new ItemStack(item);
		// The stack is put in the main hand before it is used, so the player holds what it uses.
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
	}

	/** Prints what happened since the last report, and each mob's attack-state change. */
	private void report() throws ReflectiveOperationException {
		for (Entity entity : level.entities()) {
			// Any entity class with a public no-argument getAttackState takes part, and others are
			// skipped. The first state seen is stored silently, because put returns null then. For
			// example, states 0, 0, 2 across reports record "attack state 2" once.
			Method getAttackState = getMethod(entity, "getAttackState");
			Object state = getAttackState == null ? null : getAttackState.invoke(entity);
			Object before = state == null ? null : attackStates.put(entity, state);
			if (before != null && !before.equals(state))
				level.record(entity + " attack state " + state);
		}
		// Happenings are cleared once printed, so each one prints only once.
		level.happenings.forEach(happening -> System.out.println("[tick " + tick + "] " + happening));
		level.happenings.clear();
	}

	private static Method getMethod(Entity entity, String name) {
		try {
			// getMethod finds only public methods, inherited ones included.
			return entity.getClass().getMethod(name);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}
}
