/*
 * Reduces damage to armored wolves by draining a durability count kept in each wolf's entity data,
 * and takes the armor off when that count runs out. onWolfHurt keeps only wolves flagged with
 * hasWolfArmor and passes the hit to absorbDamageWithArmor. That method lowers
 * wolfArmorDurability, calls checkCrackThreshold with the old and new values, and then either
 * saves and broadcasts the new count or calls removeArmorAndBreak. The armor state is also copied
 * to a world data store, to client cache maps keyed by entity id and to sync packets sent to every
 * client. onLivingUpdate keeps one wolf flag in step with hasWolfArmor, and each sound call sets
 * that flag to false and back around its sound.
 */
package net.mcreator.armadillo.event;

import java.util.UUID;

import net.mcreator.armadillo.storage.WolfArmorWorldData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class WolfArmorProtectionHandler {

    /**
     * Fixed id for the armor modifier, so applyArmorAttribute can drop an earlier copy before
     * adding a new one and removeArmorAttribute can find it.
     */
    private static final UUID ARMOR_MODIFIER_UUID =
            UUID.fromString("12345678-1234-1234-1234-123456789abc");

    /**
     * Sounds for a hit that reaches the armor; one is picked at random for each hit.
     */
    private static final String[] SOUND_DAMAGE_WOLF = {
            "armadillo:damage_wolf1",
            "armadillo:damage_wolf2",
            "armadillo:damage_wolf3",
            "armadillo:damage_wolf4"
    };

    /**
     * Sounds played when durability passes a quarter mark.
     */
    private static final String[] SOUND_CRACK_WOLF = {
            "armadillo:crack_wolf1",
            "armadillo:crack_wolf2",
            "armadillo:crack_wolf3",
            "armadillo:crack_wolf4"
    };

    /**
     * Only one name, so the random pick always returns it.
     */
    private static final String[] SOUND_BREAK_WOLF = {
            "armadillo:break_wolf"
    };

    /**
     * Picks a name using the wolf's own random source and looks it up in the sound registry; a
     * null or empty array gives null.
     */
    private static SoundEvent getRandomSound(String[] soundArray, EntityWolf wolf) {
        if (soundArray == null || soundArray.length == 0) {
            return null;
        }

        // nextInt(length) gives 0 to length - 1, so with four names the index is 0 to 3.
        int randomIndex = wolf.func_70681_au().nextInt(soundArray.length);
        String soundName = soundArray[randomIndex];

        return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(soundName));
    }

    /**
     * Plays nothing when the lookup returned null.
     */
    private static void playRandomSound(String[] soundArray, EntityWolf wolf, float volume, float pitch) {
        SoundEvent sound = getRandomSound(soundArray, wolf);
        if (sound != null) {
            wolf.func_184185_a(sound, volume, pitch);
        }
    }

    @SubscribeEvent
    public static void onWolfHurt(LivingHurtEvent event) {
        if (!(event.getEntityLiving() instanceof EntityWolf)) return;

        EntityWolf wolf = (EntityWolf) event.getEntityLiving();

        // A wolf whose entity data lacks the key reads as false and takes normal damage.
        if (!wolf.getEntityData().func_74767_n("hasWolfArmor")) return;

        DamageSource source = event.getSource();
        // Two kinds of damage source skip the armor and keep their full amount.
        if (source.func_82725_o() || source.func_76363_c()) return;

        float originalDamage = event.getAmount();
        float remainingDamage = absorbDamageWithArmor(wolf, originalDamage);

        event.setAmount(remainingDamage);

        // The flag that onLivingUpdate holds true for armored wolves is cleared just for this
        // sound and then set again. If the armor has just broken, this still sets it to true, and
        // onLivingUpdate clears it on the wolf's next update.
        wolf.func_174810_b(false);
        playRandomSound(SOUND_DAMAGE_WOLF, wolf, 1.0f, 1.0f);
        wolf.func_174810_b(true);

        // When the armor takes the whole hit, the event is cancelled so the wolf is not hurt at
        // all. For example, 3 damage against 10 durability leaves 0.
        if (remainingDamage <= 0) {
            event.setCanceled(true);
        }
    }

    /**
     * Runs on every update of every living entity. For wolves it makes the flag follow
     * hasWolfArmor and writes it only when the value differs.
     */
    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!(event.getEntityLiving() instanceof EntityWolf)) return;

        EntityWolf wolf = (EntityWolf) event.getEntityLiving();

        if (wolf.getEntityData().func_74767_n("hasWolfArmor")) {
            if (!wolf.func_174814_R()) {
                wolf.func_174810_b(true);
            }
        } else {
            if (wolf.func_174814_R()) {
                wolf.func_174810_b(false);
            }
        }
    }

    /**
     * Returns the damage the armor could not take. With 20 durability and 5.4 damage, all 5.4 is
     * absorbed, durability drops by round(5.4) = 5 to 15, and 0 passes through. With 3 durability
     * and 7.5 damage, 3 is absorbed, durability reaches 0, the armor is removed and 4.5 passes
     * through.
     */
    private static float absorbDamageWithArmor(EntityWolf wolf, float damage) {
        int currentDurability = wolf.getEntityData().func_74762_e("wolfArmorDurability");

        // If the flag is set but no durability is left, or the key is missing and reads 0, the
        // armor breaks at once and the whole hit passes through.
        if (currentDurability <= 0) {
            removeArmorAndBreak(wolf);
            return damage;
        }

        float absorbedDamage = Math.min(damage, currentDurability);
        // Rounding means a hit of 0.4 rounds to 0, so the durability does not change.
        int newDurability = currentDurability - Math.round(absorbedDamage);

        wolf.getEntityData().func_74768_a("wolfArmorDurability", newDurability);
        // This runs before the removal check, so a hit that ends the armor can play a crack sound
        // ahead of the break sound.
        checkCrackThreshold(wolf, currentDurability, newDurability);

        float remainingDamage = damage - absorbedDamage;

        if (newDurability <= 0) {
            removeArmorAndBreak(wolf);
        } else {
            // Copies the updated entity data into the world-level store.
            WolfArmorWorldData worldData = WolfArmorWorldData.get(wolf.field_70170_p);
            worldData.saveWolfArmor(wolf);

            // Updates the local caches for this entity id and sends the same id, flag and
            // durability to all clients.
            WolfArmorHandler.ArmorSyncHandler.clientArmorCache.put(wolf.func_145782_y(), true);
            WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(wolf.func_145782_y(), newDurability);
            WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(
                    wolf.func_145782_y(), true, newDurability));
        }

        return remainingDamage;
    }

    /**
     * Plays one crack sound when a hit moves durability across the 75%, 50% or 25% mark of the
     * maximum, even if it crosses several marks. With a maximum of 100, going from 80 to 40
     * crosses two marks and plays one sound; going from 60 to 55 crosses none.
     */
    private static void checkCrackThreshold(EntityWolf wolf, int oldDurability, int newDurability) {
        // The float cast keeps the integer division from truncating to 0.
        float oldPercent = (float) oldDurability / WolfArmorHandler.ARMOR_MAX_DURABILITY;
        float newPercent = (float) newDurability / WolfArmorHandler.ARMOR_MAX_DURABILITY;

        boolean crossedThreshold =
                (oldPercent > 0.75f && newPercent <= 0.75f) ||
                        (oldPercent > 0.50f && newPercent <= 0.50f) ||
                        (oldPercent > 0.25f && newPercent <= 0.25f);

        if (crossedThreshold) {
            wolf.func_174810_b(false);
            playRandomSound(SOUND_CRACK_WOLF, wolf, 1.0f, 1.0f);
            wolf.func_174810_b(true);
        }
    }

    /**
     * Clears the armor from the entity data, the world store, the attribute, the caches and the
     * clients. The flag is set to false for the break sound and is not set back here.
     */
    private static void removeArmorAndBreak(EntityWolf wolf) {
        wolf.getEntityData().func_74757_a("hasWolfArmor", false);
        wolf.getEntityData().func_82580_o("wolfArmorDurability");

        WolfArmorWorldData worldData = WolfArmorWorldData.get(wolf.field_70170_p);
        worldData.removeWolfArmor(wolf);

        removeArmorAttribute(wolf);

        wolf.func_174810_b(false);
        playRandomSound(SOUND_BREAK_WOLF, wolf, 1.0f, 1.0f);

        WolfArmorHandler.ArmorSyncHandler.clientArmorCache.put(wolf.func_145782_y(), false);
        WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(wolf.func_145782_y(), 0);
        WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(
                wolf.func_145782_y(), false, 0));
    }

    /**
     * Removing before adding means repeated calls still leave a single modifier of 11 with
     * operation 0. Nothing happens when the wolf lacks that attribute.
     */
    public static void applyArmorAttribute(EntityWolf wolf) {
        IAttributeInstance armor = wolf.func_110148_a(SharedMonsterAttributes.field_188791_g);
        if (armor != null) {
            armor.func_188479_b(ARMOR_MODIFIER_UUID);
            armor.func_111121_a(new AttributeModifier(
                    ARMOR_MODIFIER_UUID,
                    "Wolf Armor",
                    11.0,
                    0
            ));
        }
    }

    /**
     * Does nothing when the attribute is absent or has no modifier with this id.
     */
    public static void removeArmorAttribute(EntityWolf wolf) {
        IAttributeInstance armor = wolf.func_110148_a(SharedMonsterAttributes.field_188791_g);
        if (armor != null) {
            armor.func_188479_b(ARMOR_MODIFIER_UUID);
        }
    }
}
