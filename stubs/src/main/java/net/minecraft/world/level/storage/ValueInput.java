// Stand-in of the game's ValueInput: only the members this mod calls.
package net.minecraft.world.level.storage;

public interface ValueInput {
	int getIntOr(String key, int fallback);
	boolean getBooleanOr(String key, boolean fallback);
}
