package net.minecraft.network.datasync;

/** Stand-in for the host (Minecraft). */
public class DataSerializers {
	public static final DataSerializer<Integer> field_187192_b = new DataSerializer<>();
	public static final DataSerializer<Boolean> BOOLEAN = new DataSerializer<>();
}
