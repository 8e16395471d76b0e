// Stand-in of the game's DeferredRegister: only the members this mod calls.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String modid;
    private final Map<DeferredHolder<T, ?>, Supplier<?>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) { this.key = key; this.modid = modid; }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return new DeferredRegister<>(key, modid); }
    public static Items createItems(String modid) { return new Items(modid); }
    public static Blocks createBlocks(String modid) { return new Blocks(modid); }

    /**
     * Duplicate names are not rejected here, unlike NeoForge, which throws at this call.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return add(new DeferredHolder<>(id(name)), supplier); }

    protected ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }

    protected <H extends DeferredHolder<T, ?>> H add(H holder, Supplier<?> supplier) {
        entries.put(holder, supplier);
        return holder;
    }

    /**
     * Calling this twice adds a second listener here, while NeoForge throws on a second bus.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void register(IEventBus modBus) {
        modBus.addListener(RegisterEvent.class, e -> {
            // Until this runs, a holder's get() returns null, while NeoForge's DeferredHolder
            // throws for an unbound value.
            if (e.getRegistryKey() == key) entries.forEach((h, s) -> ((DeferredHolder) h).value = Registry.register((Registry) e.getRegistry(), h.getId(), s.get()));
        });
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String modid) { super(Registries.ITEM, modid); }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            return add(new DeferredItem<>(id(name)), () -> factory.apply(new Item.Properties()));
        }

        public DeferredItem<Item> registerSimpleItem(String name) { return registerItem(name, Item::new); }

        @SuppressWarnings("unchecked")
        public DeferredItem<BlockItem> registerSimpleBlockItem(Holder<Block> block) {
            return registerItem(((DeferredHolder<Block, ?>) block).getId().getPath(), p -> new BlockItem(block.value(), p));
        }
    }

    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks(String modid) { super(Registries.BLOCK, modid); }

        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> factory) {
            return add(new DeferredBlock<>(id(name)), () -> factory.apply(BlockBehaviour.Properties.of()));
        }
    }
}
