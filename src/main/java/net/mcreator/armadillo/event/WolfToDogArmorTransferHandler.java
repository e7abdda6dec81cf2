/*
 * Moves a wolf's armor durability to a doggytalents dog entity in two steps. First, when the
 * wolf's owner uses a training treat on an armored wolf, the wolf is marked with
 * pendingArmorTransfer and a copy of its durability. Later, when a dog joins the world, the first
 * marked wolf close to it gives that durability to the dog, and the dog gets the armor attribute
 * and a sync to clients. Both handlers run on the server only, and through Optional.Method they
 * only exist when the doggytalents mod is loaded.
 */
package net.mcreator.armadillo.event;

import doggytalents.ModItems;
import doggytalents.entity.EntityDog;

import java.util.List;

import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class WolfToDogArmorTransferHandler {

    /**
     * Highest priority makes this run before lower-priority handlers of the same interaction.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    @Optional.Method(modid = "doggytalents")
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        EntityPlayer player = event.getEntityPlayer();
        World world = event.getWorld();
        ItemStack itemstack = event.getItemStack();

        // The client side returns at once; only the server records the transfer.
        if (world.field_72995_K) return;

        if (event.getTarget() instanceof EntityWolf && !itemstack.func_190926_b()) {
            if (itemstack.func_77973_b() == ModItems.TRAINING_TREAT) {
                EntityWolf wolf = (EntityWolf) event.getTarget();

                if (!wolf.field_70128_L && wolf.func_70909_n() && wolf.func_152114_e(player)) {
                    // Only armored wolves are marked. The wolf keeps its own hasWolfArmor and
                    // durability keys.
                    if (wolf.getEntityData().func_74767_n("hasWolfArmor")) {
                        int armorDurability = wolf.getEntityData().func_74762_e("wolfArmorDurability");
                        wolf.getEntityData().func_74768_a("pendingArmorDurability", armorDurability);
                        wolf.getEntityData().func_74757_a("pendingArmorTransfer", true);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    @Optional.Method(modid = "doggytalents")
    public static void onDogJoinWorld(EntityJoinWorldEvent event) {
        if (!(event.getEntity() instanceof EntityDog)) return;
        if (event.getWorld().field_72995_K) return;

        EntityDog dog = (EntityDog) event.getEntity();
        // Collects every wolf in the world that carries the pending flag; nearness is checked in
        // the loop.
        List<EntityWolf> nearbyWolves = event.getWorld().func_175644_a(EntityWolf.class,
                entity -> entity.getEntityData().func_74767_n("pendingArmorTransfer"));

        for (EntityWolf wolf : nearbyWolves) {
            // Only a wolf close to the dog's position, by the value compared with 4.0, qualifies.
            // The break below means that with several marked wolves nearby only the first one
            // transfers.
            if (dog.func_70092_e(wolf.field_70165_t, wolf.field_70163_u, wolf.field_70161_v) < 4.0) {
                int durability = wolf.getEntityData().func_74762_e("pendingArmorDurability");

                dog.setCapeData(-5);

                // The durability is stored on the dog three ways: in its entity data, through
                // putObject, and inside an ArmadilloWolfArmor compound.
                dog.getEntityData().func_74768_a("wolfArmorDurability", durability);
                dog.putObject("wolfArmorDurability", durability);

                NBTTagCompound armorData = new NBTTagCompound();
                armorData.func_74768_a("durability", durability);
                dog.getEntityData().func_74782_a("ArmadilloWolfArmor", armorData);

                DogArmorProtectionHandler.applyArmorAttribute(dog);

                // Fills the same caches and sends the same packet as the wolf handler, keyed by
                // the dog's id.
                WolfArmorHandler.ArmorSyncHandler.clientArmorCache.put(dog.func_145782_y(), true);
                WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(dog.func_145782_y(), durability);
                WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(
                        dog.func_145782_y(), true, durability));

                // Clearing both pending keys stops a later dog from taking the same armor again.
                wolf.getEntityData().func_82580_o("pendingArmorTransfer");
                wolf.getEntityData().func_82580_o("pendingArmorDurability");
                break;
            }
        }
    }
}
