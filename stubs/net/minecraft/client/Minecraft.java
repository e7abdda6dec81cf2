package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

/** Stand-in for the host (Minecraft): the client of a client run; a scheduled task runs in its next tick. */
public class Minecraft {
	private static Minecraft instance;
	public World field_71441_e;
	private final List<Runnable> scheduledTasks = new ArrayList<>();

	/**
	 * Always queued here, unlike Minecraft, which runs the task at once when called on its own
	 * thread.
	 */
	public Minecraft(World world) {
		this.field_71441_e = world;
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public void func_152344_a(Runnable task) {
		scheduledTasks.add(task);
	}

	public void runTick() {
		List<Runnable> tasks = new ArrayList<>(scheduledTasks);
		scheduledTasks.clear();
		tasks.forEach(Runnable::run);
		field_71441_e.updateEntities();
	}
}
