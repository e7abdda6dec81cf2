package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * Stand-in for the host (Minecraft): a world of entities with no blocks, chunks or physics. A
 * server world of a client run has a client world beside it, where every entity it adds gets a
 * copy under the same id and UUID.
 */
public class World {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> loadedEntityList = new ArrayList<>();
	public final List<PlayedSound> playedSounds = new ArrayList<>();
	private final MapStorage mapStorage;
	private World clientWorld;

	public World(boolean isRemote, Map<String, NBTTagCompound> savedData) {
		this.field_72995_K = isRemote;
		this.mapStorage = new MapStorage(savedData);
	}

	public void setClientWorld(World clientWorld) {
		this.clientWorld = clientWorld;
	}

	public MapStorage func_175693_T() {
		return mapStorage;
	}

	/** Posts EntityJoinWorldEvent and adds the entity unless a handler cancels it. */
	public boolean func_72838_d(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
			return false;
		loadedEntityList.add(entity);
		if (clientWorld != null)
			clientWorld.func_72838_d(entity.copyInto(clientWorld));
		return true;
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : loadedEntityList) {
			if (entity.func_145782_y() == id)
				return entity;
		}
		return null;
	}

	public <T extends Entity> List<T> func_175644_a(Class<? extends T> entityType, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : loadedEntityList) {
			// Dead entities are skipped here, unlike Minecraft's scan of loaded entities.
			if (entityType.isInstance(entity) && !entity.field_70128_L && filter.test(entityType.cast(entity)))
				found.add(entityType.cast(entity));
		}
		return found;
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> entityType, AxisAlignedBB box, Predicate<? super T> filter) {
		return func_175644_a(entityType, filter).stream().filter(entity -> entity.func_174813_aQ().intersects(box)).collect(Collectors.toList());
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> entityType, AxisAlignedBB box) {
		// Spectating players are kept here; Minecraft's version leaves them out.
		return func_175647_a(entityType, box, entity -> true);
	}

	/** A status byte sent by the server reaches the client copy of the entity. */
	public void func_72960_a(Entity entity, byte state) {
		Entity copy = clientWorld == null ? null : clientWorld.func_73045_a(entity.func_145782_y());
		if (copy != null)
			copy.func_70103_a(state);
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		playedSounds.add(new PlayedSound(sound.func_187503_a().toString(), x, y, z));
	}

	/** Updates every entity, drops the dead ones, then copies data parameters to the client copies. */
	public void updateEntities() {
		for (Entity entity : new ArrayList<>(loadedEntityList)) {
			if (!entity.field_70128_L)
				entity.onUpdate();
		}
		loadedEntityList.removeIf(entity -> entity.field_70128_L);
		if (clientWorld == null)
			return;
		for (Entity copy : new ArrayList<>(clientWorld.loadedEntityList)) {
			Entity entity = func_73045_a(copy.func_145782_y());
			if (entity == null)
				clientWorld.loadedEntityList.remove(copy);
			else
				entity.getDataManager().copyTo(copy.getDataManager());
		}
	}

	public static class PlayedSound {
		public final String name;
		public final double x;
		public final double y;
		public final double z;

		PlayedSound(String name, double x, double y, double z) {
			this.name = name;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
