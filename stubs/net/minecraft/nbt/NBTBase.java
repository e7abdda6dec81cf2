package net.minecraft.nbt;

/** Stand-in for the host (Minecraft): a tag of saved data, kept in memory. */
public abstract class NBTBase {
	public abstract NBTBase copy();
}
