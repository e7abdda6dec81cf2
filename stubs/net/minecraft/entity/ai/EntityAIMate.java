package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;

/**
 * Stand-in for the host (Minecraft): the mating goal. An animal in love pairs with another of its
 * class in love within 8 blocks; after 60 ticks together createChild's result is spawned as a baby,
 * both animals' love ends and both are put on a breeding cooldown (growing age 6000).
 */
public class EntityAIMate extends EntityAIBase {
	private final EntityAnimal animal;
	private EntityAnimal mate;
	private int spawnBabyDelay;

	public EntityAIMate(EntityAnimal animal, double speed) {
		this.animal = animal;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		if (!animal.func_70880_s())
			return false;
		List<EntityAnimal> mates = animal.field_70170_p.func_175647_a(animal.getClass(), animal.func_174813_aQ().func_72321_a(8.0D, 8.0D, 8.0D),
				other -> other != animal && other.func_70880_s());
		// First match, not the nearest as in Minecraft.
		mate = mates.isEmpty() ? null : mates.get(0);
		return mate != null;
	}

	@Override
	public boolean func_75253_b() {
		return mate.func_70089_S() && mate.func_70880_s() && animal.func_70880_s() && spawnBabyDelay < 60;
	}

	@Override
	public void func_75251_c() {
		mate = null;
		spawnBabyDelay = 0;
	}

	@Override
	public void func_75246_d() {
		// No experience or BabyEntitySpawnEvent, unlike Minecraft.
		if (++spawnBabyDelay >= 60) {
			EntityAgeable child = animal.func_90011_a(mate);
			animal.resetInLove();
			mate.resetInLove();
			if (child != null) {
				animal.setGrowingAge(6000);
				mate.setGrowingAge(6000);
				child.setGrowingAge(-24000);
				child.func_70012_b(animal.field_70165_t, animal.field_70163_u, animal.field_70161_v, 0.0F, 0.0F);
				animal.field_70170_p.func_72838_d(child);
			}
		}
	}
}
