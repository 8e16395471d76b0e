/*
 * The compressor's furnace-style menu. It lays out the three machine slots, then the 27
 * main-inventory slots and the 9 hotbar slots, so slot indexes 0 to 2 are the machine and 3 to 38
 * the player. The four data values are synced to the client, where the screen turns them into
 * flame and arrow sizes through the two progress methods.
 */
package net.mcreator.smesharia.world.inventory;

import net.mcreator.smesharia.init.SmeshariaModMenus;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Furnace-shaped menu of the compressor. The data holds lit time, lit duration, cook progress and
 * cook total, in that order.
 */
public class CompressorGUIMenu extends AbstractContainerMenu {
	private final ContainerData data;

	public CompressorGUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		// The client builds the menu with fresh storage of the same shape, three stacks and four
		// ints, which the server's slot and data sync then fill.
		this(id, inv, new SimpleContainer(3), new SimpleContainerData(4));
	}

	public CompressorGUIMenu(int id, Inventory inv, Container container, ContainerData data) {
		super(SmeshariaModMenus.COMPRESSOR_GUI.get(), id);
		this.data = data;
		// Input above the flame, fuel below it, result right of the arrow.
		this.addSlot(new Slot(container, 0, 56, 17));
		this.addSlot(new Slot(container, 1, 56, 53));
		this.addSlot(new Slot(container, 2, 116, 35));
		// Main-inventory indexes start at 9, after the hotbar. For example, row 1, column 0 is
		// index 18 at x 8, y 102.
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.addSlot(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		// Hotbar indexes 0 to 8 sit in one row at y 142, below the main inventory.
		for (int col = 0; col < 9; ++col)
			this.addSlot(new Slot(inv, col, 8 + col * 18, 142));
		// Without this call the four values would stay 0 on the client, and the screen would draw
		// no flame and an empty arrow.
		this.addDataSlots(data);
	}

	public boolean isLit() {
		return data.get(0) > 0;
	}

	/**
	 * Flame rows, 0 to 12.
	 */
	public int getLitProgress() {
		int duration = data.get(1);
		// The check for 0 avoids dividing by zero. Lit time 100 of duration 200 gives 100 * 12 /
		// 200 = 6 rows.
		return duration == 0 ? 0 : data.get(0) * 12 / duration;
	}

	/**
	 * Arrow pixels, 0 to 24.
	 */
	public int getCookProgress() {
		int total = data.get(3);
		// Cook progress 120 of total 240 gives 120 * 24 / 240 = 12 arrow pixels; a total of 0
		// gives 0.
		return total == 0 ? 0 : data.get(2) * 24 / total;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}
}
