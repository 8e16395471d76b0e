/*
 * Opens the guide with a greeting picture laid out the same way as the closing one. Buttons 0 and
 * 1 and keys 257, 335 and 32 move on to the pages screen, while key 256 closes the guide instead.
 */
package net.mcreator.smesharia.client.gui;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuideHelloScreen extends Screen {
    private static final ResourceLocation IMAGE =
            ResourceLocation.parse("smesharia:textures/screens/55554535.png");

    public GuideHelloScreen() {
        super(Component.literal("Hello"));
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {

        g.fill(0, 0, this.width, this.height, 0xC0000000);

        int dw = this.width / 2;
        int dh = this.height / 2;
        int x = (this.width - dw) / 2;
        int y = (this.height - dh) / 2 - 12;

        g.blit(RenderPipelines.GUI_TEXTURED, IMAGE, x, y,
                0, 0, dw, dh, 256, 256, 256, 256);

        Component prompt = Component.literal("Нажми, чтобы продолжить")
                .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD);
        g.drawCenteredString(this.font, prompt, this.width / 2, y + dh + 8, 0xFF55FF55);
    }

    /**
     * Replaces this screen outright, so the pages screen builds a fresh page list from what the
     * player holds at that moment and starts on page one.
     */
    private void open() {
        minecraft.setScreen(new GuidePagesScreen());
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0 || button == 1) { open(); return true; }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean keyPressed(int key, int scan, int mods) {
        // Checked before the advance keys, so this key closes the guide rather than opening the
        // pages.
        if (key == 256) { onClose(); return true; }

        if (key == 257 || key == 335 || key == 32) { open(); return true; }
        return super.keyPressed(key, scan, mods);
    }

    /**
     * Returning false keeps the game running while the screen is open.
     */
    @Override
    public boolean isPauseScreen() { return false; }
}
