// Stand-in of the game's Entity: only the members this mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

public abstract class Entity {
	public static int hostNextId; // reset for each new world, so runs repeat
	public int tickCount;
	public boolean hurtMarked;
	public double fallDistance;
	final int id = ++hostNextId;
	final double width, height, eyeHeight;
	/**
	 * Seeded per id here; the game's entity random is unseeded.
	 */
	final RandomSource random = RandomSource.create(Level.HOST_SEED + id);
	final CompoundTag persistentData = new CompoundTag();
	Level level;
	double x, y, z;
	Vec3 motion = Vec3.ZERO;
	float yRot, xRot;
	boolean onGround, noGravity, shiftKeyDown, sprinting, removed;
	int ticksFrozen;

	protected Entity(Level level, double width, double height, double eyeHeight) { this.level = level; this.width = width; this.height = height; this.eyeHeight = eyeHeight; }
	public Level level() { return level; }
	public int getId() { return id; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	public AABB getBoundingBox() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
	public float getEyeHeight() { return (float) eyeHeight; }
	public Vec3 getDeltaMovement() { return motion; }
	public void setDeltaMovement(double x, double y, double z) { motion = new Vec3(x, y, z); }
	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean b) { noGravity = b; }
	public boolean onGround() { return onGround; }
	public void setOnGround(boolean b) { onGround = b; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean b) { shiftKeyDown = b; }
	public boolean isSprinting() { return sprinting; }
	public void setSprinting(boolean b) { sprinting = b; }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	public boolean isRemoved() { return removed; }
	/**
	 * Only flags removal; the game's discard also takes the entity out of its level.
	 */
	public void discard() { removed = true; }
	public CompoundTag getPersistentData() { return persistentData; }
	public RandomSource getRandom() { return random; }
	public DamageSources damageSources() { return level.damageSources(); }
	/**
	 * Checks only the block at the feet; the game tracks fluid over the whole box.
	 */
	public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }
	public boolean isInLava() { return level.getBlockState(blockPosition()).is(Blocks.LAVA); }
	public int getTicksFrozen() { return ticksFrozen; }
	public void setTicksFrozen(int t) { ticksFrozen = t; }
	public int getTicksRequiredToFreeze() { return 140; }
	public double getGravity() { return 0; }
	/**
	 * Only counts ticks; the game's tick also runs fire, fluid and portal checks.
	 */
	public void tick() { tickCount++; }
	public void hostSetLevel(Level to) { level.hostEntities().remove(this); level = to; to.hostEntities().add(this); }

	public void hostMove() { // DESIGN "Move"; a Player here is the client's, whose server twin lands in hostCopyFromClient
		boolean player = this instanceof Player;
		if (player && onGround) fallDistance = 0;
		double oldY = y;
		setPos(x + motion.x, y + motion.y, z + motion.z);
		int top = (int) Math.ceil(oldY) - 1;
		while (level.getBlockState(BlockPos.containing(x, top, z)).isAir()) top--;
		boolean was = onGround;
		onGround = motion.y <= 0 && y <= top + 1;
		if (onGround) { y = top + 1; motion = new Vec3(motion.x, 0, motion.z); }
		if (y < oldY) fallDistance += oldY - y;
		if (onGround && !was && !player) hostLanded();
		double h = onGround ? 0.6 : 0.91;
		motion = new Vec3(motion.x * h, (noGravity ? motion.y : motion.y - getGravity()) * 0.98, motion.z * h);
	}
	protected void hostLanded() { fallDistance = 0; }
	protected void hostCopyMotion(Entity o) { // the client's movement state, copied to its server twin
		x = o.x; y = o.y; z = o.z; motion = o.motion; onGround = o.onGround;
		shiftKeyDown = o.shiftKeyDown; sprinting = o.sprinting; yRot = o.yRot; xRot = o.xRot;
	}
}
