// Stand-in of the game's FormattedCharSequence: only the members this mod calls.
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
    String hostText();
}
