/*
 * Registers client-only sky and fog effects under the id smesharia:space_void. Any dimension type
 * using that effects id keeps the normal sky pass, with black fog and no dense fog over any
 * column.
 */
package net.mcreator.smesharia.client;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;

@EventBusSubscriber(modid = "smesharia", value = Dist.CLIENT)
public final class SpaceVoidEffects {
    @SubscribeEvent
    public static void onRegister(RegisterDimensionSpecialEffectsEvent event) {
        // The id must match the effects field of the dimension type that should use these effects.
        event.register(
                ResourceLocation.fromNamespaceAndPath("smesharia", "space_void"),
                new Effects()
        );
    }

    public static final class Effects extends DimensionSpecialEffects {
        public Effects() {
            // The normal sky pass runs, so SkyRendererMixin draws the void sky; neither lighting
            // flag is set.
            super(DimensionSpecialEffects.SkyType.NORMAL, false, false);
        }

        @Override
        public Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness) {
            // The input colour and brightness are ignored, so fog is black at any time of day.
            return Vec3.ZERO;
        }

        @Override
        public boolean isFoggyAt(int x, int z) {
            // Returning false at every column means no area of the dimension gets the dense-fog
            // look.
            return false;
        }
    }
}
