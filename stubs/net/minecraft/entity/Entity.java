package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for the host (Minecraft): a thing in a world. There is no physics: an entity stands on
 * the ground where it is put until a run moves it, and water, lava and leashes are flags a run sets.
 */
public abstract class Entity {
	private static int nextEntityId;
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70179_y;
	public float rotationYaw;
	public boolean field_70122_E = true;
	public boolean field_70128_L;
	public boolean inWater;
	public boolean inLava;
	public int ticksExisted;
	public float width = 0.6F;
	public float height = 1.8F;
	protected Random field_70146_Z = new Random();
	protected final EntityDataManager field_70180_af = new EntityDataManager();
	private int entityId = nextEntityId++;
	private UUID uniqueId = UUID.randomUUID();
	private NBTTagCompound customEntityData;
	private boolean silent;
	private boolean sprinting;
	private boolean invisible;
	private Entity ridingEntity;
	private final List<Entity> passengers = new ArrayList<>();

	public Entity(World world) {
		this.field_70170_p = world;
		this.func_70088_a();
	}

	protected void func_70088_a() {
	}

	/**
	 * Only counts the tick here; the game's update also handles fire, water, portals and previous
	 * positions.
	 */
	public void onUpdate() {
		ticksExisted++;
	}

	public int func_145782_y() {
		return entityId;
	}

	public UUID func_110124_au() {
		return uniqueId;
	}

	public void setUniqueId(UUID uniqueId) {
		this.uniqueId = uniqueId;
	}

	public EntityDataManager getDataManager() {
		return field_70180_af;
	}

	/** Forge's own data for the entity; nothing copies it to a client. */
	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	public void setPosition(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	/**
	 * Pitch is ignored here, while the game also stores it and the previous position and angles.
	 */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z);
		this.rotationYaw = yaw;
	}

	protected void func_70105_a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(field_70165_t - width / 2, field_70163_u, field_70161_v - width / 2, field_70165_t + width / 2, field_70163_u + height,
				field_70161_v + width / 2);
	}

	public float func_70032_d(Entity other) {
		return (float) Math.sqrt(func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v));
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_70047_e() {
		return height * 0.85F;
	}

	public void setDead() {
		this.field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public boolean func_70090_H() {
		return inWater;
	}

	public boolean func_180799_ab() {
		return inLava;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean func_82150_aj() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	/**
	 * Always succeeds here; the game first dismounts any current mount and refuses a mount that
	 * cannot be ridden.
	 */
	public boolean startRiding(Entity mount) {
		this.ridingEntity = mount;
		mount.passengers.add(this);
		return true;
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	/** Plays the sound where the entity stands, unless it is silent. */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		if (!silent)
			field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, SoundCategory.NEUTRAL, volume, pitch);
	}

	/**
	 * Empty here, while the game plays the block's step sound.
	 */
	protected void func_180429_a(BlockPos pos, Block block) {
	}

	/**
	 * An empty stack is dropped too here, with no pickup delay; the game returns null for an empty
	 * stack.
	 */
	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_70103_a(byte id) {
	}

	public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
		return false;
	}

	/** Makes this entity again in another world, with the same id, UUID, place and data parameters. */
	public Entity copyInto(World world) {
		try {
			Entity copy = getClass().getConstructor(World.class).newInstance(world);
			copy.entityId = entityId;
			copy.uniqueId = uniqueId;
			copy.func_70012_b(field_70165_t, field_70163_u, field_70161_v, rotationYaw, 0.0F);
			field_70180_af.copyTo(copy.field_70180_af);
			return copy;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("no (World) constructor for " + getClass(), e);
		}
	}
}
