/*
 * Gives the zombie piranha as an item in the TAB_LV_M_TAB creative tab, whose use calls
 * ZombiePiranhaEntity.shoot with the player and 1f, 5, 0. ProjectilesTest expects the piranha to
 * hurt what it hits, followed by eight blood_particle particles in the same tick.
 */
package net.mcreator.mutationrerun.item;

import net.mcreator.mutationrerun.entity.ZombiePiranhaEntity;
import net.mcreator.mutationrerun.init.MutationRerunModTabs;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ZombiePiranhaItem extends Item {
	public ZombiePiranhaItem() {
		super(new Item.Properties().m_41491_(MutationRerunModTabs.TAB_LV_M_TAB));
	}

	/**
	 * Shoots the projectile along the user's view, as a ranged item does.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// A piranha is spawned only while world.m_5776_() is false; otherwise the item does
		// nothing but still reports SUCCESS.
		if (!world.m_5776_())
			ZombiePiranhaEntity.shoot(world, entity, 1f, 5, 0);
		// The held stack goes back with SUCCESS, and nothing here reduces its count.
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, entity.m_21120_(hand));
	}
}
