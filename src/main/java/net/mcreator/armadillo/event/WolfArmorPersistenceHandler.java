/*
 * When a wolf joins a world on the logical server, this restores armor from an ArmadilloWolfArmor
 * compound in the wolf's own entity NBT. It sets the flag and durability keys and reapplies the
 * armor attribute, but neither touches the caches nor sends packets.
 */
package net.mcreator.armadillo.event;

import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class WolfArmorPersistenceHandler {
   @SubscribeEvent
   public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
      if (event.getEntity() instanceof EntityWolf && !event.getWorld().field_72995_K) {
         EntityWolf wolf = (EntityWolf)event.getEntity();
         NBTTagCompound entityData = wolf.getEntityData();
         if (entityData.func_74764_b("ArmadilloWolfArmor")) {
            NBTTagCompound armorData = entityData.func_74775_l("ArmadilloWolfArmor");
            // A compound without a true hasArmor entry is ignored, even if it holds a durability
            // value.
            if (armorData.func_74767_n("hasArmor")) {
               int durability = armorData.func_74762_e("durability");
               wolf.getEntityData().func_74757_a("hasWolfArmor", true);
               wolf.getEntityData().func_74768_a("wolfArmorDurability", durability);
               WolfArmorProtectionHandler.applyArmorAttribute(wolf);
            }
         }

      }
   }
}
