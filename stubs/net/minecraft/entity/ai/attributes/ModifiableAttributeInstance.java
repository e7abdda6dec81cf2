package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the host (Minecraft): a base value plus the modifiers applied to it. */
public class ModifiableAttributeInstance implements IAttributeInstance {
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public ModifiableAttributeInstance(IAttribute attribute) {
		this.baseValue = attribute.getDefaultValue();
	}

	@Override
	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	/** A second modifier with a UUID already applied is refused. */
	@Override
	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.getID()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.getID(), modifier);
	}

	@Override
	public void func_188479_b(UUID id) {
		modifiers.remove(id);
	}

	@Override
	public double getAttributeValue() {
		double value = baseValue;
		for (AttributeModifier modifier : modifiers.values()) {
			// Operations 1 and 2 are ignored here, unlike Minecraft, which multiplies by them.
			if (modifier.getOperation() == 0)
				value += modifier.getAmount();
		}
		return value;
	}
}
