// Stand-in of the game's Font: only the members this mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public final int lineHeight = 9;

    /**
     * Every character counts as 6 pixels wide here, whatever the glyph, unlike the game's
     * per-glyph widths.
     */
    public int width(String s) { return s.length() * 6; }

    public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String para : text.getString().split("\n", -1)) {
            String line = null;
            for (String word : para.split(" ")) {
                if (line == null) line = word;
                else if (width(line + " " + word) <= maxWidth) line += " " + word;
                else { String done = line; lines.add(() -> done); line = word; }
            }
            String done = line;
            lines.add(() -> done);
        }
        return lines;
    }
}
