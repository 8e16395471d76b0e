// Stand-in of the game's DataComponents: only the members this mod calls.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;
import net.minecraft.world.item.equipment.Equippable;

public class DataComponents {
	public static final DataComponentType<WrittenBookContent> WRITTEN_BOOK_CONTENT = type("written_book_content");
	public static final DataComponentType<ItemLore> LORE = type("lore");
	public static final DataComponentType<CustomData> CUSTOM_DATA = type("custom_data");
	public static final DataComponentType<Equippable> EQUIPPABLE = type("equippable");

	/**
	 * Types are not registered and carry no codec, unlike the game's.
	 */
	private static <T> DataComponentType<T> type(String id) {
		return new DataComponentType<>() { @Override public String toString() { return "minecraft:" + id; } };
	}
}
