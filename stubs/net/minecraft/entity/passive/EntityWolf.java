package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/** Stand-in for the host (Minecraft): the wolf. */
public class EntityWolf extends EntityTameable {
	public EntityWolf(World world) {
		super(world);
		this.func_70105_a(0.6F, 0.85F);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		// The pup gets no owner here, unlike Minecraft, which copies a tamed parent's owner.
		return new EntityWolf(field_70170_p);
	}
}
