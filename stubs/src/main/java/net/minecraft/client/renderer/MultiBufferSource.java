// Stand-in of the game's MultiBufferSource: only the members this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> pending = new LinkedHashMap<>();

        public VertexConsumer getBuffer(RenderType type) { return pending.computeIfAbsent(type, t -> new BufferBuilder()); }

        public void endBatch() { new ArrayList<>(pending.keySet()).forEach(this::endBatch); }

        /**
         * Logs a summary line instead of drawing the buffered vertices as the game does.
         */
        public void endBatch(RenderType type) {
            BufferBuilder b = pending.remove(type);
            if (b != null && !b.hostVertices.isEmpty())
                Main.log("[batch] " + type.name + " " + (type.texture == null ? "-" : Minecraft.hostTexture(type.texture)) + " quads=" + b.hostVertices.size() / 4);
        }
    }
}
