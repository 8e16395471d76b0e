// Stand-in of the game's DataComponentType: only the members this mod calls.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
