/*
 * Registers every item of the mod. It has five items with their own classes, a block item for the
 * oxygen generator, and two simple items with default properties. It also has eleven wearables
 * built by registerEquippable: three jetpack chestplates and two four-piece armour sets.
 * JetpackHandler.cfgFor recognises the jetpacks only by their registry paths. Renaming one of them
 * here makes it an ordinary chestplate with no fuel or thrust.
 */
package net.mcreator.smesharia.init;

import net.mcreator.smesharia.SmeshariaMod;
import net.mcreator.smesharia.item.AmbroziacarrotItem;
import net.mcreator.smesharia.item.TheAdvancementGuideItem;
import net.mcreator.smesharia.item.TheGuideItem;
import net.mcreator.smesharia.item.TheGuideOfCrystallisItem;
import net.mcreator.smesharia.item.UranshurikenItem;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.Equippable;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SmeshariaModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(SmeshariaMod.MODID);
	public static final DeferredItem<Item> THE_GUIDE = REGISTRY.registerItem("the_guide", TheGuideItem::new);
	public static final DeferredItem<Item> THE_GUIDE_OF_CRYSTALLIS = REGISTRY.registerItem("the_guide_of_crystallis", TheGuideOfCrystallisItem::new);
	public static final DeferredItem<Item> THE_ADVANCEMENT_GUIDE = REGISTRY.registerItem("the_advancement_guide", TheAdvancementGuideItem::new);
	public static final DeferredItem<Item> AMBROZIACARROT = REGISTRY.registerItem("ambroziacarrot", AmbroziacarrotItem::new);
	public static final DeferredItem<Item> URANSHURIKEN = REGISTRY.registerItem("uranshuriken", UranshurikenItem::new);
	/**
	 * The id comes from the block holder, so the item and the block share "oxygen_generator".
	 */
	public static final DeferredItem<BlockItem> OXYGEN_GENERATOR = REGISTRY.registerSimpleBlockItem(SmeshariaModBlocks.OXYGEN_GENERATOR);
	/**
	 * Simple items have no behaviour beyond the default Item; this one and the next only serve as
	 * materials or ingredients elsewhere.
	 */
	public static final DeferredItem<Item> ACTIVATED_PRESSEDCOAL = REGISTRY.registerSimpleItem("activated_pressedcoal");
	public static final DeferredItem<Item> AMMONIUM = REGISTRY.registerSimpleItem("ammonium");
	/**
	 * This path and the next two must match the case strings in JetpackHandler.cfgFor, which picks
	 * the capacity and thrust from them.
	 */
	public static final DeferredItem<Item> JETPACK_CHESTPLATE = registerEquippable("jetpack_chestplate", EquipmentSlot.CHEST);
	public static final DeferredItem<Item> GERMETISED_JETPACK_CHESTPLATE = registerEquippable("germetised_jetpack_chestplate", EquipmentSlot.CHEST);
	public static final DeferredItem<Item> IMPROVED_GERMETISED_JETPACK_CHESTPLATE = registerEquippable("improved_germetised_jetpack_chestplate", EquipmentSlot.CHEST);
	/**
	 * The superarmor and germetised superarmor pieces have no Cfg, so the jetpack handler clears
	 * stable flight for players who wear them on the chest.
	 */
	public static final DeferredItem<Item> SUPERARMOR_HELMET = registerEquippable("superarmor_helmet", EquipmentSlot.HEAD);
	public static final DeferredItem<Item> SUPERARMOR_CHESTPLATE = registerEquippable("superarmor_chestplate", EquipmentSlot.CHEST);
	public static final DeferredItem<Item> SUPERARMOR_LEGGINGS = registerEquippable("superarmor_leggings", EquipmentSlot.LEGS);
	public static final DeferredItem<Item> SUPERARMOR_BOOTS = registerEquippable("superarmor_boots", EquipmentSlot.FEET);
	public static final DeferredItem<Item> GERMETISED_SUPERARMOR_HELMET = registerEquippable("germetised_superarmor_helmet", EquipmentSlot.HEAD);
	public static final DeferredItem<Item> GERMETISED_SUPERARMOR_CHESTPLATE = registerEquippable("germetised_superarmor_chestplate", EquipmentSlot.CHEST);
	public static final DeferredItem<Item> GERMETISED_SUPERARMOR_LEGGINGS = registerEquippable("germetised_superarmor_leggings", EquipmentSlot.LEGS);
	public static final DeferredItem<Item> GERMETISED_SUPERARMOR_BOOTS = registerEquippable("germetised_superarmor_boots", EquipmentSlot.FEET);

	/**
	 * Each wearable is a plain Item whose only added property is an EQUIPPABLE component naming
	 * its slot, so the game lets it be worn there. Apart from the slot, the component gets only
	 * the builder's defaults.
	 */
	private static DeferredItem<Item> registerEquippable(String name, EquipmentSlot slot) {
		return REGISTRY.registerItem(name, properties -> new Item(properties.component(DataComponents.EQUIPPABLE, Equippable.builder(slot).build())));
	}
}
