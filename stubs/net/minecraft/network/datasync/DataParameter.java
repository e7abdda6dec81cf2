package net.minecraft.network.datasync;

/** Stand-in for the host (Minecraft): the key of one synced value of an entity. */
public class DataParameter<T> {
	DataParameter() {
	}
}
