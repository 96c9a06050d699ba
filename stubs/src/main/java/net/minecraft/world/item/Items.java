// Stand-in for Minecraft 1.19.2's Items (not the game's code): the vanilla items the mod's tabs show as icons.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42386_ = new Item(new Item.Properties());
	public static final Item f_42423_ = new Item(new Item.Properties());
	public static final Item f_42433_ = new Item(new Item.Properties());
	public static final Item f_42391_ = new Item(new Item.Properties());
	public static final Item f_42396_ = new Item(new Item.Properties());
}
