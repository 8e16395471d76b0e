// Stand-in of the game's ClientLevel: only the members this mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    public final ServerLevel hostTwin;

    public ClientLevel(ServerLevel twin) {
        super(twin.dimension(), true);
        hostTwin = twin;
    }

    @Override public long getGameTime() { return hostTwin.getGameTime(); }
    @Override public long getDayTime() { return hostTwin.getDayTime(); }
    /**
     * Reads go to the server level, unlike the game's packet-fed copy.
     */
    @Override public BlockState getBlockState(BlockPos pos) { return hostTwin.getBlockState(pos); }
}
