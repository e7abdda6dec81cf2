/*
 * When a wolf joins a client world, this copies its cached armor flag and durability from
 * WolfArmorHandler.ArmorSyncHandler into the wolf's getEntityData() tag under hasWolfArmor and
 * wolfArmorDurability. The wolf render layers fall back to that tag when the cache has no true
 * entry, so they then find the same values. Nothing is written when the cache has no entry for the
 * wolf or holds false.
 */
package net.mcreator.armadillo.client;

import net.mcreator.armadillo.event.WolfArmorHandler;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientWolfArmorHandler {

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.getEntity() instanceof EntityWolf && event.getWorld().field_72995_K) {
            EntityWolf wolf = (EntityWolf) event.getEntity();

            // 检查客户端缓存
            Boolean hasArmor = WolfArmorHandler.ArmorSyncHandler.clientArmorCache.get(wolf.func_145782_y());
            // The null check comes first because get returns null for an id the cache has never
            // seen, and unboxing that would throw.
            if (hasArmor != null && hasArmor) {
                // 设置客户端数据
                int durability = WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.getOrDefault(wolf.func_145782_y(), 0);
                wolf.getEntityData().func_74757_a("hasWolfArmor", true);
                wolf.getEntityData().func_74768_a("wolfArmorDurability", durability);
                System.out.println("[Armadillo] Client: Applied armor data from cache for wolf " + wolf.func_145782_y());
            }
        }
    }
}
