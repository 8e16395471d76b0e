// Stand-in of the game's RenderStateShard: only the members this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
    public static class EmptyTextureStateShard extends RenderStateShard {
        final ResourceLocation texture;

        EmptyTextureStateShard(ResourceLocation texture) { this.texture = texture; }
    }

    public static class TextureStateShard extends EmptyTextureStateShard {
        public TextureStateShard(ResourceLocation texture, boolean mipmap) { super(texture); }
    }
}
