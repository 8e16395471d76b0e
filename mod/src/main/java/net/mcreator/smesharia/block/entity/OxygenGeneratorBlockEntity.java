/*
 * Holds the oxygen generator's state: whether the field is on, a radius from 3 to 8 blocks and a
 * fuel count in ticks. While the field is on and fuel is left, each server tick writes a deadline
 * one second ahead into every player inside a box around the block and burns one tick of fuel.
 * Every user change and every switch between active and inactive pushes a block update to clients.
 * The same three keys are used when saving and in the update tag, so one loadAdditional reads
 * both.
 */
package net.mcreator.smesharia.block.entity;

import java.util.List;

import net.mcreator.smesharia.init.SmeshariaModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

public class OxygenGeneratorBlockEntity extends BlockEntity {
    private boolean fieldEnabled = true;
    private int fieldRadius = 4;
    private int burnTime = 0;
    /**
     * Not saved, so after loading it starts false and the first active tick sends an update.
     */
    private boolean lastActive = false;
    public float clientRadius = 0f;

    public OxygenGeneratorBlockEntity(BlockPos pos, BlockState state) {
        super(SmeshariaModBlockEntities.OXYGEN_GENERATOR.get(), pos, state);
    }

    public void serverTick(Level level, BlockPos pos, BlockState state) {
        boolean active = fieldEnabled && burnTime > 0;

        if (active) {
            // The block's cube is grown by the radius on every side, giving a box rather than a
            // sphere: radius 4 covers 9 × 9 × 9 blocks.
            List<Player> players = level.getEntitiesOfClass(Player.class, new AABB(pos).inflate(fieldRadius));
            for (Player p : players) {
                // Players in range keep oxygen for one more second
                p.getPersistentData().putLong("smesharia_oxygen_until", level.getGameTime() + 20L);
            }
            burnTime--;
            // Marked changed, so the next save keeps the burned fuel.
            setChanged();
        }

        // Clients are synced only when the state changes, not on every tick that burns fuel.
        if (active != lastActive) {
            lastActive = active;
            sync();
        }
    }

    public void addFuel(int ticks) {
        burnTime += ticks;
        // Fuel is capped at 24000 ticks (1200 s): 23000 + 2400 becomes 24000.
        if (burnTime > 24000) burnTime = 24000;
        sync();
    }

    public void toggleField() {
        fieldEnabled = !fieldEnabled;
        sync();
    }

    public void cycleRadius() {
        fieldRadius++;
        // Steps 4, 5 up to 8, then wraps to 3, so the default of 4 is reached again only after six
        // clicks.
        if (fieldRadius > 8) fieldRadius = 3;
        sync();
    }

    public boolean isFieldEnabled() {
        return fieldEnabled;
    }

    public int getRadiusBlocks() {
        return fieldRadius;
    }

    public int getBurnSeconds() {
        // Rounds up, so 21 ticks left shows 2 s, and 0 shows 0.
        return (burnTime + 19) / 20;
    }

    public float getFieldRadius() {
        // Returns 0 while the field is off or out of fuel.
        return fieldEnabled && burnTime > 0 ? fieldRadius : 0f;
    }

    private void sync() {
        setChanged();
        if (level != null && !level.isClientSide()) {
            // Flag 3 sends the change to clients and notifies neighbours; clients then receive the
            // packet built by getUpdatePacket.
            level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), 3);
        }
    }

    @Override
    protected void saveAdditional(ValueOutput out) {
        super.saveAdditional(out);
        out.putInt("radius", fieldRadius);
        out.putBoolean("fieldOn", fieldEnabled);
        out.putInt("burn", burnTime);
    }

    @Override
    protected void loadAdditional(ValueInput in) {
        super.loadAdditional(in);
        // The defaults match the field initial values, so a tag without these keys gives a fresh
        // generator.
        fieldRadius = in.getIntOr("radius", 4);
        fieldEnabled = in.getBooleanOr("fieldOn", true);
        burnTime = in.getIntOr("burn", 0);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider provider) {
        // Uses the same keys as saveAdditional, so the client reads this tag with the same
        // loadAdditional.
        CompoundTag tag = new CompoundTag();
        tag.putInt("radius", fieldRadius);
        tag.putBoolean("fieldOn", fieldEnabled);
        tag.putInt("burn", burnTime);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
