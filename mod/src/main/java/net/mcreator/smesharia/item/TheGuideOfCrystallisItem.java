/*
 * An item that acts as a one-per-slot written book holding a fixed in-game guide, and a login
 * handler that hands each player one copy. buildContent assembles the pages into a
 * WrittenBookContent. use attaches that content to any stack that lacks it and asks the player's
 * client to open the book. createGuideBook builds an already-filled stack for the login handler. A
 * boolean in the player's persistent data records that the copy was handed out, so later logins
 * give nothing.
 */
package net.mcreator.smesharia.item;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.smesharia.init.SmeshariaModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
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
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "smesharia")
public class TheGuideOfCrystallisItem extends Item {
	/**
	 * Key in the player's persistent data. Once it is set to true, onPlayerLoggedIn never adds
	 * another copy for that player.
	 */
	private static final String RECEIVED_GUIDE_CRYSTALLIS_TAG = "smesharia_received_guide_of_crystallis";

	public TheGuideOfCrystallisItem(Item.Properties properties) {
		// Forces a maximum stack size of one, whatever the passed properties say.
		super(properties.stacksTo(1));
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack itemstack = player.getItemInHand(hand);
		// A stack made without createGuideBook, such as a crafted one, may have no book component
		// yet. Filling it here on both sides means the opened book has pages. A stack that already
		// has content keeps it.
		if (!itemstack.has(DataComponents.WRITTEN_BOOK_CONTENT)) {
			itemstack.set(DataComponents.WRITTEN_BOOK_CONTENT, buildContent());
		}

		// Only the server sends the open-book packet, for the same hand that was used. The client
		// side skips this and returns SUCCESS.
		if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
			serverPlayer.connection.send(new ClientboundOpenBookPacket(hand));
			return InteractionResult.CONSUME;
		}

		return InteractionResult.SUCCESS;
	}

	/**
	 * Sets the content up front, so the stack reads correctly even before it is first used.
	 */
	public static ItemStack createGuideBook() {
		ItemStack bookStack = new ItemStack(SmeshariaModItems.THE_GUIDE_OF_CRYSTALLIS.get());
		bookStack.set(DataComponents.WRITTEN_BOOK_CONTENT, buildContent());
		return bookStack;
	}

	/**
	 * passThrough gives the same component for the filtered and the unfiltered view of the page.
	 */
	private static Filterable<Component> page(String text) {
		return Filterable.passThrough(Component.literal(text));
	}

	/**
	 * Builds a fresh list and content on each call. Pages go in reading order, and several
	 * instructions carry on mid-sentence onto the next page, so reordering or splitting entries
	 * breaks the text.
	 */
	private static WrittenBookContent buildContent() {
		List<Filterable<Component>> pages = new ArrayList<>();
		pages.add(page("Добро пожаловать в мод Smeshariki: Otherworld!\n\nВ нём вы сможете путешествовать по различным планетам, изучать самые необычные явления!\n\nДанная книга является Вашим руководством к моду. Что ж, начнём!"));
		pages.add(page("Итак, для начала рекомендуется развиться до уровня железа, после чего можно будет приступать!\n\nПервым делом нам понадобится \"Верстак-подготовщик\", который можно сделать, поставив посередине верстака"));
		pages.add(page("верстак, а вокруг него 4 слитка железа, по вертикали и горизонтали.\n\nОтлично! Теперь можно переходить к следующему шагу."));
		pages.add(page("Вам также понадобится спрессированный уголь в будущем. Его можно создать, переплавив обычный уголь в плавильной печи. Достаточно 5-15 штук на первое время."));
		pages.add(page("Важнейший элемент мода - нановолокно. Делается оно из 2 спрессированных углей по горизонтали, по центру алмаз, а по вертикали 2 нити. Из этого вы можете получить 4 волокна. Чем больше Вы сделаете - тем лучше!"));
		pages.add(page("Вы сделали? - Отлично!\n\nТеперь переходим к нашему улучшенному верстаку.\n\nВ нём вы можете создать компрессор, делается он из 4 спрессированных углей по бокам, по сторонам 4 железных слитка, а по центру -"));
		pages.add(page("плавильная печь.\n\nВнутри компрессора вы можете создавать декоративные металлические блоки.\n\nПервым Вашим крафтом в нём может быть создание стали. Для этого надо сначала объединить 2 спрессированных угля, один железный"));
		pages.add(page("слиток и 1 уголь любого из двух ванильных видов.\n\nПолученное обугленное железо вы можете переплавить в компрессоре в стальной слиток. Из стального слитка или железного Вы можете создавать пластины. Из них на обычном"));
		pages.add(page("верстаке у Вас получится создать множество декоративных блоков! Удачи!\n\nВАЖНО: компрессор потребляет только спрессованный уголь, горящий 10 секунд, тогда как переплавки там идут 12 секунд! Постарайтесь запастись!"));
		pages.add(page("(Автор данного мода не любит гринд)"));
		pages.add(page("Быть может, Вам уже не терпится заняться чем-то поистине интересным? Тогда Вы можете создать эти гайды на верстаке:\n\nЭтот гайд + железо = \"Основы межпространственных перемещений\"\n(Перелистните далее)"));
		pages.add(page("Этот гайд + 1 алмаз = \"Основы суперкостюмов\"\n\nЭтот гайд + 1 саженец дуба = \"Древонид\" (Рек. новичкам!)\n\nЭтот гайд + 1 аметист = \"Кристаллис. Кристальная планета\""));
		pages.add(page("Этот гайд + 1 золотой слиток: \"Лучезар\"\n\nЭтот гайд + 1 изумруд: \"Грязевая планета\" (рекомендуется новичкам!)\n\nЭтот гайд + сердце моря = \"Урановая планета\" (Хардкор)"));
		pages.add(page("Этот гайд + 1 редстоун - \"Красная планета\""));
		pages.add(page("Приятной игры!"));
		// Generation 0 marks the book as an original. The final true flag marks the content as
		// resolved, so the literal components are shown as they are.
		return new WrittenBookContent(Filterable.passThrough("Руководство"), "ТГ: @modauthor", 0, pages, true);
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		var player = event.getEntity();
		// Runs only for a server-side player, so the flag and the inventory change where they are
		// saved.
		if (player == null || player.level().isClientSide())
			return;

		CompoundTag persistentData = player.getPersistentData();
		// A missing key reads as false, so a new player's first login gives the book. The flag is
		// set before the book is built and added.
		if (!persistentData.getBoolean(RECEIVED_GUIDE_CRYSTALLIS_TAG).orElse(false)) {
			persistentData.putBoolean(RECEIVED_GUIDE_CRYSTALLIS_TAG, true);
			ItemStack guideBook = createGuideBook();
			if (!guideBook.isEmpty()) {
				player.getInventory().add(guideBook);
			}
		}
	}
}
