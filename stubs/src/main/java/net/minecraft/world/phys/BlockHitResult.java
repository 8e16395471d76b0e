// Stand-in of the game's BlockHitResult: only the members this mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	final BlockPos pos;

	public BlockHitResult(Vec3 location, BlockPos pos) { super(location); this.pos = pos; }
	public BlockPos getBlockPos() { return pos; }
}
