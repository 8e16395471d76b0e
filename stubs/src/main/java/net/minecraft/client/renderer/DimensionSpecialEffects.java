// Stand-in of the game's DimensionSpecialEffects: only the members this mod calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public abstract class DimensionSpecialEffects {
    public static final Map<ResourceLocation, DimensionSpecialEffects> hostEffects = new HashMap<>();
    private static final DimensionSpecialEffects OVERWORLD = new DimensionSpecialEffects(SkyType.NORMAL, false, false) {
        public Vec3 getBrightnessDependentFogColor(Vec3 fog, float brightness) { return fog; }
        public boolean isFoggyAt(int x, int z) { return false; }
    };
    private final SkyType skyType;

    /**
     * The two light flags are dropped here; the game keeps them and exposes them through getters.
     */
    public DimensionSpecialEffects(SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) { this.skyType = skyType; }

    public abstract Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness);
    public abstract boolean isFoggyAt(int x, int z);
    public SkyType getSkyType() { return skyType; }

    public static DimensionSpecialEffects hostFor(ResourceLocation dimension) { return hostEffects.getOrDefault(dimension, OVERWORLD); }

    public enum SkyType { NONE, NORMAL, END }
}
