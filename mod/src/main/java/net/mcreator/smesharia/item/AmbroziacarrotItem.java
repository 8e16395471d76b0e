/*
 * Defines an epic-rarity food that can be eaten even when the player is full, and hands back a
 * plain carrot after it is eaten.
 */
package net.mcreator.smesharia.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.Consumables;

public class AmbroziacarrotItem extends Item {
	public AmbroziacarrotItem(Item.Properties properties) {
		// Eating takes 1.7 seconds and shows no use animation.
		super(properties.rarity(Rarity.EPIC).food(
				new FoodProperties.Builder().nutrition(7).saturationModifier(22.8f).alwaysEdible().build(),
				Consumables.defaultFood().animation(ItemUseAnimation.NONE).consumeSeconds(1.7f).build()).usingConvertsTo(Items.CARROT));
	}
}
