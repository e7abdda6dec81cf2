package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host (Minecraft): a list of tags. */
public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();

	public void func_74742_a(NBTBase tag) {
		tags.add(tag);
	}

	public int func_74745_c() {
		return tags.size();
	}

	/**
	 * An out-of-range index throws here; Minecraft returns an empty compound.
	 */
	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = tags.get(index);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	@Override
	public NBTTagList copy() {
		NBTTagList copy = new NBTTagList();
		tags.forEach(tag -> copy.tags.add(tag.copy()));
		return copy;
	}
}
