// Stand-in of the game's HolderLookup: only the members this mod calls.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {}
}
