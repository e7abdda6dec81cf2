package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Stand-in for the host (Minecraft): one of the game's goals, which does nothing here. */
public class EntityAIWander extends EntityAIBase {
	public EntityAIWander(EntityCreature entity, double speed) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
