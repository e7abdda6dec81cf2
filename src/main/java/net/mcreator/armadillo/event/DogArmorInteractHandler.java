/*
 * Equips a doggytalents dog with the wolf armor when a player uses an ItemWolfArmor stack from the
 * main hand on it, where field_72995_K is false. The stack's remaining durability becomes the
 * dog's stored durability. It is written to the same entity-data keys, putObject entry, caches and
 * sync packet that ArmorRemovalHandler and DogArmorLoadHandler use, and cape data -5 marks the
 * armor.
 */
package net.mcreator.armadillo.event;

import doggytalents.entity.EntityDog;

import net.mcreator.armadillo.item.ItemWolfArmor;
import net.mcreator.armadillo.util.ModSounds;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class DogArmorInteractHandler {

	@SubscribeEvent
	@Optional.Method(modid = "doggytalents")
	public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
		EntityPlayer player = event.getEntityPlayer();
		ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);

		if (event.getTarget() instanceof EntityDog && stack.func_77973_b() == ItemWolfArmor.block) {
			EntityDog dog = (EntityDog) event.getTarget();
			if (!event.getWorld().field_72995_K) {
				// When func_70631_g_() is true, the event is cancelled and nothing is equipped.
				if (dog.func_70631_g_()) {
					event.setCanceled(true);
					return;
				}

				// A dog for which hasCape() is true is left alone, and the event is not cancelled.
				if (!dog.hasCape()) {
					// Remaining durability is max damage minus current damage, so an undamaged
					// stack stores the full max; ArmorRemovalHandler reverses this subtraction
					// when it drops the armor.
					int itemDurability = stack.func_77958_k() - stack.func_77952_i();

					dog.setCapeData(-5);

					dog.getEntityData().func_74768_a("wolfArmorDurability", itemDurability);
					dog.putObject("wolfArmorDurability", itemDurability);

					NBTTagCompound armorData = new NBTTagCompound();
					armorData.func_74768_a("durability", itemDurability);
					dog.getEntityData().func_74782_a("ArmadilloWolfArmor", armorData);

					DogArmorProtectionHandler.applyArmorAttribute(dog);

					WolfArmorHandler.ArmorSyncHandler.clientArmorCache.put(dog.func_145782_y(), true);
					WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(dog.func_145782_y(), itemDurability);
					WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(dog.func_145782_y(), true, itemDurability));

					dog.func_174810_b(false);

					dog.field_70170_p.func_184148_a(null, dog.field_70165_t, dog.field_70163_u, dog.field_70161_v, ModSounds.EQUIP_WOLF, SoundCategory.NEUTRAL, 1.0F, 1.0F);

					dog.func_174810_b(true);

					// The stack is only changed through func_190918_g(1) when field_75098_d is
					// false, and the event is then marked cancelled.
					if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);

					event.setCanceled(true);
				}
			}
		}
	}
}
