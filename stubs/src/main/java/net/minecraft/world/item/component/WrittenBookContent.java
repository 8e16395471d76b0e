// Stand-in of the game's WrittenBookContent: only the members this mod calls.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;

public record WrittenBookContent(Filterable<String> title, String author, int generation, List<Filterable<Component>> pages, boolean resolved) {
	@Override public String toString() { return "{title:" + title.raw() + ",author:" + author + ",pages:" + pages.size() + "}"; }
}
