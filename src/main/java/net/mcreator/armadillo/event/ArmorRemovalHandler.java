/*
 * Handles player interaction with doggytalents dogs whose cape data is -5, the value the equip and
 * load handlers set. Holding Items.field_151097_aZ in the main hand removes the armor: it drops as
 * an ItemWolfArmor stack whose damage reflects the stored durability, and its entity-data entries
 * are removed. Holding ItemArmadilloScute.block on a dog for which func_70906_o() is true raises
 * durability by 8, up to WolfArmorHandler.ARMOR_MAX_DURABILITY. Both paths run only where
 * field_72995_K is false, update the WolfArmorHandler caches, broadcast an ArmorSyncPacket, play a
 * random sound from their list and cancel the event.
 */
package net.mcreator.armadillo.event;

import doggytalents.entity.EntityDog;

import java.util.Random;

import net.mcreator.armadillo.item.ItemArmadilloScute;
import net.mcreator.armadillo.item.ItemWolfArmor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class ArmorRemovalHandler {

	/**
	 * Shared by getRandomSound to pick a name uniformly from the given list.
	 */
	private static final Random RANDOM = new Random();

	private static final String[] SOUND_REPAIR_WOLF = new String[]{"armadillo:repair_wolf1", "armadillo:repair_wolf2", "armadillo:repair_wolf3", "armadillo:repair_wolf4"};
	private static final String[] SOUND_UNEQUIP_WOLF = new String[]{"armadillo:unequip_wolf1", "armadillo:unequip_wolf2"};

	/**
	 * Returns null for a null or empty list and otherwise passes on whatever func_82594_a returns
	 * for the picked name; playRandomSoundWorld skips playback on null.
	 */
	private static SoundEvent getRandomSound(String[] soundNames) {
		if (soundNames == null || soundNames.length == 0)
			return null;
		String selectedName = soundNames[RANDOM.nextInt(soundNames.length)];
		return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(selectedName));
	}

	private static void playRandomSoundWorld(String[] soundNames, World world, double x, double y, double z, SoundCategory category, float volume, float pitch) {
		SoundEvent sound = getRandomSound(soundNames);
		if (sound != null)
			world.func_184148_a(null, x, y, z, sound, category, volume, pitch);
	}

	@SubscribeEvent
	@Optional.Method(modid = "doggytalents")
	public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
		EntityPlayer player = event.getEntityPlayer();
		ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);

		if (event.getTarget() instanceof EntityDog) {
			EntityDog dog = (EntityDog) event.getTarget();

			// 脱下盔甲
			if (stack.func_77973_b() == Items.field_151097_aZ && dog.getCapeData() == -5 && !event.getWorld().field_72995_K) {
				// Turns stored durability back into item damage as ARMOR_MAX_DURABILITY minus the
				// stored value; a stored value of 0 or below leaves the drop undamaged.
				ItemStack armorDrop = new ItemStack(ItemWolfArmor.block);
				int currentDurability = dog.getEntityData().func_74762_e("wolfArmorDurability");
				if (currentDurability > 0) {
					armorDrop.func_77964_b(WolfArmorHandler.ARMOR_MAX_DURABILITY - currentDurability);
				}

				dog.func_70099_a(armorDrop, 1.0F);
				// Moving cape data off -5 also means the repair block below, which requires -5,
				// cannot run in the same event.
				dog.setCapeData(-2);
				// Removing ArmadilloWolfArmor matters because DogArmorLoadHandler re-equips any
				// dog whose entity data still holds that compound with a durability entry.
				dog.getEntityData().func_82580_o("wolfArmorDurability");
				dog.getEntityData().func_82580_o("ArmadilloWolfArmor");

				dog.putObject("wolfArmorDurability", 0);

				DogArmorProtectionHandler.removeArmorAttribute(dog);

				// Clients are told the armor is gone with durability 0, matching the cleared
				// server data.
				WolfArmorHandler.ArmorSyncHandler.clientArmorCache.put(dog.func_145782_y(), false);
				WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(dog.func_145782_y(), 0);
				WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(dog.func_145782_y(), false, 0));

				dog.func_174810_b(false);

				playRandomSoundWorld(SOUND_UNEQUIP_WOLF, dog.field_70170_p, dog.field_70165_t, dog.field_70163_u, dog.field_70161_v, SoundCategory.NEUTRAL, 1.0F, 1.0F);

				event.setCanceled(true);
			}

			// 修复
			if (stack.func_77973_b() == ItemArmadilloScute.block && dog.getCapeData() == -5 && dog.func_70906_o() && !event.getWorld().field_72995_K) {
				int currentDurability = dog.getEntityData().func_74762_e("wolfArmorDurability");
				// A dog already at full durability only gets the event cancelled, and the held
				// stack is left as is.
				if (currentDurability >= WolfArmorHandler.ARMOR_MAX_DURABILITY) {
					event.setCanceled(true);
					return;
				}

				// Each use adds 8, capped at the maximum: a stored 5 becomes 13, and
				// ARMOR_MAX_DURABILITY - 3 becomes ARMOR_MAX_DURABILITY.
				int newDurability = Math.min(currentDurability + 8, WolfArmorHandler.ARMOR_MAX_DURABILITY);

				dog.getEntityData().func_74768_a("wolfArmorDurability", newDurability);
				dog.putObject("wolfArmorDurability", newDurability);

				// Rewrites the ArmadilloWolfArmor compound so that DogArmorLoadHandler restores
				// the repaired value when the dog next joins a world.
				NBTTagCompound armorData = new NBTTagCompound();
				armorData.func_74768_a("durability", newDurability);
				dog.getEntityData().func_74782_a("ArmadilloWolfArmor", armorData);

				WolfArmorHandler.ArmorSyncHandler.clientArmorCache.put(dog.func_145782_y(), true);
				WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(dog.func_145782_y(), newDurability);
				WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(dog.func_145782_y(), true, newDurability));

				dog.func_174810_b(false);

				playRandomSoundWorld(SOUND_REPAIR_WOLF, dog.field_70170_p, dog.field_70165_t, dog.field_70163_u, dog.field_70161_v, SoundCategory.NEUTRAL, 1.0F, 1.0F);

				dog.func_174810_b(true);

				// The held stack is changed through func_190918_g(1) only when field_75098_d is
				// false.
				if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);

				event.setCanceled(true);
			}
		}
	}
}
