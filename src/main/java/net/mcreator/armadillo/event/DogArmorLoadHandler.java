/*
 * Restores the wolf armor on a doggytalents dog as it joins a world where field_72995_K is false.
 * It reads the ArmadilloWolfArmor compound, which the equip and repair handlers write and the
 * removal handler deletes. The saved durability is copied back into the wolfArmorDurability
 * entries, cape data is set to -5, the armor attribute is reapplied and clients receive an
 * ArmorSyncPacket.
 */
package net.mcreator.armadillo.event;

import doggytalents.entity.EntityDog;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class DogArmorLoadHandler {

	@SubscribeEvent
	public static void onDogJoinWorld(EntityJoinWorldEvent event) {
		// Checked before any EntityDog reference, since this handler carries no @Optional.Method
		// annotation.
		if (!Loader.isModLoaded("doggytalents")) return;

		if (event.getEntity() instanceof EntityDog) {
			EntityDog dog = (EntityDog) event.getEntity();

			if (!event.getWorld().field_72995_K) {
				NBTTagCompound armorData = dog.getEntityData().func_74775_l("ArmadilloWolfArmor");
				// Dogs with no durability entry in that compound, including dogs that never wore
				// the armor, are left unchanged.
				if (armorData.func_74764_b("durability")) {
					int durability = armorData.func_74762_e("durability");

					dog.setCapeData(-5);

					dog.getEntityData().func_74768_a("wolfArmorDurability", durability);
					dog.putObject("wolfArmorDurability", durability);

					DogArmorProtectionHandler.applyArmorAttribute(dog);

					WolfArmorHandler.ArmorSyncHandler.clientArmorCache.put(dog.func_145782_y(), true);
					WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(dog.func_145782_y(), durability);
					WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(dog.func_145782_y(), true, durability));
				}
			}
		}
	}
}
