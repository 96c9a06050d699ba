package net.mcreator.mutationrerun.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Builds five creative-mode tabs when load() is called and keeps them in static fields that item
 * registrations read. The fields stay null until load() runs, so it must be called before any item
 * supplier that passes a tab executes.
 */
public class MutationRerunModTabs {
	public static CreativeModeTab TAB_LV_1_TAB;
	public static CreativeModeTab TAB_LV_F_TAB;
	public static CreativeModeTab TAB_LV_2_TAB;
	public static CreativeModeTab TAB_LV_3_TAB;
	public static CreativeModeTab TAB_LV_M_TAB;

	public static void load() {
		// Each tab is an anonymous subclass whose string argument is its label key. The override
		// builds a fresh ItemStack of a vanilla item on every call.
		TAB_LV_1_TAB = new CreativeModeTab("tablv_1_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(Items.f_42386_);
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_LV_F_TAB = new CreativeModeTab("tablv_f_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(Items.f_42423_);
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_LV_2_TAB = new CreativeModeTab("tablv_2_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(Items.f_42433_);
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_LV_3_TAB = new CreativeModeTab("tablv_3_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(Items.f_42391_);
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_LV_M_TAB = new CreativeModeTab("tablv_m_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(Items.f_42396_);
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
