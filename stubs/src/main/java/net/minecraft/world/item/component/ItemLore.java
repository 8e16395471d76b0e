// Stand-in of the game's ItemLore: only the members this mod calls.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.network.chat.Component;

public record ItemLore(List<Component> lines, List<Component> styledLines) {
	public ItemLore(List<Component> lines) { this(lines, lines); }
}
