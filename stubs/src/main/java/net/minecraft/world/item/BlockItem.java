// Stand-in of the game's BlockItem: only the members this mod calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	final Block block;

	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
	public Block getBlock() { return block; }
	@Override public InteractionResult useOn(UseOnContext c) { // the host's click has no face: the block goes above the clicked one
		c.getLevel().setBlock(c.getHitResult().getBlockPos().above(1), block.defaultBlockState(), 3);
		if (!c.getPlayer().isCreative()) c.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
