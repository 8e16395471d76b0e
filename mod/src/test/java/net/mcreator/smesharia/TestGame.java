package net.mcreator.smesharia;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Starts the game with the mod as README's start does (Main.boot) and feeds it the start's own
 * commands. The loader runs once per test JVM; each instance is a fresh world.
 */
public final class TestGame {
	/**
	 * The full germetised super armour set, worn in all four slots.
	 */
	public static final String[] HERMETIC = {"equip head smesharia:germetised_superarmor_helmet", "equip chest smesharia:germetised_superarmor_chestplate",
			"equip legs smesharia:germetised_superarmor_leggings", "equip feet smesharia:germetised_superarmor_boots"};

	public final Main main = Main.boot();

	public TestGame(String... commands) {
		Main.LOG.clear();
		run(commands);
	}

	public TestGame run(String... commands) {
		for (String command : commands)
			main.run(command);
		return this;
	}

	public ServerPlayer player() {
		return main.server.player;
	}

	public LocalPlayer client() {
		return main.minecraft.player;
	}

	/**
	 * The lines printed since the last call, without the echoed commands.
	 */
	public List<String> log() {
		List<String> lines = new ArrayList<>();
		for (String line : Main.LOG)
			if (!line.startsWith("> "))
				lines.add(line);
		Main.LOG.clear();
		return lines;
	}

	public long count(List<String> lines, String part) {
		return lines.stream().filter(line -> line.contains(part)).count();
	}
}
