// Stand-in of the game's RenderPipelines: only the members this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.resources.ResourceLocation;

public class RenderPipelines {
    public static final RenderPipeline GUI_TEXTURED = of("gui_textured"), CELESTIAL = of("celestial");

    private static RenderPipeline of(String path) {
        return RenderPipeline.builder().withLocation(ResourceLocation.fromNamespaceAndPath("minecraft", "pipeline/" + path)).build();
    }
}
