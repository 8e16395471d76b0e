// Stand-in of the game's Item: only the members this mod calls.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final Properties properties;

	public Item(Properties properties) { this.properties = properties; }
	public Item asItem() { return this; }
	/**
	 * Reads the consume time from the item's Properties, so a CONSUMABLE component set on the
	 * stack itself is ignored here, unlike the game, which takes it from the stack.
	 */
	public int getUseDuration(ItemStack stack, LivingEntity entity) { return properties.consumable == null ? 0 : properties.consumable.consumeTicks(); }

	public InteractionResult use(Level level, Player player, InteractionHand hand) { // food starts eating, an equippable stack swaps into its slot
		Equippable equippable = player.getItemInHand(hand).get(DataComponents.EQUIPPABLE);
		if (equippable != null) { // the twins share one inventory: the server's swap is the one both see
			ItemStack stack = player.getItemInHand(hand), worn = player.getItemBySlot(equippable.slot());
			if (ItemStack.isSameItemSameComponents(stack, worn)) return InteractionResult.FAIL;
			if (!level.isClientSide()) { // one item goes on; what was worn goes to the hand, or to the inventory from a bigger stack
				boolean single = stack.getCount() <= 1;
				player.setItemSlot(equippable.slot(), stack.copyWithCount(1));
				if (!player.isCreative()) stack.shrink(1);
				if (!worn.isEmpty()) { if (single) player.setItemInHand(hand, worn); else player.getInventory().add(worn); }
			}
			return InteractionResult.SUCCESS;
		}
		FoodProperties food = properties.food;
		if (food == null || !food.canAlwaysEat() && !player.getFoodData().needsFood()) return InteractionResult.PASS;
		player.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

	/**
	 * Only the food's nutrition is applied in this stub; the game's consuming also plays sounds
	 * and applies the consumable's effects.
	 */
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { // returns what the hand holds afterwards
		if (properties.food != null && entity instanceof Player p) {
			p.getFoodData().eat(properties.food);
			if (!p.isCreative()) stack.shrink(1);
		}
		if (properties.usingConvertsTo == null) return stack;
		ItemStack rest = new ItemStack(properties.usingConvertsTo);
		if (stack.isEmpty()) return rest;
		if (entity instanceof Player p) p.getInventory().add(rest);
		return stack;
	}

	public static class Properties {
		int maxStackSize = 64;
		Rarity rarity = Rarity.COMMON;
		FoodProperties food;
		Consumable consumable;
		Item usingConvertsTo;
		final Map<DataComponentType<?>, Object> components = new HashMap<>();

		public Properties stacksTo(int n) { maxStackSize = n; return this; }
		public Properties rarity(Rarity r) { rarity = r; return this; }
		public Properties food(FoodProperties f, Consumable c) { food = f; consumable = c; return this; }
		public Properties usingConvertsTo(Item item) { usingConvertsTo = item; return this; }
		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
	}
}
