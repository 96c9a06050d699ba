// Stand-in for Forge's DeferredRegister (not Forge's code): entries made and registered when the
// registry's RegisterEvent reaches the bus this is attached to.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	/**
	 * A repeated name is not rejected here, unlike Forge, which throws IllegalArgumentException at
	 * once; in this stub it fails only later, when ForgeRegistry.register throws
	 * IllegalStateException for the duplicate id.
	 */
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put(entry, supplier);
		return entry;
	}

	public void register(IEventBus bus) {
		bus.register(new Object() {
			@SubscribeEvent
			public void addEntries(RegisterEvent event) {
				if (event.getForgeRegistry() != registry)
					return;
				entries.forEach((entry, supplier) -> {
					T value = supplier.get();
					registry.register(entry.getId(), value);
					set(entry, value);
				});
			}
		});
	}

	@SuppressWarnings("unchecked")
	private static <I> void set(RegistryObject<I> entry, Object value) {
		entry.value = (I) value;
	}

	public Collection<RegistryObject<T>> getEntries() {
		Collection<RegistryObject<T>> all = new ArrayList<>();
		entries.keySet().forEach(entry -> all.add(cast(entry)));
		return Collections.unmodifiableCollection(all);
	}

	@SuppressWarnings("unchecked")
	private static <T> RegistryObject<T> cast(RegistryObject<? extends T> entry) {
		return (RegistryObject<T>) entry;
	}
}
