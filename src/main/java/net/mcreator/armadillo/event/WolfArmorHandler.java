/*
 * Lets players equip, repair and shear off armor on tamed vanilla wolves. On the logical server,
 * onEntityInteract branches on the held item, writes NBT flags, saves to WolfArmorWorldData and
 * broadcasts an ArmorSyncPacket. ArmorSyncHandler applies each packet on clients into shared
 * id-keyed caches and the entity's NBT. The static block registers that handler on the channel
 * that all the armor classes send through.
 */
package net.mcreator.armadillo.event;

import doggytalents.entity.EntityDog;

import io.netty.buffer.ByteBuf;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.armadillo.item.ItemArmadilloScute;
import net.mcreator.armadillo.item.ItemWolfArmor;
import net.mcreator.armadillo.storage.WolfArmorWorldData;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber
public class WolfArmorHandler {
   public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("wolfarmor");
   /**
    * Repairs are capped at this value, and the shears branch turns stored durability into item
    * damage against it.
    */
   public static final int ARMOR_MAX_DURABILITY = 64;
   private static final Random RANDOM = new Random();
   private static final String[] SOUND_EQUIP_WOLF = new String[]{"armadillo:equip_wolf1", "armadillo:equip_wolf2"};
   private static final String[] SOUND_REPAIR_WOLF = new String[]{"armadillo:repair_wolf1", "armadillo:repair_wolf2", "armadillo:repair_wolf3", "armadillo:repair_wolf4"};
   private static final String[] SOUND_UNEQUIP_WOLF = new String[]{"armadillo:unequip_wolf1", "armadillo:unequip_wolf2"};

   private static SoundEvent getRandomSound(String[] soundNames) {
      if (soundNames != null && soundNames.length != 0) {
         String selectedName = soundNames[RANDOM.nextInt(soundNames.length)];
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(selectedName));
      } else {
         return null;
      }
   }

   private static void playRandomSoundWorld(String[] soundNames, World world, double x, double y, double z, SoundCategory category, float volume, float pitch) {
      SoundEvent sound = getRandomSound(soundNames);
      if (sound != null) {
         world.func_184148_a(null, x, y, z, sound, category, volume, pitch);
      }

   }

   @SubscribeEvent
   public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
      EntityPlayer player = event.getEntityPlayer();
      ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
      if (event.getTarget() instanceof EntityWolf) {
         EntityWolf wolf = (EntityWolf)event.getTarget();
         // Equipping requires the armor item in the main hand, func_70909_n to be true, no
         // existing armor and the logical server side.
         if (stack.func_77973_b() == ItemWolfArmor.block && wolf.func_70909_n() && !wolf.getEntityData().func_74767_n("hasWolfArmor") && !event.getWorld().field_72995_K) {
            // For a wolf where func_70631_g_ is true, the click is cancelled and nothing changes,
            // so the item is kept.
            if (wolf.func_70631_g_()) {
               event.setCanceled(true);
               return;
            }

            wolf.getEntityData().func_74757_a("hasWolfArmor", true);
            // The wolf's starting durability is the item's func_77958_k minus func_77952_i, so
            // armor already worn as an item carries that wear onto the wolf.
            int itemDurability = stack.func_77958_k() - stack.func_77952_i();
            wolf.getEntityData().func_74768_a("wolfArmorDurability", itemDurability);
            WolfArmorWorldData worldData = WolfArmorWorldData.get(wolf.field_70170_p);
            worldData.saveWolfArmor(wolf);
            WolfArmorProtectionHandler.applyArmorAttribute(wolf);
            ArmorSyncHandler.clientArmorCache.put(wolf.func_145782_y(), true);
            ArmorSyncHandler.clientDurabilityCache.put(wolf.func_145782_y(), itemDurability);
            NETWORK.sendToAll(new ArmorSyncPacket(wolf.func_145782_y(), true, itemDurability));
            wolf.func_174810_b(false);
            playRandomSoundWorld(SOUND_EQUIP_WOLF, wolf.field_70170_p, wolf.field_70165_t, wolf.field_70163_u, wolf.field_70161_v, SoundCategory.NEUTRAL, 1.0F, 1.0F);
            wolf.func_174810_b(true);
            // One item is consumed unless the player's capabilities have field_75098_d set.
            if (!player.field_71075_bZ.field_75098_d) {
               stack.func_190918_g(1);
            }

            event.setCanceled(true);
         }

         // Repair additionally needs existing armor and func_70906_o to be true.
         if (stack.func_77973_b() == ItemArmadilloScute.block && wolf.func_70909_n() && wolf.getEntityData().func_74767_n("hasWolfArmor") && wolf.func_70906_o() && !event.getWorld().field_72995_K) {
            int currentDurability = wolf.getEntityData().func_74762_e("wolfArmorDurability");
            // Already at 64, the click is cancelled without consuming the scute.
            if (currentDurability >= ARMOR_MAX_DURABILITY) {
               event.setCanceled(true);
               return;
            }

            // Each scute adds 8, capped at the maximum; for example, 60 becomes 64.
            int newDurability = Math.min(currentDurability + 8, ARMOR_MAX_DURABILITY);
            wolf.getEntityData().func_74768_a("wolfArmorDurability", newDurability);
            WolfArmorWorldData worldData = WolfArmorWorldData.get(wolf.field_70170_p);
            worldData.saveWolfArmor(wolf);
            ArmorSyncHandler.clientArmorCache.put(wolf.func_145782_y(), true);
            ArmorSyncHandler.clientDurabilityCache.put(wolf.func_145782_y(), newDurability);
            NETWORK.sendToAll(new ArmorSyncPacket(wolf.func_145782_y(), true, newDurability));
            wolf.func_174810_b(false);
            playRandomSoundWorld(SOUND_REPAIR_WOLF, wolf.field_70170_p, wolf.field_70165_t, wolf.field_70163_u, wolf.field_70161_v, SoundCategory.NEUTRAL, 1.0F, 1.0F);
            wolf.func_174810_b(true);
            if (!player.field_71075_bZ.field_75098_d) {
               stack.func_190918_g(1);
            }

            event.setCanceled(true);
         }

         if (stack.func_77973_b() == Items.field_151097_aZ && wolf.getEntityData().func_74767_n("hasWolfArmor") && !event.getWorld().field_72995_K) {
            ItemStack armorDrop = new ItemStack(ItemWolfArmor.block);
            int durability = wolf.getEntityData().func_74762_e("wolfArmorDurability");
            if (durability > 0) {
               // The dropped item's damage is 64 minus the stored durability, so 50 gives damage
               // 14. A durability of 0 or below leaves the drop undamaged.
               armorDrop.func_77964_b(ARMOR_MAX_DURABILITY - durability);
            }

            wolf.func_70099_a(armorDrop, 1.0F);
            wolf.getEntityData().func_74757_a("hasWolfArmor", false);
            wolf.getEntityData().func_82580_o("wolfArmorDurability");
            WolfArmorWorldData worldData = WolfArmorWorldData.get(wolf.field_70170_p);
            worldData.removeWolfArmor(wolf);
            WolfArmorProtectionHandler.removeArmorAttribute(wolf);
            ArmorSyncHandler.clientArmorCache.put(wolf.func_145782_y(), false);
            ArmorSyncHandler.clientDurabilityCache.put(wolf.func_145782_y(), 0);
            NETWORK.sendToAll(new ArmorSyncPacket(wolf.func_145782_y(), false, 0));
            wolf.func_174810_b(false);
            playRandomSoundWorld(SOUND_UNEQUIP_WOLF, wolf.field_70170_p, wolf.field_70165_t, wolf.field_70163_u, wolf.field_70161_v, SoundCategory.NEUTRAL, 1.0F, 1.0F);
            event.setCanceled(true);
         }
      }

   }

   static {
      // Discriminator 0 on the client side. The id must stay unique on this channel, and the
      // packet's byte layout must match between sides.
      NETWORK.registerMessage(ArmorSyncHandler.class, ArmorSyncPacket.class, 0, Side.CLIENT);
   }

   public static class ArmorSyncHandler implements IMessageHandler<ArmorSyncPacket, IMessage> {
      /**
       * Both maps are keyed by entity id and are written on the server before every send as well
       * as on clients when a packet arrives. The concurrent maps allow access from network and
       * game threads.
       */
      public static final Map<Integer, Boolean> clientArmorCache = new ConcurrentHashMap<>();
      public static final Map<Integer, Integer> clientDurabilityCache = new ConcurrentHashMap<>();

      public IMessage onMessage(ArmorSyncPacket message, MessageContext ctx) {
         // The work is handed as a task to func_152344_a rather than done inside onMessage.
         // Returning null sends no reply.
         Minecraft.func_71410_x().func_152344_a(() -> {
            clientArmorCache.put(message.entityId, message.hasArmor);
            clientDurabilityCache.put(message.entityId, message.durability);
            Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
            // The caches are updated before the entity lookup, so an id whose entity is not loaded
            // still has its values recorded.
            if (entity == null) {
               return;
            }

            if (entity instanceof EntityWolf) {
               EntityWolf wolf = (EntityWolf)entity;
               wolf.getEntityData().func_74757_a("hasWolfArmor", message.hasArmor);
               if (message.hasArmor) {
                  wolf.getEntityData().func_74768_a("wolfArmorDurability", message.durability);
               } else {
                  wolf.getEntityData().func_82580_o("wolfArmorDurability");
               }
            } else {
               try {
                  // Any exception in the dog branch is swallowed and the remaining updates are
                  // skipped.
                  if (entity instanceof EntityDog) {
                     EntityDog dog = (EntityDog)entity;
                     dog.putObject("wolfArmorDurability", message.durability);
                     dog.getEntityData().func_74768_a("wolfArmorDurability", message.durability);
                     // Cape data is set to -5 only when armor is present; a removal packet leaves
                     // cape data unchanged.
                     if (message.hasArmor) {
                        dog.setCapeData(-5);
                     }
                  }
               } catch (Exception e) {
                  return;
               }
            }

         });
         return null;
      }
   }

   public static class ArmorSyncPacket implements IMessage {
      private int entityId;
      private boolean hasArmor;
      private int durability;

      public ArmorSyncPacket() {
      }

      public ArmorSyncPacket(int entityId, boolean hasArmor, int durability) {
         this.entityId = entityId;
         this.hasArmor = hasArmor;
         this.durability = durability;
      }

      /**
       * Fields must be read in the exact order toBytes writes them: an int, a boolean, then an
       * int.
       */
      public void fromBytes(ByteBuf buf) {
         this.entityId = buf.readInt();
         this.hasArmor = buf.readBoolean();
         this.durability = buf.readInt();
      }

      public void toBytes(ByteBuf buf) {
         buf.writeInt(this.entityId);
         buf.writeBoolean(this.hasArmor);
         buf.writeInt(this.durability);
      }
   }
}
