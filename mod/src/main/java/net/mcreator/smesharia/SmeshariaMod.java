/*
 * Entry point of the mod. The constructor attaches each deferred register (sounds, blocks, block
 * entities, items, mob effects, menus) to the mod event bus, hooks payload registration, and
 * subscribes the instance to the game event bus for server ticks. It also holds a delayed-work
 * queue: queueServerWork stores an action with a tick count, and tick counts every entry down once
 * per server tick until it runs.
 */
package net.mcreator.smesharia;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.smesharia.init.SmeshariaModBlockEntities;
import net.mcreator.smesharia.init.SmeshariaModBlocks;
import net.mcreator.smesharia.init.SmeshariaModItems;
import net.mcreator.smesharia.init.SmeshariaModMenus;
import net.mcreator.smesharia.init.SmeshariaModMobEffects;
import net.mcreator.smesharia.init.SmeshariaModSounds;
import net.mcreator.smesharia.network.OxygenStatusPayload;
import net.mcreator.smesharia.network.ToggleStableFlightPacket;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("smesharia")
public class SmeshariaMod {
	public static final String MODID = "smesharia";

	public SmeshariaMod(IEventBus modEventBus, ModContainer modContainer) {
		// Registering the instance, not the class, is what lets the non-static tick method receive
		// ServerTickEvent.Post.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		SmeshariaModSounds.REGISTRY.register(modEventBus);
		SmeshariaModBlocks.REGISTRY.register(modEventBus);
		SmeshariaModBlockEntities.REGISTRY.register(modEventBus);
		SmeshariaModItems.REGISTRY.register(modEventBus);
		SmeshariaModMobEffects.REGISTRY.register(modEventBus);
		SmeshariaModMenus.REGISTRY.register(modEventBus);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Both payloads below are registered under the version string "1".
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToClient(OxygenStatusPayload.TYPE, OxygenStatusPayload.STREAM_CODEC, OxygenStatusPayload::handleData);
		registrar.playToServer(ToggleStableFlightPacket.TYPE, ToggleStableFlightPacket.STREAM_CODEC, ToggleStableFlightPacket::handleData);
	}

	/**
	 * Each entry holds the action as key and the ticks still to wait as value, and tick changes
	 * that value in place.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * A tick of 0 or less runs the action at the end of the next server tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// An entry runs on the first server tick that finds its count at 0; the others count down,
		// so delays of 0, 2 and 4 run two ticks apart.
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			if (work.getValue() <= 0)
				actions.add(work);
			else
				work.setValue(work.getValue() - 1);
		});
		// Actions run only after the counting pass, so none is counted down and run in the same
		// tick.
		actions.forEach(e -> e.getKey().run());
		// Ran entries leave the queue only here, after all of them have run.
		workQueue.removeAll(actions);
	}
}
