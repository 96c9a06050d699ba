/*
 * Declares the mod's items in a deferred register under the mutation_rerun namespace: seven plain
 * items built by their own classes and four spawn eggs. No entry's supplier runs until Forge fires
 * the item registry event, which requires REGISTRY to be attached to the mod event bus. The spawn
 * eggs take the entity RegistryObject rather than the resolved type, so they do not depend on
 * which registry fills first. They do read creative tab fields from MutationRerunModTabs when
 * their suppliers run.
 */
package net.mcreator.mutationrerun.init;

import net.mcreator.mutationrerun.item.CreeperFishItem;
import net.mcreator.mutationrerun.item.EarthquakeItem;
import net.mcreator.mutationrerun.item.EarthquakeTriggerItem;
import net.mcreator.mutationrerun.item.FlarePillarItem;
import net.mcreator.mutationrerun.item.FlarePillarTriggerItem;
import net.mcreator.mutationrerun.item.SoulBulletItem;
import net.mcreator.mutationrerun.item.ZombiePiranhaItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MutationRerunModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mutation_rerun");
	/**
	 * The two ints are the egg's base and highlight colours. The properties receive TAB_LV_3_TAB,
	 * so MutationRerunModTabs.load() must already have run when this supplier executes, or the
	 * field is still null.
	 */
	public static final RegistryObject<Item> SOULLESS_CHAMPION_SPAWN_EGG = REGISTRY.register("soulless_champion_spawn_egg",
			() -> new ForgeSpawnEggItem(MutationRerunModEntities.SOULLESS_CHAMPION, -2517611, -10066330, new Item.Properties().m_41491_(MutationRerunModTabs.TAB_LV_3_TAB)));
	/**
	 * Registry names must be unique within the namespace, because DeferredRegister rejects a
	 * second entry with the same name.
	 */
	public static final RegistryObject<Item> SOUL_BULLET = REGISTRY.register("soul_bullet", () -> new SoulBulletItem());
	public static final RegistryObject<Item> FLARE_PILLAR = REGISTRY.register("flare_pillar", () -> new FlarePillarItem());
	public static final RegistryObject<Item> FLARE_PILLAR_TRIGGER = REGISTRY.register("flare_pillar_trigger", () -> new FlarePillarTriggerItem());
	public static final RegistryObject<Item> EARTHQUAKE = REGISTRY.register("earthquake", () -> new EarthquakeItem());
	public static final RegistryObject<Item> EARTHQUAKE_TRIGGER = REGISTRY.register("earthquake_trigger", () -> new EarthquakeTriggerItem());
	public static final RegistryObject<Item> ZOMBIE_PIRANHA = REGISTRY.register("zombie_piranha", () -> new ZombiePiranhaItem());
	public static final RegistryObject<Item> ANGRY_ANGLER_SPAWN_EGG = REGISTRY.register("angry_angler_spawn_egg",
			() -> new ForgeSpawnEggItem(MutationRerunModEntities.ANGRY_ANGLER, -13867161, -16711757, new Item.Properties().m_41491_(MutationRerunModTabs.TAB_LV_2_TAB)));
	public static final RegistryObject<Item> CREEPER_FISH = REGISTRY.register("creeper_fish", () -> new CreeperFishItem());
	public static final RegistryObject<Item> FLESH_EATER_SPAWN_EGG = REGISTRY.register("flesh_eater_spawn_egg",
			() -> new ForgeSpawnEggItem(MutationRerunModEntities.FLESH_EATER, -15302244, -16751104, new Item.Properties().m_41491_(MutationRerunModTabs.TAB_LV_1_TAB)));
	public static final RegistryObject<Item> LEAPLIB_SPAWN_EGG = REGISTRY.register("leaplib_spawn_egg",
			() -> new ForgeSpawnEggItem(MutationRerunModEntities.LEAPLIB, -3355444, -13421773, new Item.Properties().m_41491_(MutationRerunModTabs.TAB_LV_1_TAB)));
}
