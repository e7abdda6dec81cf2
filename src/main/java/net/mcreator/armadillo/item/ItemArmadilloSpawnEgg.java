/*
 * Registers an armadillo spawn egg item and its inventory model. Used on a block on the server,
 * the item places a new armadillo on the block next to the clicked face, centered on that block
 * with a random facing. The item is then used up unless the player's capability flag is set. On
 * the client the use only reports success.
 */
package net.mcreator.armadillo.item;

import net.mcreator.armadillo.ElementsArmadilloMod;
import net.mcreator.armadillo.entity.EntityArmadillo;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsArmadilloMod.ModElement.Tag
public class ItemArmadilloSpawnEgg extends ElementsArmadilloMod.ModElement {
   /**
    * Filled in with the registered item by Forge's object holder injection; registerModels reads
    * it, so it must have been filled by then.
    */
   @GameRegistry.ObjectHolder("armadillo:armadillo_spawn_egg")
   public static final ItemArmadilloSpawnEgg.ItemCustom block = null;

   public ItemArmadilloSpawnEgg(ElementsArmadilloMod instance) {
      super(instance, 1);
   }

   /**
    * Adds a supplier, so the item is built when the element list is consumed, not here.
    */
   public void initElements() {
      this.elements.items.add(() -> {
         return new ItemArmadilloSpawnEgg.ItemCustom();
      });
   }

   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("armadillo:armadillo_spawn_egg", "inventory"));
   }


   public static class ItemCustom extends Item {
      public ItemCustom() {
         this.func_77656_e(0);
         this.field_77777_bU = 64;
         this.func_77655_b("armadillo_spawn_egg");
         this.setRegistryName("armadillo_spawn_egg");
         this.func_77637_a(CreativeTabs.field_78026_f);
      }

      /**
       * Clicking a face of the block at (10, 64, -3) spawns the armadillo at x = 10.5 and z = -2.5
       * of the neighbouring block on that side, with a yaw from 0 to 360 degrees.
       */
      public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
         if(worldIn.field_72995_K) {
            return EnumActionResult.SUCCESS;
         } else {
            ItemStack stack = player.func_184586_b(hand);
            BlockPos spawnPos = pos.func_177972_a(facing);
            EntityArmadillo armadillo = new EntityArmadillo(worldIn);
            armadillo.func_70012_b(spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D, worldIn.field_73012_v.nextFloat() * 360.0F, 0.0F);
            worldIn.func_72838_d(armadillo);
            // One item is taken from the held stack only when the player's capability flag is
            // false.
            if(!player.field_71075_bZ.field_75098_d) {
               stack.func_190918_g(1);
            }

            return EnumActionResult.SUCCESS;
         }
      }
   }
}
