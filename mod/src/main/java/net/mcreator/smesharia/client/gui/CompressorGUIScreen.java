/*
 * Draws the compressor's container screen: a fixed 176×166 panel from one texture, then a flame
 * gauge and a progress arrow cut from the texture area to the right of the panel. Both are sized
 * each frame from values read from the menu, and two text labels are drawn on top.
 */
package net.mcreator.smesharia.client.gui;

import net.mcreator.smesharia.world.inventory.CompressorGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class CompressorGUIScreen extends AbstractContainerScreen<CompressorGUIMenu> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("smesharia", "textures/screens/compressor_gui.png");

    public CompressorGUIScreen(CompressorGUIMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {

        int i = leftPos, j = topPos;

        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, i, j, 0, 0,
                imageWidth, imageHeight, 256, 256);

        if (menu.isLit()) {
            int lit = menu.getLitProgress();
            // The flame grows upward from a fixed bottom edge. With lit = 12 the source starts at
            // v 0 and 13 rows are drawn at j + 36; with lit = 0 a single row is drawn at j + 48.
            guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE,
                    i + 56, j + 36 + 12 - lit,
                    176, 12 - lit, 14, lit + 1, 256, 256);
        }

        int l = menu.getCookProgress();
        // The arrow grows to the right, copying l + 1 columns of the sprite at u 176, v 14, so
        // zero progress still shows one column.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE,
                i + 79, j + 34,
                176, 14, l + 1, 16, 256, 256);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

        // The heading is a fixed literal, not the title passed to the constructor.
        guiGraphics.drawString(this.font, "Компрессор", 8, 6, -12566464, false);
        guiGraphics.drawString(this.font, this.playerInventoryTitle, 8, this.imageHeight - 94, -12566464, false);
    }
}
