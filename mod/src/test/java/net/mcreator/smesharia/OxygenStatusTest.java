/*
 * Checks the oxygen countdown that the server sends the player. It wraps the client handler for
 * OxygenStatusPayload so that every value sent is recorded in SENT before being passed on to the
 * real handler. Values count down by one per tick with -1 for none, and the action bar shows them
 * as seconds.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import net.mcreator.smesharia.init.SmeshariaModMobEffects;
import net.mcreator.smesharia.network.OxygenStatusPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;

class OxygenStatusTest {
	/**
	 * Static, so it spans every game; game clears it before running the commands.
	 */
	static final List<Integer> SENT = new ArrayList<>();

	@SuppressWarnings("unchecked")
	static TestGame game(String... commands) {
		TestGame g = new TestGame();
		// The payload registry outlives each game, so the handler found here may already be the
		// recorder from an earlier call.
		var handler = (IPayloadHandler<Object>) PayloadRegistrar.hostToClient.get(OxygenStatusPayload.TYPE.id());
		// Checking for the marker type avoids rewrapping the recorder, which would record each
		// value twice or more.
		if (!(handler instanceof Recorder))
			PayloadRegistrar.hostToClient.put(OxygenStatusPayload.TYPE.id(), (Recorder) (p, c) -> {
				SENT.add(((OxygenStatusPayload) p).value());
				handler.handle(p, c);
			});
		SENT.clear();
		return g.run(commands);
	}

	/**
	 * A marker type only: it tells the recording wrapper apart from the handler it wraps.
	 */
	interface Recorder extends IPayloadHandler<Object> {}

	@Test
	void warningOnceCountdownOnClientAndSafeWhenHermetic() {
		TestGame g = game("dim smesharia:crystallis", "tick 60");
		List<String> log = g.log();
		assertEquals(1, g.count(log, "[chat] §c⚠ Требуется полный герметизированный комплект брони"));
		assertEquals(List.of("[action bar] §bКислород: 10 с", "[action bar] §bКислород: 9 с", "[action bar] §bКислород: 8 с",
				"[action bar] §bКислород: 7 с"), log.stream().filter(l -> l.startsWith("[action bar]")).toList());
		// One value is sent per tick: 199 on the first tick and 199 - 59 = 140 on the 60th, shown
		// as 10 s down to 7 s.
		assertEquals(199, SENT.get(0));
		assertEquals(140, SENT.get(59));
		g.run(TestGame.HERMETIC).run("tick");
		// Putting on the sealed set switches the countdown off at once.
		assertEquals(-1, SENT.get(SENT.size() - 1));
	}

	@Test
	void creativeExemptSuperArmourGraceAndResend() {
		TestGame g = game("gamemode creative", "dim smesharia:crystallis", "tick 60");
		assertEquals(0, g.count(g.log(), "Кислород"));
		// In creative the value is -1, and over 60 ticks it was sent only three times.
		assertEquals(List.of(-1, -1, -1), SENT);
		g.run("equip head smesharia:superarmor_helmet", "equip chest smesharia:superarmor_chestplate",
				"equip legs smesharia:superarmor_leggings", "equip feet smesharia:superarmor_boots", "gamemode survival", "tick");
		assertTrue(g.log().contains("[action bar] §bКислород: 15 с"));
		// Plain super armour gives 300 ticks of grace: 299 on the first survival tick, shown as 15
		// s.
		assertEquals(299, SENT.get(3));
	}

	@Test
	void sealedJetpackCountsAsSealedAndPlainSetGetsTheGraceItIsShown() {
		TestGame g = game("equip head smesharia:germetised_superarmor_helmet", "equip chest smesharia:germetised_jetpack_chestplate",
				"equip legs smesharia:germetised_superarmor_leggings", "equip feet smesharia:germetised_superarmor_boots", "dim smesharia:crystallis", "tick 300");
		List<String> log = g.log();
		// The sealed jetpack in place of the sealed chestplate still counts as a full sealed set.
		assertEquals(0, g.count(log, "Кислород") + g.count(log, "(freeze)"), log::toString);
		assertNull(g.player().getEffect(SmeshariaModMobEffects.NO_OXYGEN));
		List<String> plain = game("equip head smesharia:superarmor_helmet", "equip chest smesharia:superarmor_chestplate", "equip legs smesharia:superarmor_leggings",
				"equip feet smesharia:superarmor_boots", "dim smesharia:crystallis", "tick 320").log();
		int lastSecond = plain.indexOf("[action bar] §bКислород: 1 с");
		int firstFreeze = IntStream.range(0, plain.size()).filter(i -> plain.get(i).contains("(freeze)")).findFirst().orElse(-1);
		// With the plain set, its last second is shown before the first freeze damage.
		assertTrue(lastSecond >= 0 && firstFreeze > lastSecond, plain::toString);
	}
}
