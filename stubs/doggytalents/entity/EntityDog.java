/*
 * A tameable dog that is not a wolf. It has a synced cape value registered at -2, which hasCape
 * counts as no cape, and a plain per-entity map of objects that this class neither syncs nor
 * saves. getObject gives null for a key never put. Breeding gives a new dog in the same world.
 */
package doggytalents.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/** Stand-in for the doggytalents mod: a tameable dog (not a wolf) with synced cape data (-2 is none) and an object store. */
public class EntityDog extends EntityTameable {
	private static final DataParameter<Integer> CAPE = EntityDataManager.func_187226_a(EntityDog.class, DataSerializers.field_187192_b);
	private final Map<String, Object> objects = new HashMap<>();

	public EntityDog(World world) {
		super(world);
		this.func_70105_a(0.6F, 0.85F);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(CAPE, -2);
	}

	public int getCapeData() {
		return field_70180_af.func_187225_a(CAPE);
	}

	public void setCapeData(int capeData) {
		this.field_70180_af.func_187227_b(CAPE, capeData);
	}

	public boolean hasCape() {
		return getCapeData() != -2;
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
