/*
 * Tests the uranium shuriken. Throwing sends snowballs tagged uran_shuriken, one of them also
 * tagged uran_real, and impacts from those balls deal damage, give radiation and experience, and
 * may return the item. The throw tests use real ticks. The impact tests post ProjectileImpactEvent
 * by hand on balls that are never launched, and count outcomes over many tries because the results
 * vary.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.IntStream;

import net.mcreator.smesharia.init.SmeshariaModItems;
import net.mcreator.smesharia.init.SmeshariaModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import org.junit.jupiter.api.Test;

class UranShurikenTest {
	@Test
	void throwLaunchesThreeSpreadBallsTwoTicksApartOneRealThenCoolsDownOnBothSides() {
		// The second use comes 5 ticks after the first, inside the cooldown.
		TestGame game = new TestGame("give smesharia:uranshuriken 2", "select 2", "use", "tick 5", "use");
		List<String> log = game.log(), spawns = log.stream().filter(l -> l.startsWith("[spawn] Snowball")).toList();
		assertEquals(3, game.count(spawns, "uran_shuriken:1b"));
		assertEquals(1, game.count(spawns, "uran_real:1b"));
		for (int i = 0; i < 3; i++)
			assertTrue(spawns.get(i).contains(" tick " + (2 * i + 1) + " {"), spawns.get(i));
		assertEquals(List.of(-7L, 0L, 7L), game.player().level().hostEntities().stream().filter(e -> e instanceof Snowball)
				.map(e -> Math.round(Math.toDegrees(Math.atan2(-e.getDeltaMovement().x, e.getDeltaMovement().z)))).toList());
		// Both sides refuse the throw during the cooldown, and only the first throw used an item.
		assertEquals(List.of("[use client] FAIL", "[use server] FAIL"), log.subList(log.size() - 2, log.size()));
		assertEquals(1, game.player().getMainHandItem().getCount());
		// After the cooldown the last shuriken goes on both sides, and its three balls still carry it.
		log = game.run("tick 25", "use", "tick 5").log();
		assertTrue(log.containsAll(List.of("[use client] SUCCESS", "[use server] SUCCESS")), log::toString);
		assertEquals(3, game.count(log, "item 1 smesharia:uranshuriken"));
		assertTrue(game.player().getMainHandItem().isEmpty());
	}

	static long selfHits(String... setup) {
		TestGame game = new TestGame(setup).run("select 2");
		// 160 throws, each followed by 20 ticks.
		for (int i = 0; i < 160; i++)
			game.run("give smesharia:uranshuriken", "use", "tick 20");
		return game.count(game.log(), "[hurt] ServerPlayer");
	}

	@Test
	void throwerHurtsHimselfOnlyWithoutSuperChest() {
		assertEquals(0, selfHits("equip chest smesharia:superarmor_chestplate"));
		long bare = selfHits();
		// Without armour, the thrower is hit between 16 and 32 times out of 160.
		assertTrue(bare > 15 && bare < 33, "" + bare);
	}

	@Test
	void mobHitInTheHeadTakesDamageRadiationAndGivesXp() {
		TestGame game = new TestGame("give smesharia:uranshuriken", "select 2", "spawn 0 64 5", "use", "tick 30");
		// The damage is one of 8 to 11 and comes from a thrown source.
		assertTrue(game.log().stream().anyMatch(l -> l.matches("\\[hurt] Zombie (8|9|10|11)\\.0 \\(thrown\\).*")));
		Zombie z = (Zombie) game.player().level().hostEntities().stream().filter(e -> e instanceof Zombie).findAny().get();
		assertNotNull(z.getEffect(SmeshariaModMobEffects.RADIATION));
		assertTrue(game.player().totalExperience >= 5 && game.player().totalExperience <= 20);
		// No ball is left in the world after the hit.
		assertTrue(game.player().level().hostEntities().stream().noneMatch(e -> e instanceof Snowball && !e.isRemoved()));
	}

	static Snowball ball(ServerPlayer p, String... tags) {
		// Built with the player as owner but never shot, so it can be reused for many posted
		// impacts.
		Snowball ball = new Snowball(p.level(), p, ItemStack.EMPTY);
		for (String tag : tags)
			ball.getPersistentData().putBoolean(tag, true);
		return ball;
	}

	static Zombie hit(Snowball ball, double y, String... armour) {
		Zombie z = new Zombie(ball.level());
		for (int i = 0; i < armour.length; i++)
			z.setItemSlot(EquipmentSlot.values()[5 - i], new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse("smesharia:" + armour[i]))));
		// The zombie stays at the origin, so y alone sets the height of the hit point.
		NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(ball, new EntityHitResult(z, new Vec3(0, y, 0))));
		return z;
	}

	static int shurikens(ServerPlayer p) {
		// Sums over every slot, so a returned item counts wherever it lands.
		return IntStream.range(0, p.getInventory().getContainerSize()).map(i -> p.getInventory().getItem(i).is(SmeshariaModItems.URANSHURIKEN.get()) ? p.getInventory().getItem(i).getCount() : 0).sum();
	}

	@Test
	void impactGivesDamageHeadXpRadiationByArmourOnlyForMarkedBalls() {
		ServerPlayer p = new TestGame().player();
		// one ball for all hits: unshot balls of neighbouring ids draw near-equal first numbers
		Snowball plain = ball(p), marked = ball(p, "uran_shuriken");
		// An untagged ball does nothing and stays in the world.
		assertEquals(20, hit(plain, 1.6).getHealth());
		assertFalse(plain.isRemoved());
		Set<Float> damage = new TreeSet<>();
		Set<Integer> xp = new TreeSet<>();
		for (int i = 0; i < 300; i++) {
			int before = p.totalExperience;
			// Alternating 1.6 and 1.3 covers both hit heights.
			damage.add(20 - hit(marked, i % 2 == 0 ? 1.6 : 1.3).getHealth());
			xp.add(p.totalExperience - before);
		}
		assertTrue(marked.isRemoved());
		// The marked ball lacks uran_real, so no hit returns a shuriken.
		assertEquals(0, shurikens(p));
		assertEquals("[8.0, 9.0, 10.0, 11.0]", damage.toString());
		// 0 appears among the experience gains, alongside 5 to 20.
		assertEquals("[0, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20]", xp.toString());
		// Radiation lasts 200 ticks without armour, 160 with a super helmet and 100 with the full
		// sealed set.
		assertEquals(200, hit(marked, 0).getEffect(SmeshariaModMobEffects.RADIATION).getDuration());
		assertEquals(160, hit(marked, 0, "superarmor_helmet").getEffect(SmeshariaModMobEffects.RADIATION).getDuration());
		assertEquals(100, hit(marked, 0, "germetised_superarmor_helmet", "germetised_superarmor_chestplate", "germetised_superarmor_leggings",
				"germetised_superarmor_boots").getEffect(SmeshariaModMobEffects.RADIATION).getDuration());
	}

	static int returns(String... armour) {
		// The armour commands run as setup in the new game.
		ServerPlayer p = new TestGame(armour).player();
		Snowball real = ball(p, "uran_shuriken", "uran_real");
		for (int i = 0; i < 1000; i++)
			NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(real, new BlockHitResult(real.position(), real.blockPosition())));
		return shurikens(p);
	}

	@Test
	void realBallComesBackLessOftenInSuperAndHermeticArmour() {
		int bare = returns(), chest = returns("equip chest smesharia:superarmor_chestplate"), sealed = returns(TestGame.HERMETIC);
		// The return count roughly halves with the super chestplate and halves again with the
		// sealed set. The bounds are wide enough to allow for chance.
		assertTrue(bare > 160 && bare < 240 && chest > 70 && chest < 130 && sealed > 30 && sealed < 70, bare + " " + chest + " " + sealed);
	}
}
