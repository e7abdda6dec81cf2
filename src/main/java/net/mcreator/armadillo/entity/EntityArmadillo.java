/*
 * Defines a breedable armadillo mob that curls into a shell when threatened, sheds scutes over
 * time, gives scutes when brushed, and registers its spawns and renderer. Its state is an integer
 * kept in the entity's synced data, so server and clients read the same state, while tick counters
 * such as stateTicks and dangerTicks advance only on the server. The per-tick update counts down
 * timers, drops scutes and freezes movement while curled. The damage handler chooses between
 * curling up and panicking. The registered AI tasks (EntityAIScareSensor, EntityAIBallUp) are
 * handed this entity and can drive the state through the public getters and setters.
 */
package net.mcreator.armadillo.entity;

import javax.annotation.Nullable;

import net.mcreator.armadillo.ArmadilloMod;
import net.mcreator.armadillo.item.ItemArmadilloScute;
import net.mcreator.armadillo.model.ModelArmadillo;
import net.mcreator.armadillo.model.ModelArmadilloBaby;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityArmadillo extends EntityAnimal {

	/**
	 * States synced to clients as their integer ids; any other id read back maps to IDLE.
	 */
	public enum ArmadilloState {
		IDLE(0), ROLLING(1), SCARED(2), UNROLLING(3);

		private final int id;

		ArmadilloState(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		/**
		 * Linear scan over the four values; an id outside 0..3, such as 7, falls back to IDLE
		 * instead of throwing.
		 */
		public static ArmadilloState fromId(int id) {
			for (ArmadilloState s : values()) {
				if (s.id == id)
					return s;
			}

			return IDLE;
		}
	}

	/**
	 * Synced data key holding the state id, registered once per class so both sides agree on its
	 * slot.
	 */
	private static final DataParameter<Integer> ARMADILLO_STATE = EntityDataManager.<Integer>func_187226_a(EntityArmadillo.class,
			DataSerializers.field_187192_b);

	/**
	 * Server-side tick count since the last setArmadilloState call; shouldSwitchToScaredState
	 * compares it with ROLL_UP_TICKS.
	 */
	private int stateTicks = 0;

	/**
	 * Server-side countdown that the damage handler sets to 80 when a living attacker is involved
	 * and to 0 on environmental damage; it is decremented once per tick until it reaches 0.
	 */
	private int dangerTicks = 0;

	// === ANIMAÇÕES ===
	private int clientAnimTicks = 0;

	private int peekTimer = 0;
	private int peekPauseTicks = 0;
	private boolean dangerWasAround = false;

	/**
	 * Client-side flag raised by status byte 64 and left raised until resetPeekReceivedClient is
	 * called.
	 */
	private boolean peekReceivedClient = false;

	/**
	 * Ticks left before another brush can yield a scute; counts down on both sides, since the
	 * decrement runs before the client branch returns.
	 */
	private int brushCooldown = 0;
	private static final int BRUSH_COOLDOWN_TICKS = 20;

	/**
	 * Ticks until the next natural scute drop; it counts down only for adults that are not curled.
	 */
	private int scuteDropTimer = 0;
	private static final int SCUTE_DROP_INTERVAL_MIN = 6000;
	private static final int SCUTE_DROP_INTERVAL_MAX = 12000;

	public static final int ROLL_UP_TICKS = 20;
	public static final int ROLL_OUT_TICKS = 33;
	public static final int PEEK_ANIM_TICKS = 50;

	/**
	 * Ticks of panic left after environmental damage; while positive, fleeRandomly runs every 10
	 * ticks.
	 */
	private int panicTimer = 0;
	private static final int PANIC_DURATION = 80;

	private static final String[] SOUND_AMBIENT = { "armadillo:ambient1", "armadillo:ambient2",
			"armadillo:ambient3", "armadillo:ambient4", "armadillo:ambient5", "armadillo:ambient6",
			"armadillo:ambient7", "armadillo:ambient8" };

	private static final String[] SOUND_DEATH = { "armadillo:death1", "armadillo:death3", "armadillo:death4",
			"armadillo:death2" };

	private static final String[] SOUND_EAT = { "armadillo:eat1", "armadillo:eat3", "armadillo:eat2" };

	private static final String[] SOUND_HURT = { "armadillo:hurt1", "armadillo:hurt2", "armadillo:hurt3",
			"armadillo:hurt4", "armadillo:hurt5" };

	private static final String[] SOUND_HURT_REDUCED = { "armadillo:hurt_reduced1", "armadillo:hurt_reduced2",
			"armadillo:hurt_reduced3", "armadillo:hurt_reduced4" };

	private static final String[] SOUND_LAND = { "armadillo:land1" };

	private static final String[] SOUND_SCUTE_DROP = { "armadillo:scute_drop1", "armadillo:scute_drop2" };

	private static final String[] SOUND_STEP = { "armadillo:step1", "armadillo:step3", "armadillo:step4",
			"armadillo:step5", "armadillo:step2_1" };

	private static final String[] SOUND_ROLL = { "armadillo:roll1", "armadillo:roll2", "armadillo:roll3",
			"armadillo:roll4" };

	private static final String[] SOUND_UNROLL_START = { "armadillo:unroll_start" };

	private static final String[] SOUND_UNROLL_FINISH = { "armadillo:unroll_finish1", "armadillo:unroll_finish2" };

	private static final String[] SOUND_PEEK = { "armadillo:peek" };

	/**
	 * Collision box is 0.7 by 0.7, and the first scute timer is drawn right away so a new
	 * armadillo never drops one at once.
	 */
	public EntityArmadillo(World world) {
		super(world);
		this.func_70105_a(0.7F, 0.7F);
		this.scuteDropTimer = pickNextScuteDropTime();
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Starts every armadillo in IDLE by registering the synced state with id 0.
		this.field_70180_af.func_187214_a(ARMADILLO_STATE, ArmadilloState.IDLE.getId());
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void func_184651_r() {
		// Lower numbers win priority, so scare sensing and balling up at 0 and 1 can pre-empt
		// swimming, panic, mating, tempting and wandering.
		this.field_70714_bg.func_75776_a(0, new EntityAIScareSensor(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIBallUp(this));

		this.field_70714_bg.func_75776_a(2, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIPanic(this, 2.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAIMate(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAITempt(this, 1.25D, Items.field_151070_bp, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIBabyFollowAdult(this, 1.25D, 16f));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(10, new EntityAIDoNothing(this, 30, 60));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Sets max health to 12 and movement speed to 0.14.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.14D);
	}

	@Nullable
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return new EntityArmadillo(this.field_70170_p);
	}

	@Override
	public boolean func_70877_b(ItemStack stack) {
		// An empty stack never counts, even if its item matched; the breeding item is the same one
		// the tempt task uses.
		return !stack.func_190926_b() && stack.func_77973_b() == Items.field_151070_bp;
	}

	@Override
	public float func_70047_e() {
		return this.func_70631_g_() ? 0.3F : 0.5F;
	}

	/**
	 * Reads the synced id, so on clients it reflects the server's last write.
	 */
	public ArmadilloState getArmadilloState() {
		return ArmadilloState.fromId(this.field_70180_af.<Integer>func_187225_a(ARMADILLO_STATE));
	}

	/**
	 * Resetting stateTicks here is what lets shouldSwitchToScaredState time each state from its
	 * own start.
	 */
	public void setArmadilloState(ArmadilloState state) {
		this.field_70180_af.func_187227_b(ARMADILLO_STATE, state.getId());
		this.stateTicks = 0;
	}

	public int getStateTicks() {

		return stateTicks;
	}

	public int getDangerTicks() {

		return dangerTicks;
	}

	public void setDangerTicks(int ticks) {

		this.dangerTicks = ticks;
	}

	/**
	 * Rolling up is refused while in water or lava, while leashed, or while being ridden.
	 */
	public boolean canStayRolledUp() {

		return !this.func_70090_H() && !this.func_180799_ab() && !this.func_110167_bD() && !this.func_184207_aI();
	}

	/**
	 * Only an IDLE armadillo can start rolling, so repeated hits do not restart the roll or replay
	 * its sound.
	 */
	public void rollUp() {

		if (this.getArmadilloState() == ArmadilloState.IDLE && this.canStayRolledUp()) {

			this.setArmadilloState(ArmadilloState.ROLLING);

			this.playRollSound();
		}
	}

	/**
	 * Only ROLLING or SCARED move to UNROLLING; an IDLE or already UNROLLING armadillo is left
	 * unchanged.
	 */
	public void rollOut() {

		ArmadilloState current = this.getArmadilloState();

		if (current == ArmadilloState.SCARED || current == ArmadilloState.ROLLING) {

			this.setArmadilloState(ArmadilloState.UNROLLING);
		}
	}

	public boolean isScared() {

		return this.getArmadilloState() != ArmadilloState.IDLE;
	}

	/**
	 * True once ROLLING has lasted at least 20 ticks.
	 */
	public boolean shouldSwitchToScaredState() {

		return this.getArmadilloState() == ArmadilloState.ROLLING && this.stateTicks >= ROLL_UP_TICKS;
	}

	/**
	 * Undead mobs and the entity returned by func_94060_bK always scare it; players scare it only
	 * when not spectating and either sprinting or riding; everything else does not.
	 */
	public boolean isScaredBy(EntityLivingBase entity) {

		if (entity instanceof EntityMob && ((EntityMob) entity).func_70668_bt() == EnumCreatureAttribute.UNDEAD) {

			return true;
		}

		if (this.func_94060_bK() == entity) {

			return true;
		}

		if (entity instanceof EntityPlayer) {

			EntityPlayer player = (EntityPlayer) entity;

			return !player.func_175149_v() && (player.func_70051_ag() || player.func_184218_aH());
		}

		return false;
	}

	public boolean isPanicking() {

		return this.panicTimer > 0;
	}

	/**
	 * Per-tick update; timers shared by both sides run first, then the client only advances its
	 * animation counter and returns.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();

		if (this.brushCooldown > 0)
			this.brushCooldown--;

		if (this.field_70170_p.field_72995_K) {

			this.clientAnimTicks++;

			return;
		}

		if (this.dangerTicks > 0) {

			this.dangerTicks--;
		}

		// Counts ticks on the server only, which is why a state lasts by server time.
		this.stateTicks++;

		if (this.panicTimer > 0) {

			this.panicTimer--;

			// The timer is decremented before the check, so a fresh 80 flees at 70, 60 and so on
			// down to 0, eight times in all.
			if (this.panicTimer % 10 == 0) {

				this.fleeRandomly();
			}
		}

		// Babies and curled armadillos hold their scute timer still instead of resetting it.
		if (!this.func_70631_g_() && !this.isScared()) {

			this.scuteDropTimer--;

			if (this.scuteDropTimer <= 0) {

				this.dropScute();

				this.scuteDropTimer = pickNextScuteDropTime();
			}
		}

		// Para navegação enquanto está enrolado
		ArmadilloState current = this.getArmadilloState();

		// Curled states clear any path and zero the movement inputs each tick so the AI cannot
		// move the shell.
		if (current == ArmadilloState.ROLLING || current == ArmadilloState.SCARED || current == ArmadilloState.UNROLLING) {

			this.func_70661_as().func_75499_g();

			this.func_191989_p(0.0F);

			this.func_70657_f(0.0F);

			this.func_184646_p(0.0F);
		}
	}

	private int pickNextScuteDropTime() {

		// nextInt bound is 6001, so the result lies in 6000..12000 inclusive.
		return SCUTE_DROP_INTERVAL_MIN + field_70146_Z.nextInt(SCUTE_DROP_INTERVAL_MAX - SCUTE_DROP_INTERVAL_MIN + 1);
	}

	private void dropScute() {

		// Uses ItemArmadilloScute.block as the item and drops one at a height offset of 0.5.
		ItemStack scuteStack = new ItemStack(ItemArmadilloScute.block, 1);

		this.func_70099_a(scuteStack, 0.5F);

		this.playRandomSound(SOUND_SCUTE_DROP, 1.0F, 1.0F);
	}

	private int pickNextPeekTimer() {

		return PEEK_ANIM_TICKS + this.field_70146_Z.nextInt(301) + 100;
	}

	@Override
	public void func_70103_a(byte id) {

		// Status byte 64 on the client raises the peek flag and plays the peek sound; every other
		// byte, and any byte on the server, goes to the superclass.
		if (id == 64 && this.field_70170_p.field_72995_K) {

			this.peekReceivedClient = true;

			this.playRandomSoundWorld(SOUND_PEEK, 1.0F, 1.0F);
		} else {

			super.func_70103_a(id);
		}
	}

	public boolean isPeekReceivedClient() {

		return peekReceivedClient;
	}

	public void resetPeekReceivedClient() {

		this.peekReceivedClient = false;
	}

	/**
	 * Returns null for a null or empty list, or when the chosen name is not in the sound registry;
	 * callers skip playback on null.
	 */
	private SoundEvent getRandomSound(String[] soundNames) {

		if (soundNames == null || soundNames.length == 0) {

			return null;
		}

		String selectedName = soundNames[this.field_70146_Z.nextInt(soundNames.length)];

		ResourceLocation soundLocation = new ResourceLocation(selectedName);

		return SoundEvent.field_187505_a.func_82594_a(soundLocation);
	}

	private void playRandomSound(String[] soundNames, float volume, float pitch) {

		SoundEvent sound = this.getRandomSound(soundNames);

		if (sound != null) {

			this.func_184185_a(sound, volume, pitch);
		}
	}

	/**
	 * Plays through the world at the entity's position in the NEUTRAL category instead of through
	 * the entity's own sound call.
	 */
	private void playRandomSoundWorld(String[] soundNames, float volume, float pitch) {

		SoundEvent sound = this.getRandomSound(soundNames);

		if (sound != null) {

			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, sound,
					SoundCategory.NEUTRAL, volume, pitch);
		}
	}

	/**
	 * Interaction is refused while curled; on the server, main-hand feeding and brushing are
	 * handled here before the superclass sees the click.
	 */
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {

		if (!this.field_70170_p.field_72995_K && hand == EnumHand.MAIN_HAND) {

			ItemStack heldStack = player.func_184586_b(hand);

			if (this.getArmadilloState() != ArmadilloState.IDLE) {

				return false;
			}

			// Feeding works only for an adult-age (age 0) armadillo not already in love; creative
			// players keep their item.
			if (this.func_70877_b(heldStack) && this.func_70874_b() == 0 && !this.func_70880_s()) {

				if (!player.field_71075_bZ.field_75098_d) {

					heldStack.func_190918_g(1);
				}

				this.func_146082_f(player);

				this.playEatingSound();

				return true;
			}

			// Brushing works only for adults and only once per 20-tick cooldown; a brush used too
			// early returns false and takes no damage.
			if (!heldStack.func_190926_b() && isBrush(heldStack)) {

				if (this.func_70631_g_()) {

					return false;
				}

				if (this.brushCooldown <= 0) {

					// Looks the scute item up by registry name, so nothing drops if that name is
					// not registered.
					Item scuteItem = Item.func_111206_d("armadillo:armadillo_scute");

					if (scuteItem != null) {

						ItemStack drop = new ItemStack(scuteItem, 1);

						this.func_70099_a(drop, 0.5F);
					}

					int maxDamage = heldStack.func_77958_k();

					// Each brush costs a quarter of the item's max damage plus one, at least 1; a
					// brush with max damage 64 loses 17, one with 0 loses 1.
					int damageToApply = Math.max(1, maxDamage / 4 + 1);

					heldStack.func_77972_a(damageToApply, player);

					this.brushCooldown = BRUSH_COOLDOWN_TICKS;

					this.playRandomSoundWorld(SOUND_BRUSH, 1.0F, 1.0F);

					return true;
				}

				return false;
			}
		}

		// Also reached on the client and for the off hand, so a curled armadillo rejects those
		// too.
		if (this.getArmadilloState() != ArmadilloState.IDLE) {

			return false;
		}

		return super.func_184645_a(player, hand);
	}

	private static final String[] SOUND_BRUSH = { "armadillo:brush_armadillo1", "armadillo:brush_armadillo2" };

	/**
	 * Matches by exact registry name, so a stack is a brush only when its item's id is
	 * suikecherry:brush.
	 */
	private boolean isBrush(ItemStack stack) {

		if (stack.func_190926_b()) {

			return false;
		}

		ResourceLocation registryName = stack.func_77973_b().getRegistryName();

		if (registryName == null) {

			return false;
		}

		String itemId = registryName.toString();

		return itemId.equals("suikecherry:brush");
	}

	public int getClientAnimTicks() {

		return clientAnimTicks;
	}

	public int getBrushCooldown() {

		return brushCooldown;
	}

	@Override
	protected SoundEvent func_184639_G() {

		// Returns null while curled, so a curled armadillo has no ambient sound.
		return this.isScared() ? null : this.getRandomSound(SOUND_AMBIENT);
	}

	@Override
	protected SoundEvent func_184615_bR() {

		return this.getRandomSound(SOUND_DEATH);
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) {

		// Curled armadillos use the reduced-hurt sounds, matching the reduced damage they take.
		return this.isScared() ? this.getRandomSound(SOUND_HURT_REDUCED) : this.getRandomSound(SOUND_HURT);
	}

	protected void playEatingSound() {

		this.playRandomSound(SOUND_EAT, 1.0F, 1.0F);
	}

	@Override
	protected void func_180429_a(BlockPos pos, Block block) {

		this.playRandomSound(SOUND_STEP, 0.15F, 1.0F);
	}

	public void playLandSound() {

		this.playRandomSoundWorld(SOUND_LAND, 0.5F, 1.0F);
	}

	public void playRollSound() {

		this.playRandomSound(SOUND_ROLL, 1.0F, 1.0F);
	}

	public void playUnrollStartSound() {

		this.playRandomSound(SOUND_UNROLL_START, 0.8F, 1.0F);
	}

	public void playUnrollFinishSound() {

		this.playRandomSound(SOUND_UNROLL_FINISH, 0.8F, 1.0F);
	}

	public void playPeekSound() {

		this.playRandomSound(SOUND_PEEK, 1.0F, 1.0F);
	}

	private void fleeRandomly() {

		// Offsets x and z by 4 minus a random value in [0, 8), giving a point within 4 blocks; at
		// x 100 and a roll of 2.0 the target x is 102.
		double dx = this.field_70165_t - this.field_70146_Z.nextDouble() * 8.0D + 4.0D;
		double dz = this.field_70161_v - this.field_70146_Z.nextDouble() * 8.0D + 4.0D;

		this.func_70661_as().func_75492_a(dx, this.field_70163_u, dz, 2.0D);
	}

	/**
	 * Curled armadillos take (amount - 1) / 2, floored at 0: a 5-point hit becomes 2 and a
	 * 0.5-point hit becomes 0.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		float actualDamage = amount;

		if (this.isScared()) {

			actualDamage = (amount - 1.0F) / 2.0F;

			if (actualDamage < 0.0F) {

				actualDamage = 0.0F;
			}
		}

		if (!this.field_70170_p.field_72995_K) {

			// A living attacker behind the damage marks danger for 80 ticks and curls an idle
			// armadillo that is allowed to roll up.
			if (source.func_76346_g() instanceof EntityLivingBase) {

				this.setDangerTicks(80);

				if (this.getArmadilloState() == ArmadilloState.IDLE && this.canStayRolledUp()) {

					this.rollUp();
				}

			} else if (source.func_76347_k() || source == DamageSource.field_76367_g || source == DamageSource.field_76379_h
					|| source == DamageSource.field_76371_c || source == DamageSource.field_76369_e || source.func_94541_c()
					|| source == DamageSource.field_76366_f || source == DamageSource.field_82727_n) {

				// Fire, explosions and the listed environmental sources force it uncurled, clear
				// danger and start an 80-tick panic, fleeing once right away.
				this.setArmadilloState(ArmadilloState.IDLE);

				this.setDangerTicks(0);

				this.panicTimer = PANIC_DURATION;

				this.func_70661_as().func_75499_g();

				this.fleeRandomly();
			}
		}

		// The superclass receives the reduced amount, so the reduction also changes knockback and
		// death checks there.
		return super.func_70097_a(source, actualDamage);
	}

	@Override
	protected int func_70693_a(EntityPlayer player) {

		// Adults give 1 to 3 experience points; babies give none.
		return this.func_70631_g_() ? 0 : 1 + this.field_70146_Z.nextInt(3);
	}

	public static void register() {

		// Registers with tracking range 64 and update interval 3, sending velocity updates, with
		// the two spawn-egg colours.
		EntityRegistry.registerModEntity(new ResourceLocation("armadillo", "armadillo"), EntityArmadillo.class, "armadillo", 0,
				ArmadilloMod.instance, 64, 3, true, 9132587, 4863264);

		Biome savanna = Biome.field_185377_q.func_82594_a(new ResourceLocation("minecraft", "savanna"));

		Biome savannaPlateau = Biome.field_185377_q.func_82594_a(new ResourceLocation("minecraft", "savanna_plateau"));

		Biome mutatedSavanna = Biome.field_185377_q.func_82594_a(new ResourceLocation("minecraft", "mutated_savanna"));

		Biome mutatedSavannaPlateau = Biome.field_185377_q.func_82594_a(new ResourceLocation("minecraft", "mutated_savanna_plateau"));

		Biome mesa = Biome.field_185377_q.func_82594_a(new ResourceLocation("minecraft", "mesa"));

		Biome mesaPlateauStone = Biome.field_185377_q.func_82594_a(new ResourceLocation("minecraft", "mesa_plateau_stone"));

		Biome mesaPlateau = Biome.field_185377_q.func_82594_a(new ResourceLocation("minecraft", "mesa_plateau"));

		Biome mesaPlateauStoneMutated = Biome.field_185377_q
				.func_82594_a(new ResourceLocation("minecraft", "mesa_plateau_stone_mutated"));

		Biome mutatedMesa = Biome.field_185377_q.func_82594_a(new ResourceLocation("minecraft", "mutated_mesa"));

		Biome mutatedMesaRock = Biome.field_185377_q.func_82594_a(new ResourceLocation("minecraft", "mutated_mesa_rock"));

		// Each biome lookup can return null when the name is unknown; those biomes are skipped,
		// and the rest get spawn weight 10 in groups of 2 to 4.
		if (savanna != null) {

			EntityRegistry.addSpawn(EntityArmadillo.class, 10, 2, 4, EnumCreatureType.CREATURE, new Biome[] { savanna });
		}

		if (savannaPlateau != null) {

			EntityRegistry.addSpawn(EntityArmadillo.class, 10, 2, 4, EnumCreatureType.CREATURE, new Biome[] { savannaPlateau });
		}

		if (mutatedSavanna != null) {

			EntityRegistry.addSpawn(EntityArmadillo.class, 10, 2, 4, EnumCreatureType.CREATURE, new Biome[] { mutatedSavanna });
		}

		if (mutatedSavannaPlateau != null) {

			EntityRegistry.addSpawn(EntityArmadillo.class, 10, 2, 4, EnumCreatureType.CREATURE, new Biome[] { mutatedSavannaPlateau });
		}

		if (mesa != null) {

			EntityRegistry.addSpawn(EntityArmadillo.class, 10, 2, 4, EnumCreatureType.CREATURE, new Biome[] { mesa });
		}

		if (mesaPlateauStone != null) {

			EntityRegistry.addSpawn(EntityArmadillo.class, 10, 2, 4, EnumCreatureType.CREATURE, new Biome[] { mesaPlateauStone });
		}

		if (mesaPlateau != null) {

			EntityRegistry.addSpawn(EntityArmadillo.class, 10, 2, 4, EnumCreatureType.CREATURE, new Biome[] { mesaPlateau });
		}

		if (mesaPlateauStoneMutated != null) {

			EntityRegistry.addSpawn(EntityArmadillo.class, 10, 2, 4, EnumCreatureType.CREATURE, new Biome[] { mesaPlateauStoneMutated });
		}

		if (mutatedMesa != null) {

			EntityRegistry.addSpawn(EntityArmadillo.class, 10, 2, 4, EnumCreatureType.CREATURE, new Biome[] { mutatedMesa });
		}

		if (mutatedMesaRock != null) {

			EntityRegistry.addSpawn(EntityArmadillo.class, 10, 2, 4, EnumCreatureType.CREATURE, new Biome[] { mutatedMesaRock });
		}
	}

	@SideOnly(Side.CLIENT)
	public static void registerRender() {

		RenderingRegistry.registerEntityRenderingHandler(EntityArmadillo.class, RenderArmadillo::new);
	}

	/**
	 * Renderer keeps one adult and one baby model and swaps them per entity, since a single
	 * renderer instance draws every armadillo.
	 */
	@SideOnly(Side.CLIENT)
	private static class RenderArmadillo extends RenderLiving<EntityArmadillo> {

		private static final ResourceLocation ADULT_TEXTURE = new ResourceLocation("armadillo", "textures/entity/armadillo.png");

		private static final ResourceLocation BABY_TEXTURE = new ResourceLocation("armadillo", "textures/entity/armadillo_baby.png");

		private final ModelArmadillo adultModel = new ModelArmadillo();

		private final ModelArmadilloBaby babyModel = new ModelArmadilloBaby();

		RenderArmadillo(RenderManager manager) {

			// The model given here is replaced before each draw, so it only fills the slot until
			// the first render.
			super(manager, new ModelArmadillo(), 0.5F);
		}

		@Override
		public void func_76986_a(EntityArmadillo entity, double x, double y, double z, float entityYaw, float partialTicks) {

			// The model must be swapped before calling the superclass, which draws whatever model
			// is current.
			this.field_77045_g = entity.func_70631_g_() ? this.babyModel : this.adultModel;

			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}

		@Override
		protected ResourceLocation func_110775_a(EntityArmadillo entity) {

			return entity.func_70631_g_() ? BABY_TEXTURE : ADULT_TEXTURE;
		}
	}
}
