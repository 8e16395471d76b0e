// Stand-in of the game's SkyRenderer: only the members this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.main.Main;
import net.neoforged.fml.loading.MixinHost;

public class SkyRenderer {
    public void renderSkyDisc() {
        if (MixinHost.hostHead(this, "renderSkyDisc")) return;
        Main.log("[vanilla] renderSkyDisc");
    }

    public void renderSunMoonAndStars(PoseStack pose) {
        if (MixinHost.hostHead(this, "renderSunMoonAndStars", pose)) return;
        Main.log("[vanilla] renderSunMoonAndStars");
    }
}
