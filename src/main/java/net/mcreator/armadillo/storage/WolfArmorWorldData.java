/*
 * Keeps a per-world table from wolf UUID to a small compound holding an armor flag and a
 * durability, and persists it with the world's saved data. The static get returns the instance
 * shared through the world's map storage, and callers then add, replace, read or drop entries by
 * wolf or by UUID. Each change marks the data dirty so the table is written out on the next save,
 * as a list of UUID and armor-data pairs that loading turns back into the map.
 */
package net.mcreator.armadillo.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class WolfArmorWorldData extends WorldSavedData {
    private static final String DATA_NAME = "ArmadilloWolfArmorData";
    /**
     * An absent key means no armor is stored for that wolf; the stored compounds are the same
     * objects written out when the world saves.
     */
    private final Map<UUID, NBTTagCompound> armorDataMap = new HashMap<>();

    public WolfArmorWorldData() {
        super(DATA_NAME);
    }

    /**
     * The name-taking constructor is the form map storage uses when it rebuilds this data from
     * disk.
     */
    public WolfArmorWorldData(String name) {
        super(name);
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        // Clearing first stops a reload from mixing old entries with saved ones; a missing list
        // reads as empty, and a repeated UUID keeps its last entry.
        armorDataMap.clear();
        // 10 is the NBT type id of compound tags
        NBTTagList list = nbt.func_150295_c("WolfArmorList", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = list.func_150305_b(i);
            UUID uuid = entry.func_186857_a("WolfUUID");
            NBTTagCompound armorData = entry.func_74775_l("ArmorData");
            armorDataMap.put(uuid, armorData);
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<UUID, NBTTagCompound> entry : armorDataMap.entrySet()) {
            NBTTagCompound entryTag = new NBTTagCompound();
            entryTag.func_186854_a("WolfUUID", entry.getKey());
            entryTag.func_74782_a("ArmorData", entry.getValue());
            list.func_74742_a(entryTag);
        }
        compound.func_74782_a("WolfArmorList", list);
        return compound;
    }

    public void saveWolfArmor(EntityWolf wolf) {
        UUID uuid = wolf.func_110124_au();
        // Copies the entity's current durability; for a wolf without armor the entry is dropped
        // instead, so later loads return null.
        if (wolf.getEntityData().func_74767_n("hasWolfArmor")) {
            NBTTagCompound armorData = new NBTTagCompound();
            armorData.func_74757_a("hasArmor", true);
            armorData.func_74768_a("durability", wolf.getEntityData().func_74762_e("wolfArmorDurability"));
            armorDataMap.put(uuid, armorData);
        } else {
            armorDataMap.remove(uuid);
        }
        this.func_76185_a();
    }

    public void saveArmorData(UUID uuid, int durability) {
        NBTTagCompound armorData = new NBTTagCompound();
        armorData.func_74757_a("hasArmor", true);
        armorData.func_74768_a("durability", durability);
        armorDataMap.put(uuid, armorData);
        this.func_76185_a();
    }

    public NBTTagCompound loadArmorData(UUID uuid) {
        // Returns null when the UUID has no entry.
        return armorDataMap.get(uuid);
    }

    public void removeArmorData(UUID uuid) {
        armorDataMap.remove(uuid);
        this.func_76185_a();
    }

    public NBTTagCompound loadWolfArmor(EntityWolf wolf) {
        UUID uuid = wolf.func_110124_au();
        return armorDataMap.get(uuid);
    }

    public void removeWolfArmor(EntityWolf wolf) {
        UUID uuid = wolf.func_110124_au();
        armorDataMap.remove(uuid);
        this.func_76185_a();
    }

    public static WolfArmorWorldData get(World world) {
        MapStorage storage = world.func_175693_T();
        WolfArmorWorldData instance = (WolfArmorWorldData) storage.func_75742_a(WolfArmorWorldData.class, DATA_NAME);
        // With no saved data yet, a fresh empty instance is registered so later calls in this
        // world return the same object.
        if (instance == null) {
            instance = new WolfArmorWorldData();
            storage.func_75745_a(DATA_NAME, instance);
        }
        return instance;
    }
}
