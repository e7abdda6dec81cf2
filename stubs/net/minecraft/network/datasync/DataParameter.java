package net.minecraft.network.datasync;

/** Stand-in for the host (Minecraft): the key of one synced value of an entity. */
public class DataParameter<T> {
	private final int id;

	DataParameter(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
