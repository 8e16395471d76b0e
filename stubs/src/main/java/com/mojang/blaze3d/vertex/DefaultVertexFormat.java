// Stand-in of the game's DefaultVertexFormat: only the members this mod calls.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat POSITION_COLOR = new VertexFormat(), POSITION_TEX_COLOR = new VertexFormat();
}
