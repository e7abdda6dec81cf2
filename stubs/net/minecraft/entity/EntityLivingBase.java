package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** Stand-in for the host (Minecraft): an entity with health, attributes, damage and death. */
public abstract class EntityLivingBase extends Entity {
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
	private float health;
	private EntityLivingBase revengeTarget;
	private int revengeTimer;
	public float limbSwing;
	public float limbSwingAmount;

	public EntityLivingBase(World world) {
		super(world);
		this.func_110147_ax();
		this.health = getMaxHealth();
	}

	protected void func_110147_ax() {
		// The game registers more here, such as knockback resistance and armor toughness.
		registerAttribute(SharedMonsterAttributes.field_111267_a);
		registerAttribute(SharedMonsterAttributes.field_111263_d);
		registerAttribute(SharedMonsterAttributes.field_188791_g);
	}

	protected void registerAttribute(IAttribute attribute) {
		attributes.put(attribute, new ModifiableAttributeInstance(attribute));
	}

	/** Null for an attribute this entity does not have. */
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.get(attribute);
	}

	public float getMaxHealth() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).getAttributeValue();
	}

	public float getHealth() {
		return health;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	/** The last living entity that hurt this one, forgotten after 100 ticks. */
	public EntityLivingBase func_94060_bK() {
		return revengeTarget;
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		if (revengeTarget != null && ticksExisted - revengeTimer > 100)
			revengeTarget = null;
		if (!MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			this.func_70636_d();
	}

	public void func_70636_d() {
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected int func_70693_a(EntityPlayer player) {
		return 0;
	}

	/**
	 * Server only. A living true source becomes the revenge target; LivingHurtEvent may change the
	 * amount or cancel; the rest comes off health with the hurt sound. At 0 health the entity dies
	 * with its death sound, and a player's kill drops experience.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		// Unlike the game, no LivingAttackEvent, invulnerability ticks, armor reduction or
		// knockback here, so every hit lands in full.
		if (field_70170_p.field_72995_K || !func_70089_S())
			return false;
		if (source.func_76346_g() instanceof EntityLivingBase) {
			revengeTarget = (EntityLivingBase) source.func_76346_g();
			revengeTimer = ticksExisted;
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0)
			return false;
		health = Math.max(0.0F, health - event.getAmount());
		playSoundIfPresent(func_184601_bQ(source));
		// Death is immediate here with one orb; the game posts LivingDeathEvent, drops loot and
		// splits experience into orbs after a 20-tick death animation.
		if (health <= 0) {
			playSoundIfPresent(func_184615_bR());
			setDead();
			if (source.func_76346_g() instanceof EntityPlayer) {
				int experience = func_70693_a((EntityPlayer) source.func_76346_g());
				if (experience > 0)
					field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, experience));
			}
		}
		return true;
	}

	protected void playSoundIfPresent(SoundEvent sound) {
		if (sound != null)
			func_184185_a(sound, 1.0F, 1.0F);
	}
}
