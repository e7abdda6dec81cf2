package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in for the host (Minecraft): an animal a player can tame and tell to sit. */
public abstract class EntityTameable extends EntityAnimal {
	/**
	 * Plain fields here; Minecraft keeps the tamed and sitting flags in the synced data manager.
	 */
	private UUID ownerId;
	private boolean sitting;

	public EntityTameable(World world) {
		super(world);
	}

	public void setTamedBy(EntityPlayer player) {
		this.ownerId = player.func_110124_au();
	}

	public boolean func_70909_n() {
		return ownerId != null;
	}

	public boolean func_152114_e(EntityLivingBase entity) {
		return entity.func_110124_au().equals(ownerId);
	}

	public boolean func_70906_o() {
		return sitting;
	}

	public void setSitting(boolean sitting) {
		this.sitting = sitting;
	}
}
