package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;

/** Stand-in for the host (Forge): a player uses a hand on something. */
public class PlayerInteractEvent extends EntityEvent {
	private final EntityPlayer player;
	private final EnumHand hand;

	public PlayerInteractEvent(EntityPlayer player, EnumHand hand) {
		super(player);
		this.player = player;
		this.hand = hand;
	}

	public EntityPlayer getEntityPlayer() {
		return player;
	}

	public ItemStack getItemStack() {
		return player.func_184586_b(hand);
	}

	public World getWorld() {
		return player.field_70170_p;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	/** A right-click on an entity, posted before the entity's own interaction. */
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(EntityPlayer player, EnumHand hand, Entity target) {
			super(player, hand);
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}
	}
}
