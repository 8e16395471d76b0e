// Stand-in of the game's TagValueOutput: only the members this mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public class TagValueOutput implements ValueOutput {
	final CompoundTag tag;

	public TagValueOutput(CompoundTag tag) { this.tag = tag; }
	public void putInt(String key, int value) { tag.putInt(key, value); }
	public void putBoolean(String key, boolean value) { tag.putBoolean(key, value); }
}
