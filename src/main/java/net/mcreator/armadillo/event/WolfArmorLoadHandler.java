/*
 * When a wolf joins a world on the logical server, this reloads its armor state from
 * WolfArmorWorldData, reapplies the armor attribute and updates the caches. It then schedules an
 * ArmorSyncPacket broadcast so clients show the armor again.
 */
package net.mcreator.armadillo.event;

import net.mcreator.armadillo.storage.WolfArmorWorldData;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class WolfArmorLoadHandler {
   @SubscribeEvent
   public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
      if (event.getEntity() instanceof EntityWolf && !event.getWorld().field_72995_K) {
         EntityWolf wolf = (EntityWolf)event.getEntity();
         WolfArmorWorldData worldData = WolfArmorWorldData.get(wolf.field_70170_p);
         NBTTagCompound armorData = worldData.loadWolfArmor(wolf);
         if (armorData != null && armorData.func_74767_n("hasArmor")) {
            int durability = armorData.func_74762_e("durability");
            wolf.getEntityData().func_74757_a("hasWolfArmor", true);
            wolf.getEntityData().func_74768_a("wolfArmorDurability", durability);
            WolfArmorProtectionHandler.applyArmorAttribute(wolf);
            WolfArmorHandler.ArmorSyncHandler.clientArmorCache.put(wolf.func_145782_y(), true);
            WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(wolf.func_145782_y(), durability);
            // The broadcast is queued as a server task instead of being sent inside the join
            // event, and a console line records each send.
            FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
               WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(wolf.func_145782_y(), true, durability));
               System.out.println("[Armadillo] Sent armor sync packet for wolf " + wolf.func_145782_y());
            });
         }

      }
   }
}
