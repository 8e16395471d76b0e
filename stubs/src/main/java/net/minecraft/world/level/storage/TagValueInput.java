// Stand-in of the game's TagValueInput: only the members this mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public class TagValueInput implements ValueInput {
	final CompoundTag tag;

	public TagValueInput(CompoundTag tag) { this.tag = tag; }
	public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }
	public boolean getBooleanOr(String key, boolean fallback) { return tag.getBooleanOr(key, fallback); }
}
