// Stand-in of the game's MutableComponent: only the members this mod calls.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	final String text;
	final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text) { this.text = text; }
	/**
	 * Both withStyle forms drop the style; the game applies it to the component.
	 */
	public MutableComponent withStyle(UnaryOperator<Style> f) { return this; }
	public MutableComponent withStyle(ChatFormatting... formats) { return this; }
	public MutableComponent append(Component c) { siblings.add(c); return this; }
	public String getString() {
		StringBuilder b = new StringBuilder(text);
		siblings.forEach(c -> b.append(c.getString()));
		return b.toString();
	}
	@Override public String toString() { return getString(); }
}
