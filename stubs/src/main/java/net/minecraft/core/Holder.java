// Stand-in of the game's Holder: only the members this mod calls.
package net.minecraft.core;

public interface Holder<T> {
	T value();

	record Direct<T>(T value) implements Holder<T> {}
}
