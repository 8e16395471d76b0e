// Stand-in of the game's DefaultedRegistry: only the members this mod calls.
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T> {
}
