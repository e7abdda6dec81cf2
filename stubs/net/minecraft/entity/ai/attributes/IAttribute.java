package net.minecraft.entity.ai.attributes;

/** Stand-in for the host (Minecraft): an attribute such as health or armor. */
public class IAttribute {
	private final double defaultValue;

	public IAttribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double getDefaultValue() {
		return defaultValue;
	}
}
