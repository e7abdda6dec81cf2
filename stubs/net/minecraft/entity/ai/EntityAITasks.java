package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the host (Minecraft): an entity's goals, run once each server tick. Running goals
 * that should not continue are reset, and do not start again in that tick; an idle goal starts
 * when it should execute and no running goal shares a mutex bit with it, or when it outranks
 * (lower priority number) every running goal that does, which are then reset; then every running
 * goal updates.
 */
public class EntityAITasks {
	public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();

	public void func_75776_a(int priority, EntityAIBase task) {
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	/**
	 * Checks goals every tick, unlike Minecraft, which re-checks them only every third tick.
	 */
	public void onUpdateTasks() {
		Set<EntityAITaskEntry> stopped = new LinkedHashSet<>();
		for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
			if (entry.using && !entry.field_75733_a.func_75253_b()) {
				stopped.add(entry);
				entry.using = false;
				entry.field_75733_a.func_75251_c();
			}
		}
		for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
			if (entry.using || stopped.contains(entry))
				continue;
			List<EntityAITaskEntry> blocking = new ArrayList<>();
			boolean outranksAll = true;
			for (EntityAITaskEntry other : field_75782_a) {
				if (other.using && (other.field_75733_a.getMutexBits() & entry.field_75733_a.getMutexBits()) != 0) {
					blocking.add(other);
					outranksAll &= entry.priority < other.priority;
				}
			}
			if (outranksAll && entry.field_75733_a.func_75250_a()) {
				for (EntityAITaskEntry other : blocking) {
					other.using = false;
					other.field_75733_a.func_75251_c();
				}
				entry.using = true;
				entry.field_75733_a.func_75249_e();
			}
		}
		for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
			if (entry.using)
				entry.field_75733_a.func_75246_d();
		}
	}

	public class EntityAITaskEntry {
		public final EntityAIBase field_75733_a;
		public final int priority;
		public boolean using;

		EntityAITaskEntry(int priority, EntityAIBase task) {
			this.priority = priority;
			this.field_75733_a = task;
		}
	}
}
