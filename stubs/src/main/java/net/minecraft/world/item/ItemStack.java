// Stand-in of the game's ItemStack: only the members this mod calls.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	final Item item;
	final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>(); // set on this stack; the item's own are the defaults
	int count;

	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item i) { return getItem() == i; }
	public int getCount() { return count; }
	public void setCount(int n) { count = n; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	/**
	 * Reads the item's Properties only, so a MAX_STACK_SIZE component set on the stack is ignored,
	 * unlike the game.
	 */
	public int getMaxStackSize() { return item.properties.maxStackSize; }

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) { return (T) (components.containsKey(type) ? components.get(type) : item.properties.components.get(type)); }
	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T v = get(type); return v == null ? fallback : v; }
	public boolean has(DataComponentType<?> type) { return get(type) != null; }
	public <T> T set(DataComponentType<T> type, T value) { T old = get(type); components.put(type, value); return old; }
	/**
	 * Drops only the stack's own value, so the item's default shows through again; in the game,
	 * remove also hides the default and get then gives null.
	 */
	public <T> T remove(DataComponentType<? extends T> type) { T old = get(type); components.remove(type); return old; }

	public ItemStack copyWithCount(int n) { if (isEmpty()) return EMPTY; ItemStack s = copy(); s.count = n; return s; }
	public ItemStack copy() { ItemStack s = new ItemStack(item, count); s.components.putAll(components); return s; }
	public void hostCopyFrom(ItemStack other) { count = other.count; components.clear(); components.putAll(other.components); }
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && a.components.equals(b.components); }
	@Override public String toString() { return count + " " + BuiltInRegistries.ITEM.getKey(item) + (components.isEmpty() ? "" : " " + components); }
}
