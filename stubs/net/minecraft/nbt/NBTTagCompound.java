package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the host (Minecraft): named values; a missing key reads as 0, false or an empty tag. */
public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> tagMap = new LinkedHashMap<>();

	public void func_74768_a(String key, int value) {
		tagMap.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = tagMap.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74757_a(String key, boolean value) {
		tagMap.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(tagMap.get(key));
	}

	public void func_74782_a(String key, NBTBase value) {
		tagMap.put(key, value);
	}

	public NBTTagCompound func_74775_l(String key) {
		Object value = tagMap.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	/**
	 * The type is ignored here; Minecraft returns an empty list when the stored list holds another
	 * tag type.
	 */
	public NBTTagList func_150295_c(String key, int type) {
		Object value = tagMap.get(key);
		return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
	}

	public void func_186854_a(String key, UUID value) {
		tagMap.put(key + "Most", value.getMostSignificantBits());
		tagMap.put(key + "Least", value.getLeastSignificantBits());
	}

	/**
	 * A missing key throws NullPointerException in this stub; Minecraft reads zero for both
	 * halves.
	 */
	public UUID func_186857_a(String key) {
		return new UUID((Long) tagMap.get(key + "Most"), (Long) tagMap.get(key + "Least"));
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	public void func_82580_o(String key) {
		tagMap.remove(key);
	}

	@Override
	public NBTTagCompound copy() {
		NBTTagCompound copy = new NBTTagCompound();
		tagMap.forEach((key, value) -> copy.tagMap.put(key, value instanceof NBTBase ? ((NBTBase) value).copy() : value));
		return copy;
	}
}
