/*
 * registerModEntity keeps only the name and egg colours and ignores the id, tracking and network
 * settings; addSpawn always appends, where Forge updates an existing entry for the same class.
 */
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

/** Stand-in for the host (Forge): the mods' entity types and where they spawn. */
public class EntityRegistry {
	private static final Map<Class<? extends Entity>, EntityEntry> entries = new HashMap<>();

	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
			int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
		entries.put(entityClass, new EntityEntry(registryName, eggPrimary, eggSecondary));
	}

	public static EntityEntry getEntry(Class<? extends Entity> entityClass) {
		return entries.get(entityClass);
	}

	public static void addSpawn(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType type, Biome... biomes) {
		for (Biome biome : biomes)
			biome.getSpawnableList(type).add(new Biome.SpawnListEntry(entityClass, weight, min, max));
	}

	public static class EntityEntry {
		public final ResourceLocation registryName;
		public final int eggPrimary;
		public final int eggSecondary;

		EntityEntry(ResourceLocation registryName, int eggPrimary, int eggSecondary) {
			this.registryName = registryName;
			this.eggPrimary = eggPrimary;
			this.eggSecondary = eggSecondary;
		}
	}
}
