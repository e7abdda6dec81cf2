package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;

/** Stand-in for the host (Minecraft): ground navigation that keeps its target; there is no path while the entity is off the ground. */
public class PathNavigate {
	private final Entity entity;
	public double targetX;
	public double targetY;
	public double targetZ;
	public double speed;
	private boolean hasPath;

	public PathNavigate(Entity entity) {
		this.entity = entity;
	}

	public boolean func_75492_a(double x, double y, double z, double speed) {
		if (!entity.field_70122_E)
			return false;
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.speed = speed;
		this.hasPath = true;
		return true;
	}

	public boolean func_75497_a(Entity target, double speed) {
		return func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
	}

	public void func_75499_g() {
		this.hasPath = false;
	}

	/**
	 * Stays false until cleared, unlike Minecraft, where reaching the target ends the path.
	 */
	public boolean noPath() {
		return !hasPath;
	}
}
