package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** Stand-in for the host (Minecraft): one entity's value of an attribute. */
public interface IAttributeInstance {
	void func_111128_a(double baseValue);

	void func_111121_a(AttributeModifier modifier);

	void func_188479_b(UUID id);

	double getAttributeValue();
}
