// Stand-in of the game's GuiGraphics: only the members this mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
    private final int width, height;

    public GuiGraphics(int width, int height) { this.width = width; this.height = height; }

    public int guiWidth() { return width; }

    /**
     * The fill, text and blit calls only write a line to Main's log, with colours as #AARRGGBB,
     * and draw nothing; the shadow flag is ignored.
     */
    public void fill(int x0, int y0, int x1, int y1, int color) {
        Main.log("[fill] " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + argb(color));
    }

    public void drawString(Font font, String s, int x, int y, int color, boolean shadow) {
        Main.log("[text] \"" + s + "\" " + x + " " + y + " " + argb(color));
    }

    public void drawString(Font font, FormattedCharSequence s, int x, int y, int color, boolean shadow) {
        drawString(font, s.hostText(), x, y, color, shadow);
    }

    public void drawString(Font font, Component s, int x, int y, int color, boolean shadow) {
        drawString(font, s.getString(), x, y, color, shadow);
    }

    public void drawCenteredString(Font font, Component c, int x, int y, int color) {
        String s = c.getString();
        drawString(font, s, x - font.width(s) / 2, y, color, true);
    }

    public void blit(RenderPipeline p, ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        blit(p, tex, x, y, u, v, w, h, w, h, texW, texH);
    }

    public void blit(RenderPipeline p, ResourceLocation tex, int x, int y, float u, float v, int w, int h, int uW, int vH, int texW, int texH) {
        Main.log("[blit] " + Minecraft.hostTexture(tex) + " " + x + " " + y + " " + w + " " + h + " " + u + " " + v + " " + uW + " " + vH + " " + texW + " " + texH);
    }

    private static String argb(int c) { return String.format("#%08X", c); }
}
