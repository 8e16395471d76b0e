// Stand-in of the game's AbstractContainerMenu: only the members this mod calls.
package net.minecraft.world.inventory;

import java.util.*;
import java.util.function.IntConsumer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	final List<IntConsumer> dataSlots = new ArrayList<>();

	/**
	 * menuType is dropped here; the game's menu keeps it and returns it from getType.
	 */
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.containerId = containerId; }
	protected Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }
	protected void addDataSlots(ContainerData data) { for (int i = 0; i < data.getCount(); i++) { int j = i; dataSlots.add(v -> data.set(j, v)); } }
	public void setData(int id, int value) { dataSlots.get(id).accept(value); }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
}
