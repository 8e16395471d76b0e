/*
 * Checks the guide books. Both guides are handed out on the first login only. The_guide opens a
 * chain of client screens driven by mouse clicks and the GLFW key codes 262 (right), 263 (left)
 * and 256 (escape). The two written-book guides show their filled content for whichever hand used
 * them. Log lines are filtered by prefix, so unrelated output does not matter.
 */
package net.mcreator.smesharia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class GuideBooksTest {
	static List<String> lines(List<String> log, String start) {
		return log.stream().filter(l -> l.startsWith(start)).toList();
	}

	@Test
	void firstLoginGivesBothGuidesOnce() {
		String books = "[status] items [0* 1 smesharia:the_guide {minecraft:written_book_content={title:Руководство,author:ТГ: @example_author,pages:7}},"
				+ " 1 1 smesharia:the_guide_of_crystallis {minecraft:written_book_content={title:Руководство,author:ТГ: @modauthor,pages:15}}]";
		// The status lines before and after the relog are identical, which shows the relog handed
		// out no second copies.
		assertEquals(List.of(books, books), lines(new TestGame("status", "relog", "status").log(), "[status] items"));
	}

	@Test
	void guideGoesHelloPagesByeBackAndEscape() {
		TestGame game = new TestGame("give smesharia:the_guide", "select 2", "use", "click left", "render");
		// Six right presses step from page 1 to page 7.
		for (int i = 0; i < 6; i++)
			game.run("press 262");
		// One more right press on the last page goes to the bye screen, and escape closes it. Once
		// reopened, right then left returns to 1 / 7, and left on page 1 goes back to the hello
		// screen.
		List<String> log = game.run("render", "press 262", "press 256", "use", "click left", "press 262", "press 263", "render", "press 263", "press 256").log();
		assertTrue(log.contains("[text] \"Smeshariki: Otherworld\" 112 44 #FFEDEDED"));
		assertTrue(log.contains("[text] \"Планеты\" 112 44 #FFEDEDED"));
		assertEquals(List.of("[screen] GuideHelloScreen", "[screen] GuidePagesScreen", "[text] \"1 / 7\" 225 226 #FFAAAAAA",
				"[text] \"7 / 7\" 225 226 #FFAAAAAA", "[screen] GuideByeScreen", "[screen] closed", "[screen] GuideHelloScreen",
				"[screen] GuidePagesScreen", "[text] \"1 / 7\" 225 226 #FFAAAAAA", "[screen] GuideHelloScreen", "[screen] closed"),
				log.stream().filter(l -> l.startsWith("[screen]") || l.contains(" / 7\"")).toList());
	}

	@Test
	void bookGuidesFillOnceAndOpenInTheUsedHand() {
		TestGame game = new TestGame("give smesharia:the_guide_of_crystallis", "select 2", "equip offhand smesharia:the_advancement_guide", "use", "use off");
		assertEquals(List.of("[book] \"Руководство\" by ТГ: @modauthor, 15 pages", "[book] \"Продвинутый гайд\" by ТГ: @sample_author, 7 pages"),
				lines(game.log(), "[book]"));
		ServerPlayer p = game.player();
		// Takes the content after the first use of each hand, so the assertSame checks below prove
		// a second use does not rebuild it.
		Object main = p.getMainHandItem().get(DataComponents.WRITTEN_BOOK_CONTENT), off = p.getOffhandItem().get(DataComponents.WRITTEN_BOOK_CONTENT);
		game.run("use", "use off");
		assertSame(main, p.getMainHandItem().get(DataComponents.WRITTEN_BOOK_CONTENT));
		assertSame(off, p.getOffhandItem().get(DataComponents.WRITTEN_BOOK_CONTENT));
	}
}
