// Stand-in of the game's DeltaTracker: only the members this mod calls.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = new DeltaTracker() {};

    default float getGameTimeDeltaPartialTick(boolean runsNormally) { return 0; }
}
