// Stand-in of the game's FormattedText: only the members this mod calls.
package net.minecraft.network.chat;

public interface FormattedText {
	String getString();
}
