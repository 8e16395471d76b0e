// Stand-in of the game's Inventory: only the members this mod calls.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	final ItemStack[] items = new ItemStack[36];
	int selected;

	public Inventory(Player player) { Arrays.fill(items, ItemStack.EMPTY); }
	/**
	 * Main slots only; the game also counts armor and offhand.
	 */
	public int getContainerSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
	public int getSelectedSlot() { return selected; }
	public void setSelectedSlot(int slot) { selected = slot; }
	public ItemStack getSelectedItem() { return items[selected]; }

	/**
	 * Index order here; the game tries the selected slot and offhand first.
	 */
	public boolean add(ItemStack stack) { // fills equal stacks first, then empty slots; the stack keeps what did not fit
		for (int i = 0; i < items.length; i++) if (!items[i].isEmpty() && ItemStack.isSameItemSameComponents(items[i], stack)) moveInto(i, stack);
		for (int i = 0; i < items.length && !stack.isEmpty(); i++) if (items[i].isEmpty()) { items[i] = stack.copy(); items[i].setCount(0); moveInto(i, stack); }
		return stack.isEmpty();
	}
	private void moveInto(int slot, ItemStack stack) {
		int n = Math.min(stack.getCount(), stack.getMaxStackSize() - items[slot].getCount());
		items[slot].grow(n);
		stack.shrink(n);
	}
}
