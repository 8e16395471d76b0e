/*
 * Provides a one-per-slot guide book that fills itself with fixed reference pages and opens the
 * book screen when used. use calls ensureBookContent before sending the open-book packet, so the
 * held stack has content by the time the screen opens. buildContent assembles seven pages through
 * the page helper into a new WrittenBookContent. Because ensureBookContent writes only when the
 * component is absent, content already on a stack is left as it is.
 */
package net.mcreator.smesharia.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundOpenBookPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.Level;

/**
 * «Продвинутый гайд» — книга-справочник по ключевым предметам мода.
 *
 * Содержимое хранится прямо в компоненте WRITTEN_BOOK_CONTENT и
 * дописывается в стек, только если компонента в нём ещё нет.
 */
public class TheAdvancementGuideItem extends Item {

	public TheAdvancementGuideItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public InteractionResult use(Level world, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// This must come before the packet, because the client opens the book from whatever
		// WRITTEN_BOOK_CONTENT the held stack carries.
		ensureBookContent(stack);
		// Only the server player has a connection, so on the client side this method just returns
		// SUCCESS.
		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.connection.send(new ClientboundOpenBookPacket(hand));
		return InteractionResult.SUCCESS;
	}

	/**
	 * Заполняет стек содержимым гайда, если его там ещё нет.
	 */
	public static void ensureBookContent(ItemStack stack) {
		if (stack.get(DataComponents.WRITTEN_BOOK_CONTENT) == null)
			stack.set(DataComponents.WRITTEN_BOOK_CONTENT, buildContent());
	}

	private static WrittenBookContent buildContent() {
		List<Filterable<Component>> pages = new ArrayList<>();

		// Each page is wrapped with passThrough, so the same text is shown whether or not chat
		// filtering is active.
		pages.add(Filterable.passThrough(page("Продвинутый гайд", ChatFormatting.DARK_GRAY,
				"Добро пожаловать на страницы продвинутого гайда! Здесь — о скафандрах, оружии, броне, супермече и материалах.")));

		pages.add(Filterable.passThrough(page("Скафандры", ChatFormatting.DARK_BLUE,
				"Полный герметизированный комплект нано-брони даёт воздух в мирах без кислорода, а под водой — подводное дыхание. Он же защищает от слабой радиации (амплитуда ниже 3).")));

		pages.add(Filterable.passThrough(page("Броня", ChatFormatting.DARK_AQUA,
				"Супер-броня снижает урон от радиации примерно на 15% за каждый надетый предмет. Совмещай части комплекта, чтобы пережить радиационные дни.")));

		pages.add(Filterable.passThrough(page("Оружие", ChatFormatting.DARK_RED,
				"Урановый сюрикен — дальнобойное метательное оружие с тройным броском и небольшим откатом. Используй его против врагов на расстоянии.")));

		pages.add(Filterable.passThrough(page("Супермеч", ChatFormatting.DARK_RED,
				"Супермеч — мощнейшее оружие ближнего боя. Береги его для серьёзных угроз и боссов.")));

		pages.add(Filterable.passThrough(page("Нановолокно!", ChatFormatting.DARK_GREEN,
				"Нановолокно — основа продвинутого снаряжения: из него собирают герметичную нано-броню и компоненты высокотехнологичных предметов.")));

		pages.add(Filterable.passThrough(page("Материалы", ChatFormatting.DARK_PURPLE,
				"Сырьё добывается на планетах, обрабатывается в препарере и компрессоре, а затем идёт на нановолокно, броню и оружие. Изучай миры — там лучшие ресурсы.")));

		// Generation 0 marks the book as an original copy, and the final true marks its text
		// components as already resolved.
		return new WrittenBookContent(Filterable.passThrough("Продвинутый гайд"),
				"ТГ: @sample_author", 0, pages, true);
	}

	/**
	 * An empty root holds two children: the title, in bold and the given colour, followed by two
	 * line breaks, and then the body. The style sits only on the title child, so the body keeps
	 * the default style.
	 */
	private static Component page(String title, ChatFormatting color, String body) {
		return Component.literal("")
				.append(Component.literal(title + "\n\n").withStyle(color, ChatFormatting.BOLD))
				.append(Component.literal(body));
	}
}
