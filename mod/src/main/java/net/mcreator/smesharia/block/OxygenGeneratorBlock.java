/*
 * Defines a metal block that owns an OxygenGeneratorBlockEntity and turns player clicks into
 * changes on it. A ticker created only for the server runs the entity's serverTick. Clicking with
 * activated_pressedcoal or ammonium adds fuel and uses up one item unless the player is in
 * creative. An empty hand, or an item that is not fuel and falls through to the empty-hand path,
 * either toggles the field while sneaking or cycles the radius. Each change is reported in the
 * action bar.
 */
package net.mcreator.smesharia.block;

import com.mojang.serialization.MapCodec;

import net.mcreator.smesharia.block.entity.OxygenGeneratorBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class OxygenGeneratorBlock extends BaseEntityBlock {
    public static final MapCodec<OxygenGeneratorBlock> CODEC = simpleCodec(OxygenGeneratorBlock::new);

    public OxygenGeneratorBlock(BlockBehaviour.Properties properties) {
        // Sound and strength are forced here for any properties passed in, including those rebuilt
        // through CODEC.
        super(properties.sound(SoundType.METAL).strength(3f, 10f));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new OxygenGeneratorBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // A null ticker means the block entity never ticks on the client.
        if (level.isClientSide()) return null;
        return (lvl, pos, st, be) -> {
            // The ticker is generic over the entity type, so the instance is checked before the
            // call.
            if (be instanceof OxygenGeneratorBlockEntity gen) gen.serverTick(lvl, pos, st);
        };
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the path of the registry key is compared, so an item with the same path from any
        // namespace counts as fuel.
        String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
        // Fuel is counted in ticks at 20 per second: 2400 ticks is 120 seconds.
        int add = 0;
        if (id.equals("activated_pressedcoal")) add = 2400; // 2 minutes
        else if (id.equals("ammonium")) add = 1200;         // 1 minute
        // Any other item is not consumed and goes on to the empty-hand click.
        if (add <= 0) return InteractionResult.TRY_WITH_EMPTY_HAND;

        // Fuel is added and the stack shrunk only on the server, while both sides return SUCCESS
        // so the click is used up.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof OxygenGeneratorBlockEntity gen) {
            gen.addFuel(add);
            if (!player.isCreative()) stack.shrink(1);
            // Shows the added seconds (2400 / 20 = 120) and the total, which getBurnSeconds rounds
            // up.
            player.displayClientMessage(Component.literal("§6Топливо: +" + (add / 20) + "с (всего " + gen.getBurnSeconds() + "с)"), true);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof OxygenGeneratorBlockEntity gen) {
            // Sneaking toggles the field on or off; a plain click changes the radius.
            if (player.isShiftKeyDown()) {
                gen.toggleField();
                player.displayClientMessage(Component.literal(gen.isFieldEnabled() ? "§aПоле: ВКЛ" : "§cПоле: ВЫКЛ"), true);
            } else {
                gen.cycleRadius();
                player.displayClientMessage(Component.literal("§bРадиус: " + gen.getRadiusBlocks() + " | Топливо: " + gen.getBurnSeconds() + "с"), true);
            }
        }
        return InteractionResult.SUCCESS;
    }
}
