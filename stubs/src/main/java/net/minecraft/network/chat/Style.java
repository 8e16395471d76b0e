// Stand-in of the game's Style: only the members this mod calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Style { // nothing here reads styles, so they keep nothing
	public static final Style EMPTY = new Style();
	public Style withColor(int color) { return this; }
	public Style withColor(ChatFormatting f) { return this; }
	public Style withBold(Boolean b) { return this; }
	public Style withItalic(Boolean b) { return this; }
}
