/*
 * Shows a closing picture over a darkened background after the guide's last page. It closes on
 * button 0 or 1 or on a small set of keys, and does not pause the game.
 */
package net.mcreator.smesharia.client.gui;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuideByeScreen extends Screen {
    private static final ResourceLocation IMAGE =
            ResourceLocation.parse("smesharia:textures/screens/pkiek5555555555nkn.png");

    public GuideByeScreen() {
        super(Component.literal("Bye"));
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {

        g.fill(0, 0, this.width, this.height, 0xC0000000);

        // The image takes half the screen in each direction and is centred, then raised 12 pixels.
        // On a 480×270 screen that gives 240×135 at x 120, y 55, with the prompt at y 198.
        int dw = this.width / 2;
        int dh = this.height / 2;
        int x = (this.width - dw) / 2;
        int y = (this.height - dh) / 2 - 12;

        // The whole 256×256 texture is stretched to fit the dw×dh area.
        g.blit(RenderPipelines.GUI_TEXTURED, IMAGE, x, y,
                0, 0, dw, dh, 256, 256, 256, 256);

        Component prompt = Component.literal("Нажми, чтобы закрыть")
                .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD);
        g.drawCenteredString(this.font, prompt, this.width / 2, y + dh + 8, 0xFF55FF55);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0 || button == 1) { onClose(); return true; }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean keyPressed(int key, int scan, int mods) {
        if (key == 256 || key == 257 || key == 335 || key == 32) { onClose(); return true; }
        return super.keyPressed(key, scan, mods);
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
