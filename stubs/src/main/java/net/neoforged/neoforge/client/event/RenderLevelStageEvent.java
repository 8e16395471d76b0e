// Stand-in of the game's RenderLevelStageEvent: only the members this mod calls.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.DeltaTracker;
import net.neoforged.bus.api.Event;

public abstract class RenderLevelStageEvent extends Event {
    private final PoseStack poseStack;
    private final DeltaTracker partialTick;

    protected RenderLevelStageEvent(PoseStack poseStack, DeltaTracker partialTick) {
        this.poseStack = poseStack;
        this.partialTick = partialTick;
    }

    public PoseStack getPoseStack() { return poseStack; }
    public DeltaTracker getPartialTick() { return partialTick; }

    public static class AfterSky extends RenderLevelStageEvent {
        public AfterSky(PoseStack poseStack, DeltaTracker partialTick) { super(poseStack, partialTick); }
    }
}
