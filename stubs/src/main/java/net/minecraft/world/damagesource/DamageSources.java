// Stand-in of the game's DamageSources: only the members this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
	public DamageSource freeze() { return new DamageSource("freeze"); }
	public DamageSource magic() { return new DamageSource("magic"); }
	public DamageSource fall() { return new DamageSource("fall"); }
	public DamageSource thrown(Entity direct, Entity causing) { return new DamageSource("thrown"); }
}
