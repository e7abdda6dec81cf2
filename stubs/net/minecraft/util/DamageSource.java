package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/** Stand-in for the host (Minecraft): a kind of damage, its flags and the entity behind it. */
public class DamageSource {
	public static final DamageSource IN_FIRE = new DamageSource("inFire").setFireDamage();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall").setDamageBypassesArmor();
	public static final DamageSource field_76371_c = new DamageSource("lava").setFireDamage();
	public static final DamageSource field_76369_e = new DamageSource("drown").setDamageBypassesArmor();
	public static final DamageSource field_76366_f = new DamageSource("starve").setDamageBypassesArmor().setDamageIsAbsolute();
	public static final DamageSource field_82727_n = new DamageSource("wither").setDamageBypassesArmor();
	/**
	 * Armor still applies to this source in this stub; Minecraft marks it as bypassing armor.
	 */
	public static final DamageSource GENERIC = new DamageSource("generic");

	public final String damageType;
	private Entity trueSource;
	private boolean fireDamage;
	private boolean explosion;
	private boolean unblockable;
	private boolean absolute;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	/**
	 * Returns a plain DamageSource here, not Minecraft's EntityDamageSource subclass.
	 */
	public static DamageSource causeMobDamage(EntityLivingBase attacker) {
		DamageSource source = new DamageSource("mob");
		source.trueSource = attacker;
		return source;
	}

	public DamageSource setFireDamage() {
		this.fireDamage = true;
		return this;
	}

	public DamageSource setExplosion() {
		this.explosion = true;
		return this;
	}

	public DamageSource setDamageBypassesArmor() {
		this.unblockable = true;
		return this;
	}

	public DamageSource setDamageIsAbsolute() {
		this.absolute = true;
		return this;
	}

	public Entity func_76346_g() {
		return trueSource;
	}

	public boolean func_76347_k() {
		return fireDamage;
	}

	public boolean func_94541_c() {
		return explosion;
	}

	public boolean func_76363_c() {
		return unblockable;
	}

	public boolean func_82725_o() {
		return absolute;
	}
}
