package net.minecraft.entity;

import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/** Stand-in for the host (Minecraft): a negative growing age is a baby, which grows up one tick at a time. */
public abstract class EntityAgeable extends EntityCreature {
	private static final DataParameter<Boolean> BABY = EntityDataManager.func_187226_a(EntityAgeable.class, DataSerializers.BOOLEAN);
	private int growingAge;

	public EntityAgeable(World world) {
		super(world);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(BABY, false);
	}

	public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

	/**
	 * Always the field here; in the game a client gets -1 for a baby and 1 otherwise.
	 */
	public int func_70874_b() {
		return growingAge;
	}

	public void setGrowingAge(int age) {
		this.growingAge = age;
		this.field_70180_af.func_187227_b(BABY, age < 0);
	}

	@Override
	public boolean func_70631_g_() {
		return field_70180_af.func_187225_a(BABY);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!field_70170_p.field_72995_K && growingAge != 0)
			setGrowingAge(growingAge < 0 ? growingAge + 1 : growingAge - 1);
	}
}
