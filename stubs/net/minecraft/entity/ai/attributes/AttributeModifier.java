package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** Stand-in for the host (Minecraft): a change to an attribute; operation 0 adds its amount. */
public class AttributeModifier {
	private final UUID id;
	private final double amount;
	private final int operation;

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID getID() {
		return id;
	}

	public double getAmount() {
		return amount;
	}

	public int getOperation() {
		return operation;
	}
}
