// Stand-in of the game's MinecraftServer: only the members this mod calls.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	public ServerPlayer player;
	public long hostGameTime, hostDayTime; // one clock for every dimension, as the game keeps
	final Map<ResourceLocation, ServerLevel> levels = new LinkedHashMap<>();

	public MinecraftServer() { Entity.hostNextId = 0; Level.hostRecentSounds.clear(); } // a fresh world repeats the last run
	public ServerLevel hostLevel(ResourceLocation id) { return levels.computeIfAbsent(id, k -> new ServerLevel(this, ResourceKey.create(Registries.DIMENSION, k))); }
	public Iterable<ServerLevel> getAllLevels() { return levels.values(); }
	public void hostTickServer() {
		hostGameTime++;
		hostDayTime++;
		for (ServerLevel level : new ArrayList<>(levels.values())) level.hostTick();
		if (hostGameTime % 6000 == 0) levels.values().forEach(ServerLevel::hostSave); // the game autosaves every 5 minutes from its start
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
