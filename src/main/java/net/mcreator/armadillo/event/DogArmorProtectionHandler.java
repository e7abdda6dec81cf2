/*
 * Gives a Doggy Talents dog wearing wolf armor a durability pool that soaks up incoming damage,
 * with sounds at hits, at quarter-way cracks and at breakage. The hurt handler reduces the damage
 * through absorbDamageWithArmor, which saves the new durability and broadcasts an ArmorSyncPacket
 * over WolfArmorHandler.NETWORK. At zero durability removeArmorAndBreak clears the armor state.
 * The per-tick update handler keeps the func_174814_R flag matched to whether cape data is -5.
 */
package net.mcreator.armadillo.event;

import doggytalents.entity.EntityDog;

import java.util.UUID;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DogArmorProtectionHandler {
   /**
    * A fixed UUID lets applyArmorAttribute and removeArmorAttribute find and replace the same
    * modifier instead of stacking copies.
    */
   private static final UUID ARMOR_MODIFIER_UUID = UUID.fromString("12345678-1234-1234-1234-123456789abc");
   private static final String[] SOUND_DAMAGE_WOLF = new String[]{"armadillo:damage_wolf1", "armadillo:damage_wolf2", "armadillo:damage_wolf3", "armadillo:damage_wolf4"};
   private static final String[] SOUND_CRACK_WOLF = new String[]{"armadillo:crack_wolf1", "armadillo:crack_wolf2", "armadillo:crack_wolf3", "armadillo:crack_wolf4"};
   private static final String[] SOUND_BREAK_WOLF = new String[]{"armadillo:break_wolf"};

   /**
    * Picks one name uniformly with the dog's own func_70681_au random source. A null or empty
    * array yields null, and playRandomSound then plays nothing.
    */
   private static SoundEvent getRandomSound(String[] soundNames, EntityDog dog) {
      if (soundNames != null && soundNames.length != 0) {
         String selectedName = soundNames[dog.func_70681_au().nextInt(soundNames.length)];
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(selectedName));
      } else {
         return null;
      }
   }

   private static void playRandomSound(String[] soundNames, EntityDog dog, float volume, float pitch) {
      SoundEvent sound = getRandomSound(soundNames, dog);
      if (sound != null) {
         dog.func_184185_a(sound, volume, pitch);
      }

   }

   static {
      // Handlers are registered only when the doggytalents mod is loaded, at the moment this class
      // is first initialized.
      if (Loader.isModLoaded("doggytalents")) {
         MinecraftForge.EVENT_BUS.register(DogArmorProtectionHandler.class);
      }

   }

   @SubscribeEvent
   public static void onDogHurt(LivingHurtEvent event) {
      if (event.getEntityLiving() instanceof EntityDog) {
         EntityDog dog = (EntityDog)event.getEntityLiving();
         // Cape data -5 marks a dog wearing wolf armor
         if (dog.getCapeData() == -5) {
            DamageSource source = event.getSource();
            // Damage sources for which either check returns true pass through at full strength and
            // cost no durability.
            if (!source.func_82725_o() && !source.func_76363_c()) {
               float originalDamage = event.getAmount();
               float remainingDamage = absorbDamageWithArmor(dog, originalDamage);
               event.setAmount(remainingDamage);
               // The flag is set false only around the sound and restored afterwards, matching
               // onDogLivingUpdate, which keeps it true while cape data is -5.
               dog.func_174810_b(false);
               playRandomSound(SOUND_DAMAGE_WOLF, dog, 1.0F, 1.0F);
               dog.func_174810_b(true);
               // Cancelling is needed when the armor absorbed everything; for example, 4 damage
               // against 10 durability leaves 0.
               if (remainingDamage <= 0.0F) {
                  event.setCanceled(true);
               }

            }
         }
      }
   }

   @SubscribeEvent
   public static void onDogLivingUpdate(LivingEvent.LivingUpdateEvent event) {
      if (event.getEntityLiving() instanceof EntityDog) {
         EntityDog dog = (EntityDog)event.getEntityLiving();
         if (dog.getCapeData() == -5) {
            if (!dog.func_174814_R()) {
               dog.func_174810_b(true);
            }
         } else if (dog.func_174814_R()) {
            dog.func_174810_b(false);
         }

      }
   }

   private static float absorbDamageWithArmor(EntityDog dog, float damage) {
      Object durabilityObj = dog.getObject("wolfArmorDurability", Integer.class);
      // A dog with no stored durability counts as fully repaired (64).
      int currentDurability = durabilityObj != null ? (Integer)durabilityObj : WolfArmorHandler.ARMOR_MAX_DURABILITY;
      if (currentDurability <= 0) {
         removeArmorAndBreak(dog);
         return damage;
      } else {
         // Absorption is capped by durability. With 3 durability and 5.5 damage, 3 is absorbed,
         // durability drops to 0, 2.5 passes through and the armor breaks. With 10 durability and
         // 2.4 damage, the rounded cost is 2, leaving 8.
         float absorbedDamage = Math.min(damage, currentDurability);
         int newDurability = currentDurability - Math.round(absorbedDamage);
         dog.putObject("wolfArmorDurability", newDurability);
         // The same durability is kept in the object store, the entity NBT, the nested compound,
         // the cache and the packet, so any change must update all of them.
         dog.getEntityData().func_74768_a("wolfArmorDurability", newDurability);
         NBTTagCompound armorData = new NBTTagCompound();
         armorData.func_74768_a("durability", newDurability);
         dog.getEntityData().func_74782_a("ArmadilloWolfArmor", armorData);
         checkCrackThreshold(dog, currentDurability, newDurability);
         WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(dog.func_145782_y(), newDurability);
         WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(dog.func_145782_y(), true, newDurability));
         float remainingDamage = damage - absorbedDamage;
         if (newDurability <= 0) {
            removeArmorAndBreak(dog);
         }

         return remainingDamage;
      }
   }

   private static void checkCrackThreshold(EntityDog dog, int oldDurability, int newDurability) {
      float oldPercent = (float)oldDurability / WolfArmorHandler.ARMOR_MAX_DURABILITY;
      float newPercent = (float)newDurability / WolfArmorHandler.ARMOR_MAX_DURABILITY;
      // Only one crack sound plays per hit, even when several thresholds are crossed. Of 64, a
      // drop from 50 (0.78) to 47 (0.73) crosses 0.75.
      if (oldPercent > 0.75F && newPercent <= 0.75F || oldPercent > 0.5F && newPercent <= 0.5F || oldPercent > 0.25F && newPercent <= 0.25F) {
         dog.func_174810_b(false);
         playRandomSound(SOUND_CRACK_WOLF, dog, 1.0F, 1.0F);
         dog.func_174810_b(true);
      }

   }

   private static void removeArmorAndBreak(EntityDog dog) {
      // Any cape value other than -5 makes onDogLivingUpdate clear the flag on the next update.
      dog.setCapeData(-2);
      dog.getEntityData().func_82580_o("wolfArmorDurability");
      dog.getEntityData().func_82580_o("ArmadilloWolfArmor");
      dog.putObject("wolfArmorDurability", 0);
      removeArmorAttribute(dog);
      dog.func_174810_b(false);
      playRandomSound(SOUND_BREAK_WOLF, dog, 1.0F, 1.0F);
      WolfArmorHandler.ArmorSyncHandler.clientArmorCache.put(dog.func_145782_y(), false);
      WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(dog.func_145782_y(), 0);
      WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(dog.func_145782_y(), false, 0));
   }

   public static void applyArmorAttribute(EntityDog dog) {
      IAttributeInstance armorAttribute = dog.func_110148_a(SharedMonsterAttributes.field_188791_g);
      if (armorAttribute != null) {
         armorAttribute.func_188479_b(ARMOR_MODIFIER_UUID);
         // The old modifier is removed first, so repeated calls still leave exactly one +11
         // additive (operation 0) armor bonus.
         armorAttribute.func_111121_a(new AttributeModifier(ARMOR_MODIFIER_UUID, "Wolf Armor", 11.0D, 0));
      }

   }

   public static void removeArmorAttribute(EntityDog dog) {
      IAttributeInstance armorAttribute = dog.func_110148_a(SharedMonsterAttributes.field_188791_g);
      if (armorAttribute != null) {
         armorAttribute.func_188479_b(ARMOR_MODIFIER_UUID);
      }

   }
}
