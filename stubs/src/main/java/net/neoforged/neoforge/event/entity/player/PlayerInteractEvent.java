// Stand-in of the game's PlayerInteractEvent: only the members this mod calls.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerInteractEvent extends PlayerEvent {
	final InteractionHand hand;

	/**
	 * NeoForge's constructor also takes a block position and face; this stub takes neither.
	 */
	protected PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
	public ItemStack getItemStack() { return getEntity().getItemInHand(hand); }
	public Level getLevel() { return getEntity().level(); }

	public static class RightClickItem extends PlayerInteractEvent implements ICancellableEvent {
		public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
	}
}
