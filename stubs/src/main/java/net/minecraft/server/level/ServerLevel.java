// Stand-in of the game's ServerLevel: only the members this mod calls.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.*;

public class ServerLevel extends Level {
	final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) { super(dimension, false); this.server = server; }
	public long getSeed() { return HOST_SEED; }
	public void setDayTime(long time) { server.hostDayTime = time; }
	@Override public long getGameTime() { return server.hostGameTime; }
	@Override public long getDayTime() { return server.hostDayTime; }
	/**
	 * Sends the block entity's update packet to the one player at once; the game queues the change
	 * and sends it with the chunk's next broadcast.
	 */
	@Override public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity be = getBlockEntity(pos);
		Packet<?> packet = be == null ? null : be.getUpdatePacket();
		if (packet != null && server.player != null) server.player.connection.send(packet);
	}

	public void hostTick() { // DESIGN "One game tick", step 1
		IEventBus bus = NeoForge.EVENT_BUS;
		for (Entity e : new ArrayList<>(hostEntities())) {
			if (e.isRemoved() || bus.post(new EntityTickEvent.Pre(e)).isCanceled()) continue;
			if (!(e instanceof ServerPlayer)) e.hostMove();
			if (e instanceof Player p) bus.post(new PlayerTickEvent.Pre(p));
			e.tick();
			if (e instanceof Player p) bus.post(new PlayerTickEvent.Post(p));
			bus.post(new EntityTickEvent.Post(e));
		}
		hostEntities().removeIf(Entity::isRemoved);
		// Asks the block for its ticker on every tick; the game fetches it once when the block
		// entity is added.
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) runTicker(be);
	}
	@SuppressWarnings("unchecked")
	<T extends BlockEntity> void runTicker(T be) {
		BlockState s = be.getBlockState();
		BlockEntityTicker<T> t = ((EntityBlock) s.getBlock()).getTicker(this, s, (BlockEntityType<T>) be.getType());
		if (t != null) t.tick(this, be.getBlockPos(), s, be);
	}

	final Map<BlockPos, CompoundTag> hostDisk = new HashMap<>();
	public void hostSave() { // as the game's chunk save: only what was marked changed since its last save is written
		blockEntities.forEach((pos, be) -> {
			if (be.hostUnsaved) hostDisk.put(pos, be.hostSave());
			be.hostUnsaved = false;
		});
	}
	public void hostReload() { // DESIGN "Reload": each block entity is saved, and a fresh one loads it
		hostSave();
		for (Map.Entry<BlockPos, BlockEntity> en : blockEntities.entrySet()) {
			BlockState s = en.getValue().getBlockState();
			BlockEntity fresh = ((EntityBlock) s.getBlock()).newBlockEntity(en.getKey(), s);
			fresh.setLevel(this);
			fresh.hostLoad(hostDisk.get(en.getKey()));
			fresh.hostUnsaved = false;
			en.setValue(fresh);
		}
	}
}
