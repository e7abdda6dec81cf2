package net.minecraftforge.registries;

/** Stand-in for the host (Forge): the registry a RegistryEvent.Register hands out. */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values)
			register(value);
	}
}
