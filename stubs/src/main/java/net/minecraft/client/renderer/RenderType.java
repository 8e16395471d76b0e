// Stand-in of the game's RenderType: only the members this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
    final String name;
    final RenderPipeline pipeline;
    final ResourceLocation texture;

    private RenderType(String name, RenderPipeline pipeline, ResourceLocation texture) {
        this.name = name;
        this.pipeline = pipeline;
        this.texture = texture;
    }

    /**
     * Buffer size, crumbling, sorting and outline flags are ignored and only the texture is kept
     * from the state, unlike the game.
     */
    public static RenderType create(String name, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, RenderPipeline pipeline, CompositeState state) {
        return new RenderType(name, pipeline, state.texture == null ? null : state.texture.texture);
    }

    @Override
    public String toString() { return name; }

    public static final class CompositeState {
        final EmptyTextureStateShard texture;

        CompositeState(EmptyTextureStateShard texture) { this.texture = texture; }

        public static CompositeStateBuilder builder() { return new CompositeStateBuilder(); }

        public static class CompositeStateBuilder {
            private EmptyTextureStateShard texture;

            public CompositeStateBuilder setTextureState(EmptyTextureStateShard t) { texture = t; return this; }
            public CompositeState createCompositeState(boolean outline) { return new CompositeState(texture); }
        }
    }
}
