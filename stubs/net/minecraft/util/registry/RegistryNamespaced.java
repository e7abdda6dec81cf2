package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for the host (Minecraft): objects kept by name. */
public class RegistryNamespaced<K, V> {
	private final Map<K, V> objects = new LinkedHashMap<>();

	public V func_82594_a(K name) {
		return objects.get(name);
	}

	public void register(K name, V value) {
		objects.put(name, value);
	}

	public Set<K> getKeys() {
		return objects.keySet();
	}
}
