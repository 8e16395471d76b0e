// Stand-in of the game's BlockEntity: only the members this mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public abstract class BlockEntity {
	protected Level level;
	final BlockEntityType<?> type;
	final BlockPos pos;
	final BlockState state;
	public boolean hostUnsaved = true; // the game marks the chunk unsaved when the block is placed

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.pos = pos; this.state = state; }
	public Level getLevel() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public BlockEntityType<?> getType() { return type; }
	public BlockPos getBlockPos() { return pos; }
	public BlockState getBlockState() { return state; }
	/**
	 * Only sets the flag; the game also marks the chunk unsaved and updates comparators next to
	 * the block.
	 */
	public void setChanged() { hostUnsaved = true; }
	protected void saveAdditional(ValueOutput out) {}
	protected void loadAdditional(ValueInput in) {}
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return new CompoundTag(); }
	public Packet<ClientGamePacketListener> getUpdatePacket() { return null; }
	public CompoundTag hostSave() { CompoundTag t = new CompoundTag(); saveAdditional(new TagValueOutput(t)); return t; }
	public void hostLoad(CompoundTag t) { loadAdditional(new TagValueInput(t)); }
}
