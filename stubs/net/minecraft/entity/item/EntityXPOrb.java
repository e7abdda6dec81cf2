package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Stand-in for the host (Minecraft): an experience orb. */
public class EntityXPOrb extends Entity {
	public int xpValue;

	public EntityXPOrb(World world) {
		super(world);
	}

	public EntityXPOrb(World world, double x, double y, double z, int xpValue) {
		this(world);
		this.setPosition(x, y, z);
		this.xpValue = xpValue;
	}
}
