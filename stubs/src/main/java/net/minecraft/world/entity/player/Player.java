// Stand-in of the game's Player: only the members this mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	public int totalExperience;
	final Inventory inventory;
	final FoodData foodData;
	final ItemCooldowns cooldowns = new ItemCooldowns();
	GameType gameMode = GameType.SURVIVAL;
	Player hostTwin;

	protected Player(Level level, Player twin) { // a twin shares inventory, attributes, food, experience and game mode
		super(level, 0.6, 1.8, 1.62);
		inventory = twin == null ? new Inventory(this) : twin.inventory;
		foodData = twin == null ? new FoodData() : twin.foodData;
		equipment = inventory.equipment;
		if (twin != null) { attributes = twin.attributes; totalExperience = twin.totalExperience; gameMode = twin.gameMode; hostTwin = twin; twin.hostTwin = this; }
		// Joins the level on construction; the game adds a player to its level separately.
		level.hostEntities().add(this);
	}
	public Inventory getInventory() { return inventory; }
	public FoodData getFoodData() { return foodData; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
	protected void hostSetGameMode(GameType mode) { gameMode = mode; if (hostTwin != null) hostTwin.gameMode = mode; }
	/**
	 * Only the total changes; the game also updates level and progress.
	 */
	public void giveExperiencePoints(int xp) { totalExperience += xp; if (hostTwin != null) hostTwin.totalExperience = totalExperience; }
	public void displayClientMessage(Component c, boolean actionBar) { Main.log((actionBar ? "[action bar] " : "[chat] ") + c.getString()); }
	@Override public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot); }
	@Override public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.getSelectedSlot(), stack);
		else super.setItemSlot(slot, stack);
	}
	@Override public void tick() { super.tick(); cooldowns.tick(); }
}
