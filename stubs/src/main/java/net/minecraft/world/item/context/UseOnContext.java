// Stand-in of the game's UseOnContext: only the members the host's right-click on a block uses.
package net.minecraft.world.item.context;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	final Player player;
	final InteractionHand hand;
	final BlockHitResult hit;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) { this.player = player; this.hand = hand; this.hit = hit; }
	public Level getLevel() { return player.level(); }
	public Player getPlayer() { return player; }
	/**
	 * Rereads the hand; the game's context holds the stack taken at construction.
	 */
	public ItemStack getItemInHand() { return player.getItemInHand(hand); }
	public BlockHitResult getHitResult() { return hit; }
}
