package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/** Stand-in for the host (Minecraft): a living entity with AI goals, a navigator and an ambient sound every 80 ticks. */
public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	private final PathNavigate navigator = new PathNavigate(this);
	public boolean leashed;
	public float moveForward;
	public float moveStrafing;
	public float moveVertical;
	private int livingSoundTime;

	public EntityLiving(World world) {
		super(world);
		this.func_184651_r();
	}

	protected void func_184651_r() {
	}

	public PathNavigate func_70661_as() {
		return navigator;
	}

	public boolean func_110167_bD() {
		return leashed;
	}

	public void func_191989_p(float amount) {
		this.moveForward = amount;
	}

	public void func_184646_p(float amount) {
		this.moveStrafing = amount;
	}

	public void func_70657_f(float amount) {
		this.moveVertical = amount;
	}

	/** The AI runs on the server only. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (field_70170_p.field_72995_K)
			return;
		field_70714_bg.onUpdateTasks();
		// Fixed here, while the game rolls a random chance each tick and resets the counter to
		// minus the talk interval after a sound.
		if (++livingSoundTime >= 80) {
			livingSoundTime = 0;
			playSoundIfPresent(func_184639_G());
		}
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	@Override
	public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
		return func_184645_a(player, hand);
	}
}
