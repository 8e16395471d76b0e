// Stand-in of the game's ServerPlayer: only the members this mod calls.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	public ServerGamePacketListenerImpl connection;
	Input lastClientInput = Input.EMPTY;

	public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level, null); this.server = server; connection = new ServerGamePacketListenerImpl(this); }
	public Input getLastClientInput() { return lastClientInput; }
	public void setLastClientInput(Input input) { lastClientInput = input; }
	public boolean setGameMode(GameType mode) { hostSetGameMode(mode); return true; }

	public void hostCopyFromClient(Player client) { // the server counts its own fall distance from the moves it gets; landing is the copied onGround turning true
		boolean wasOnGround = onGround();
		double oldY = getY();
		hostCopyMotion(client);
		if (getY() < oldY) fallDistance += oldY - getY();
		if (!wasOnGround && onGround()) hostLanded();
	}
}
