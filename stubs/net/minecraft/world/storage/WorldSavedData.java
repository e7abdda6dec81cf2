package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for the host (Minecraft): data saved with a world under a name. */
public abstract class WorldSavedData {
	private boolean dirty;

	/**
	 * The name is dropped here; Minecraft keeps it as mapName.
	 */
	public WorldSavedData(String name) {
	}

	public abstract void func_76184_a(NBTTagCompound nbt);

	public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

	public void func_76185_a() {
		this.dirty = true;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
}
