// Stand-in of the game's Level: only the members this mod calls.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final long HOST_SEED = 12345L;
	public static final Deque<String> hostRecentSounds = new ArrayDeque<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	final ResourceKey<Level> dimension;
	final boolean clientSide;
	final Map<BlockPos, BlockState> blocks = new HashMap<>();
	final List<Entity> entities = new ArrayList<>();
	/**
	 * Seeded with a fixed value, so each run draws the same numbers, unlike the game's unseeded
	 * level random.
	 */
	final RandomSource random = RandomSource.create(HOST_SEED);
	final DamageSources damageSources = new DamageSources();

	protected Level(ResourceKey<Level> dimension, boolean clientSide) { this.dimension = dimension; this.clientSide = clientSide; }
	public boolean isClientSide() { return clientSide; }
	public ResourceKey<Level> dimension() { return dimension; }
	public abstract long getGameTime();
	public abstract long getDayTime();
	/**
	 * Linear in day time here; the game bends this value with a cosine, so the two agree only at
	 * the day's quarter points such as noon and midnight.
	 */
	public float getTimeOfDay(float partialTick) { float f = (getDayTime() % 24000 + partialTick) / 24000f - 0.25f; return f < 0 ? f + 1 : f; } // 0 at noon
	public RandomSource getRandom() { return random; }
	public DamageSources damageSources() { return damageSources; }
	public List<Entity> hostEntities() { return entities; }

	/**
	 * A position never set reads as stone below y 64 and air from 64 up; the game reads the loaded
	 * chunk.
	 */
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, (pos.getY() < 64 ? Blocks.STONE : Blocks.AIR).defaultBlockState()); }
	/**
	 * Flags are ignored and true is returned every time, with no neighbour updates or client sync
	 * as in the game.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock b) { BlockEntity be = b.newBlockEntity(pos, state); be.setLevel(this); blockEntities.put(pos, be); }
		return true;
	}
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	public boolean addFreshEntity(Entity e) {
		if (!entities.contains(e)) entities.add(e);
		Main.log("[spawn] " + e.getClass().getSimpleName() + " #" + e.getId() + " at " + at(e.getX(), e.getY(), e.getZ()) + " tick " + getGameTime() + " " + e.getPersistentData()
				+ (e instanceof Snowball s ? " item " + s.getItem() : ""));
		return true;
	}
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box)).toList(); }

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sound("[sound] " + sound.location() + " at " + at(x, y, z), sound); }
	public void playSound(Player player, BlockPos p, SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(player, p.getX() + 0.5, p.getY() + 0.5, p.getZ() + 0.5, sound, source, volume, pitch); }
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { sound("[local sound] " + sound.location(), sound); }
	static void sound(String line, SoundEvent sound) {
		Main.log(line);
		hostRecentSounds.addLast(sound.location().toString());
		if (hostRecentSounds.size() > 10) hostRecentSounds.removeFirst();
	}
	static String at(double x, double y, double z) { return String.format(Locale.ROOT, "%.2f %.2f %.2f", x, y, z); }
}
