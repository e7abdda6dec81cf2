/*
 * Registers the wolf armor item and its inventory model. The item is built lazily through the
 * element list, stacks to one, sits in a creative tab, and takes its maximum damage from the
 * shared armor durability constant. It overrides three item methods with fixed return values.
 */
package net.mcreator.armadillo.item;

import net.mcreator.armadillo.ElementsArmadilloMod;
import net.mcreator.armadillo.event.WolfArmorHandler;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsArmadilloMod.ModElement.Tag
public class ItemWolfArmor extends ElementsArmadilloMod.ModElement {
	/**
	 * Injected by Forge after registration and read in registerModels; it stays null until then.
	 */
	@GameRegistry.ObjectHolder("armadillo:wolf_armor")
	public static final Item block = null;

	public ItemWolfArmor(ElementsArmadilloMod instance) {
		super(instance, 2);
	}

	public void initElements() {
		this.elements.items.add(() -> {
			return new ItemWolfArmor.ItemCustom();
		});
	}

	/**
	 * SideOnly removes this method on a dedicated server, where the model classes are not
	 * available.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("armadillo:wolf_armor", "inventory"));
	}


	public static class ItemCustom extends Item {
		public ItemCustom() {
			// The armor's full durability, which the protection handler's crack thresholds also use.
			this.func_77656_e(WolfArmorHandler.ARMOR_MAX_DURABILITY);
			// A stack size of 1, unlike the spawn egg's 64.
			this.field_77777_bU = 1;
			this.func_77655_b("wolf_armor");
			this.setRegistryName("wolf_armor");
			this.func_77637_a(CreativeTabs.field_78037_j);
		}

		/**
		 * This and the next two overrides return constants and ignore their arguments.
		 */
		public int func_77619_b() {
			return 15;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float func_150893_a(ItemStack itemstack, IBlockState state) {
			return 1F;
		}
	}
}
