package net.minecraft.util;

/** Stand-in for the host (Minecraft): a "namespace:path" name, "minecraft" when no namespace is given. */
public class ResourceLocation {
	protected final String namespace;
	protected final String path;

	public ResourceLocation(String name) {
		int colon = name.indexOf(':');
		// Any text before the colon becomes the namespace here; Minecraft keeps "minecraft" when
		// the colon is at index 0 or 1.
		this.namespace = colon < 0 ? "minecraft" : name.substring(0, colon).toLowerCase();
		this.path = (colon < 0 ? name : name.substring(colon + 1)).toLowerCase();
	}

	public ResourceLocation(String namespace, String path) {
		this(namespace + ":" + path);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
