// Stand-in of the game's Component: only the members this mod calls.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
	static MutableComponent literal(String text) { return new MutableComponent(text); }
}
