// Stand-in of the game's ValueOutput: only the members this mod calls.
package net.minecraft.world.level.storage;

public interface ValueOutput {
	void putInt(String key, int value);
	void putBoolean(String key, boolean value);
}
