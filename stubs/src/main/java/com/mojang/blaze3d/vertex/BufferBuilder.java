// Stand-in of the game's BufferBuilder: only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    public final List<float[]> hostVertices = new ArrayList<>();
    private float[] v;

    /**
     * Vertices go into hostVertices as x, y, z, u, v, r, g, b, a rather than into a GPU buffer.
     */
    public VertexConsumer addVertex(float x, float y, float z) { hostVertices.add(v = new float[] {x, y, z, 0, 0, 1, 1, 1, 1}); return this; }
    public VertexConsumer setUv(float u, float w) { v[3] = u; v[4] = w; return this; }
    public VertexConsumer setColor(float r, float g, float b, float a) { v[5] = r; v[6] = g; v[7] = b; v[8] = a; return this; }
}
