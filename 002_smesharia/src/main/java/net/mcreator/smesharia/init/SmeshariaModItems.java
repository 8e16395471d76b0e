package net.mcreator.smesharia.init;

import net.mcreator.smesharia.SmeshariaMod;
import net.mcreator.smesharia.item.AmbroziacarrotItem;
import net.mcreator.smesharia.item.TheAdvancementGuideItem;
import net.mcreator.smesharia.item.TheGuideItem;
import net.mcreator.smesharia.item.TheGuideOfCrystallisItem;
import net.mcreator.smesharia.item.UranshurikenItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SmeshariaModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(SmeshariaMod.MODID);
	public static final DeferredItem<Item> THE_GUIDE = REGISTRY.registerItem("the_guide", TheGuideItem::new);
	public static final DeferredItem<Item> THE_GUIDE_OF_CRYSTALLIS = REGISTRY.registerItem("the_guide_of_crystallis", TheGuideOfCrystallisItem::new);
	public static final DeferredItem<Item> THE_ADVANCEMENT_GUIDE = REGISTRY.registerItem("the_advancement_guide", TheAdvancementGuideItem::new);
	public static final DeferredItem<Item> AMBROZIACARROT = REGISTRY.registerItem("ambroziacarrot", AmbroziacarrotItem::new);
	public static final DeferredItem<Item> URANSHURIKEN = REGISTRY.registerItem("uranshuriken", UranshurikenItem::new);
	public static final DeferredItem<BlockItem> OXYGEN_GENERATOR = REGISTRY.registerSimpleBlockItem(SmeshariaModBlocks.OXYGEN_GENERATOR);
	public static final DeferredItem<Item> ACTIVATED_PRESSEDCOAL = REGISTRY.registerSimpleItem("activated_pressedcoal");
	public static final DeferredItem<Item> AMMONIUM = REGISTRY.registerSimpleItem("ammonium");
	public static final DeferredItem<Item> JETPACK_CHESTPLATE = REGISTRY.registerSimpleItem("jetpack_chestplate");
	public static final DeferredItem<Item> GERMETISED_JETPACK_CHESTPLATE = REGISTRY.registerSimpleItem("germetised_jetpack_chestplate");
	public static final DeferredItem<Item> IMPROVED_GERMETISED_JETPACK_CHESTPLATE = REGISTRY.registerSimpleItem("improved_germetised_jetpack_chestplate");
	public static final DeferredItem<Item> SUPERARMOR_HELMET = REGISTRY.registerSimpleItem("superarmor_helmet");
	public static final DeferredItem<Item> SUPERARMOR_CHESTPLATE = REGISTRY.registerSimpleItem("superarmor_chestplate");
	public static final DeferredItem<Item> SUPERARMOR_LEGGINGS = REGISTRY.registerSimpleItem("superarmor_leggings");
	public static final DeferredItem<Item> SUPERARMOR_BOOTS = REGISTRY.registerSimpleItem("superarmor_boots");
	public static final DeferredItem<Item> GERMETISED_SUPERARMOR_HELMET = REGISTRY.registerSimpleItem("germetised_superarmor_helmet");
	public static final DeferredItem<Item> GERMETISED_SUPERARMOR_CHESTPLATE = REGISTRY.registerSimpleItem("germetised_superarmor_chestplate");
	public static final DeferredItem<Item> GERMETISED_SUPERARMOR_LEGGINGS = REGISTRY.registerSimpleItem("germetised_superarmor_leggings");
	public static final DeferredItem<Item> GERMETISED_SUPERARMOR_BOOTS = REGISTRY.registerSimpleItem("germetised_superarmor_boots");
}
