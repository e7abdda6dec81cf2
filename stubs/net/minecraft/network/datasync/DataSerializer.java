package net.minecraft.network.datasync;

/** Stand-in for the host (Minecraft): the kind of value a data parameter holds. */
public class DataSerializer<T> {
}
