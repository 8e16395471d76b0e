// Stand-in of the game's BlockPos: only the members this mod calls.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos {
	final int x, y, z;

	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public BlockPos above(int n) { return new BlockPos(x, y + n, z); }
	@Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	/**
	 * Combines coordinates in another order than the game's Vec3i hash.
	 */
	@Override public int hashCode() { return (x * 31 + y) * 31 + z; }
}
