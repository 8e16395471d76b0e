/*
 * Provides a single-stack guide item: right-clicking it opens the guide screen on the client, and
 * on the server it attaches written-book content with seven colored-heading pages.
 * ensureBookContent is the shared path, called both from use and from createGuideBook, and it
 * builds the content only when the stack has none. The nested login handler gives each player one
 * book, remembered by a boolean flag in the player's persistent data.
 */
package net.mcreator.smesharia.item;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.smesharia.client.gui.GuideClientOpener;
import net.mcreator.smesharia.init.SmeshariaModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

// «Руководство» — книга-гайд мода. На клиенте правый клик открывает экран гайда
// через GuideClientOpener, на сервере в предмет записывается содержимое книги
// (каждый раздел — отдельная страница).
public class TheGuideItem extends Item {

	/**
	 * Heading colors as 24-bit RGB integers, passed to withColor in headed; several pages reuse
	 * the same color.
	 */
	private static final int GOLD = 0xFFD24A;
	private static final int AQUA = 0x66E0FF;
	private static final int GREEN = 0x66FF99;
	private static final int WARM = 0xFF8A6A;

	public TheGuideItem(Item.Properties properties) {
		// Whatever properties the caller passes, the maximum stack size is forced to one book.
		super(properties.stacksTo(1));
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (!level.isClientSide()) {
			ensureBookContent(stack); // на сервере всё равно гарантируем сборку data компонента
		} else {
			// на клиенте открываем экран гайда через GuideClientOpener
			GuideClientOpener.open();
		}
		// SUCCESS is returned on both sides, so the client and the server each handle the same
		// click.
		return InteractionResult.SUCCESS;
	}

	// Создаёт книгу с уже заполненным содержимым.
	public static ItemStack createGuideBook() {
		ItemStack stack = new ItemStack(SmeshariaModItems.THE_GUIDE.get());
		ensureBookContent(stack);
		return stack;
	}

	public static void ensureBookContent(ItemStack stack) {
		// The null check makes repeated calls harmless: a stack that already carries book content
		// keeps it, and buildContent runs only for stacks without it.
		if (stack.get(DataComponents.WRITTEN_BOOK_CONTENT) == null) {
			stack.set(DataComponents.WRITTEN_BOOK_CONTENT, buildContent());
		}
	}

	private static WrittenBookContent buildContent() {
		// Pages appear in the order they are added here, so the list position is the page number
		// the reader sees.
		List<Filterable<Component>> pages = new ArrayList<>();

		pages.add(Filterable.passThrough(headed("Smeshariki: Otherworld", GOLD,
				"Добро пожаловать! Тебя ждут далёкие планеты, радиация и нехватка кислорода. "
						+ "Этот гайд расскажет об основах выживания в чужих мирах.")));

		pages.add(Filterable.passThrough(headed("Кислород", AQUA,
				"На многих планетах нет воздуха. Чтобы дышать, нужен полный герметизированный "
						+ "комплект брони. Без него начнётся удушье. Под водой герметичная нано-броня "
						+ "сама даёт подводное дыхание.")));

		pages.add(Filterable.passThrough(headed("Радиация", WARM,
				"В радиационные дни открытые участки тела облучаются. Полный герметичный комплект "
						+ "защищает от слабой радиации, а супер-броня снижает урон. Прячься под крышу, "
						+ "если защиты не хватает.")));

		pages.add(Filterable.passThrough(headed("Препарер", GREEN,
				"Препарер подготавливает сырые материалы к дальнейшей обработке. Помести ресурсы "
						+ "внутрь, и он разложит их на пригодные компоненты.")));

		pages.add(Filterable.passThrough(headed("Компрессор", GREEN,
				"Компрессор сжимает рыхлые материалы в плотные слитки и пластины — основу для "
						+ "брони и инструментов.")));

		pages.add(Filterable.passThrough(headed("Нановолокно", AQUA,
				"Нановолокно — ключевой материал мода. Из него собирают герметичную нано-броню "
						+ "и продвинутое снаряжение. Подробнее об оружии и броне — в продвинутом гайде.")));

		pages.add(Filterable.passThrough(headed("Планеты", GOLD,
				"Дышать можно на: Древонид, Павший Древонид, Грязная планета, Мета-планета.\n"
						+ "Без воздуха: Кристаллис, Космическая Пустота, Центра-Альфара, "
						+ "Урановая планета, Красная планета, Лучезар.")));

		// Arguments are title, author, generation 0 (an original rather than a copy), the pages,
		// and true for the resolved flag.
		return new WrittenBookContent(
				Filterable.passThrough("Руководство"),
				"ТГ: @example_author",
				0,
				pages,
				true);
	}

	private static Component headed(String head, int color, String body) {
		// The root literal is empty and unstyled, so the bold color applies only to the heading
		// sibling and the body keeps default style; the trailing two newlines leave a blank line
		// before the body.
		return Component.literal("")
				.append(Component.literal(head + "\n\n").withStyle(s -> s.withColor(color).withBold(true)))
				.append(Component.literal(body));
	}

	// Выдаёт книгу один раз при первом подключении (по persistent-data игрока),
	// чтобы новичок сразу имел руководство под рукой.
	@EventBusSubscriber(modid = "smesharia")
	public static class GuideGiveHandler {

		@SubscribeEvent
		public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
			Player player = event.getEntity();
			// A missing key reads as false, so a player without the flag, as on a first login,
			// gets the book.
			if (!player.getPersistentData().getBoolean("smesharia_received_guide").orElse(false)) {
				player.getInventory().add(TheGuideItem.createGuideBook());
				// Setting the flag right after giving the book stops later logins from giving
				// another copy.
				player.getPersistentData().putBoolean("smesharia_received_guide", true);
			}
		}
	}
}
