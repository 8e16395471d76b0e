// Stand-in of the game's BlendFunction: only the members this mod calls.
package com.mojang.blaze3d.pipeline;

public record BlendFunction() {
    public static final BlendFunction TRANSLUCENT = new BlendFunction();
}
