package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Stand-in for the host (Minecraft): a world's saved data, kept by name. save() writes each one
 * marked dirty with writeToNBT; storage made from those tags reads an entry back with readFromNBT
 * when it is first asked for. There is no disk.
 */
public class MapStorage {
	private final Map<String, WorldSavedData> loadedData = new HashMap<>();
	private final Map<String, NBTTagCompound> savedTags;

	public MapStorage(Map<String, NBTTagCompound> savedTags) {
		this.savedTags = new HashMap<>(savedTags);
	}

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String name) {
		WorldSavedData data = loadedData.get(name);
		if (data == null && savedTags.containsKey(name)) {
			try {
				data = clazz.getConstructor(String.class).newInstance(name);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			data.func_76184_a(savedTags.get(name).copy());
			loadedData.put(name, data);
		}
		return data;
	}

	public void func_75745_a(String name, WorldSavedData data) {
		loadedData.put(name, data);
	}

	public Map<String, NBTTagCompound> save() {
		Map<String, NBTTagCompound> tags = new HashMap<>(savedTags);
		loadedData.forEach((name, data) -> {
			if (data.isDirty()) {
				tags.put(name, data.func_189551_b(new NBTTagCompound()).copy());
				data.setDirty(false);
			}
		});
		return tags;
	}
}
