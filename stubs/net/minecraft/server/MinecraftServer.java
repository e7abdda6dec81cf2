package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host (Minecraft): the server; a scheduled task runs at the start of its next tick. */
public class MinecraftServer {
	public static MinecraftServer instance;
	private final List<Runnable> scheduledTasks = new ArrayList<>();

	public MinecraftServer() {
		instance = this;
	}

	public void func_152344_a(Runnable task) {
		// Always deferred here; Minecraft runs the task at once when called on the server thread.
		scheduledTasks.add(task);
	}

	public void runScheduledTasks() {
		List<Runnable> tasks = new ArrayList<>(scheduledTasks);
		scheduledTasks.clear();
		tasks.forEach(Runnable::run);
	}
}
