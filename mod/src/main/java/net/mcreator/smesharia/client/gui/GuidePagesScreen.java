/*
 * Shows a written book's pages one at a time in a centred box, reading them once at construction
 * from the guide item in the player's hand. Stepping past the last page opens the farewell screen,
 * and stepping back from the first reopens the greeting. The three screens thus form one loop
 * driven by next and prev.
 */
package net.mcreator.smesharia.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.smesharia.item.TheGuideItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.WrittenBookContent;

public class GuidePagesScreen extends Screen {
    private final List<Component> pages = new ArrayList<>();
    private int index = 0;

    public GuidePagesScreen() {
        super(Component.literal("Guide"));
        loadPages();
    }

    private void loadPages() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        ItemStack guide = mc.player.getMainHandItem();
        // The main hand is used only if it holds the guide; otherwise the off-hand stack is read
        // whatever it is. A stack without book content leaves the list empty.
        if (!(guide.getItem() instanceof TheGuideItem)) guide = mc.player.getOffhandItem();
        WrittenBookContent content = guide.get(DataComponents.WRITTEN_BOOK_CONTENT);
        if (content != null) {
            // Raw text is used, ignoring any filtered variant of a page.
            for (Filterable<Component> p : content.pages()) pages.add(p.raw());
        }
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {

        g.fill(0, 0, this.width, this.height, 0xC0101018);

        // The box is at most 280×220 and keeps 20 pixels of margin on each side and 30 above and
        // below; a 300-wide screen gives a 260-wide box.
        int boxW = Math.min(280, this.width - 40);
        int boxH = Math.min(220, this.height - 60);
        int x = (this.width - boxW) / 2;
        int y = (this.height - boxH) / 2;
        g.fill(x, y, x + boxW, y + boxH, 0xF01A1208);

        if (!pages.isEmpty()) {
            // Clamping keeps the lookup in range even if index passes the last page.
            Component page = pages.get(Math.min(index, pages.size() - 1));
            List<FormattedCharSequence> lines = this.font.split(page, boxW - 24);
            int ty = y + 14;
            for (FormattedCharSequence line : lines) {
                g.drawString(this.font, line, x + 12, ty, 0xFFEDEDED, false);
                ty += 11;
            }

            String ind = (index + 1) + " / " + pages.size();
            g.drawCenteredString(this.font, Component.literal(ind), this.width / 2, y + boxH - 14, 0xFFAAAAAA);
        }
    }

    @Override
    public boolean keyPressed(int key, int scan, int mods) {
        if (key == 256) { onClose(); return true; }

        if (key == 257 || key == 335 || key == 32 || key == 262) { next(); return true; }
        if (key == 263) { prev(); return true; }
        return super.keyPressed(key, scan, mods);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0) { next(); return true; }
        if (button == 1) { prev(); return true; }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    private void next() {
        // With an empty list, the first step in either direction leaves this screen at once.
        if (index < pages.size() - 1) index++;
        else minecraft.setScreen(new GuideByeScreen());
    }

    private void prev() {
        if (index > 0) index--;
        else minecraft.setScreen(new GuideHelloScreen());
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
