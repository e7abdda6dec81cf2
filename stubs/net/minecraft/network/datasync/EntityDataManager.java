package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host (Minecraft): an entity's synced values, which the game copies to its client copy. */
public class EntityDataManager {
	private final Map<DataParameter<?>, Object> entries = new HashMap<>();

	public static <T> DataParameter<T> func_187226_a(Class<?> entityClass, DataSerializer<T> serializer) {
		return new DataParameter<>();
	}

	/**
	 * Registering a key twice just overwrites here; Minecraft throws.
	 */
	public <T> void func_187214_a(DataParameter<T> key, T value) {
		entries.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		return (T) entries.get(key);
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		entries.put(key, value);
	}

	public void copyTo(EntityDataManager other) {
		other.entries.putAll(entries);
	}
}
