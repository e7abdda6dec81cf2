package doggytalents.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

/** Stand-in for the doggytalents mod: a tameable dog (not a wolf) with cape data (-2 is none) and an object store. */
public class EntityDog extends EntityTameable {
	private int capeData = -2;
	private final Map<String, Object> objects = new HashMap<>();

	public EntityDog(World world) {
		super(world);
		this.func_70105_a(0.6F, 0.85F);
	}

	public int getCapeData() {
		return capeData;
	}

	public void setCapeData(int capeData) {
		this.capeData = capeData;
	}

	public boolean hasCape() {
		return capeData != -2;
	}

	public void putObject(String key, Object value) {
		objects.put(key, value);
	}

	public Object getObject(String key, Class<?> type) {
		return type.cast(objects.get(key));
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return new EntityDog(field_70170_p);
	}
}
