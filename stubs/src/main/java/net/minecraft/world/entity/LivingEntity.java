// Stand-in of the game's LivingEntity: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	protected Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	protected Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	float health = 20;
	int jumpDelay, useTicksLeft;
	ItemStack useItem = ItemStack.EMPTY;
	InteractionHand useHand = InteractionHand.MAIN_HAND;

	protected LivingEntity(Level level, double width, double height, double eyeHeight) { super(level, width, height, eyeHeight); }
	public float getHealth() { return health; }
	/**
	 * Subtracts the raw amount; the game's hurt also applies armor, resistance, invulnerability
	 * ticks and damage events.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (this instanceof Player p && (p.isCreative() || p.isSpectator())) return false;
		health = Math.max(0, health - amount);
		Main.log("[hurt] " + getClass().getSimpleName() + " " + amount + " (" + source.getMsgId() + ") health " + health);
		return true;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slot(hand)); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slot(hand), stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
	/**
	 * Creates any attribute on demand; the game gives null for one the entity lacks.
	 */
	public AttributeInstance getAttribute(Holder<Attribute> a) { return attributes.computeIfAbsent(a.value(), AttributeInstance::new); }
	@Override public double getGravity() { return getAttribute(Attributes.GRAVITY).getValue(); }

	public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
	public MobEffectInstance getEffect(Holder<MobEffect> e) { return effects.get(e.value()); }
	public boolean removeEffect(Holder<MobEffect> e) { return effects.remove(e.value()) != null; }
	/**
	 * A weaker effect is dropped here; the game keeps a longer weaker one hidden behind the
	 * stronger.
	 */
	public boolean addEffect(MobEffectInstance e) { // the stronger stays: higher amplifier, then longer duration
		MobEffectInstance old = effects.get(e.getEffect().value());
		if (old != null && (old.getAmplifier() > e.getAmplifier() || old.getAmplifier() == e.getAmplifier() && old.getDuration() >= e.getDuration())) return false;
		effects.put(e.getEffect().value(), e);
		return true;
	}

	public void startUsingItem(InteractionHand hand) { useHand = hand; useItem = getItemInHand(hand); useTicksLeft = useItem.getItem().getUseDuration(useItem, this); }

	public void hostJump(boolean held) { // the jump key's state this tick
		if (jumpDelay > 0) jumpDelay--;
		if (!held) jumpDelay = 0;
		else if (onGround && jumpDelay == 0) { jumpFromGround(); jumpDelay = 10; }
	}
	/**
	 * Fixed 0.42 upward with no sprint push; the game scales jump power by block and jump boost.
	 */
	public void jumpFromGround() { setDeltaMovement(motion.x, 0.42, motion.z); NeoForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this)); }

	@Override protected void hostLanded() {
		LivingFallEvent e = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, fallDistance, 1));
		int damage = (int) Math.ceil((e.getDistance() - 3) * e.getDamageMultiplier());
		if (!e.isCanceled() && damage > 0 && level instanceof ServerLevel l) hurtServer(l, damageSources().fall(), damage);
		super.hostLanded();
	}

	@Override public void tick() { // effects, then eating
		super.tick();
		for (MobEffectInstance e : new ArrayList<>(effects.values())) if (!e.hostTick(this)) effects.remove(e.getEffect().value(), e);
		if (useItem.isEmpty()) return;
		if (getItemInHand(useHand) != useItem) useItem = ItemStack.EMPTY;
		else if (--useTicksLeft <= 0) {
			ItemStack rest = useItem.getItem().finishUsingItem(useItem, level, this);
			if (rest != useItem) setItemInHand(useHand, rest);
			useItem = ItemStack.EMPTY;
		}
	}
}
