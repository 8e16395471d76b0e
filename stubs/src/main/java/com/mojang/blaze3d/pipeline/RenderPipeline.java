// Stand-in of the game's RenderPipeline: only the members this mod calls.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.resources.ResourceLocation;

public class RenderPipeline {
    private final ResourceLocation location;

    RenderPipeline(ResourceLocation location) { this.location = location; }

    public ResourceLocation getLocation() { return location; }

    public static Builder builder(Snippet... snippets) { return new Builder(); }

    public record Snippet() {}

    /**
     * Only the location is kept here; the snippets and every other setting are dropped, while the
     * game's pipeline records them.
     */
    public static class Builder {
        private ResourceLocation location;

        public Builder withLocation(ResourceLocation l) { location = l; return this; }
        public Builder withVertexShader(String s) { return this; }
        public Builder withFragmentShader(String s) { return this; }
        public Builder withSampler(String s) { return this; }
        public Builder withVertexFormat(VertexFormat f, VertexFormat.Mode m) { return this; }
        public Builder withBlend(BlendFunction b) { return this; }
        public Builder withCull(boolean b) { return this; }
        public Builder withDepthWrite(boolean b) { return this; }
        public Builder withDepthTestFunction(DepthTestFunction f) { return this; }
        public RenderPipeline build() { return new RenderPipeline(location); }
    }
}
