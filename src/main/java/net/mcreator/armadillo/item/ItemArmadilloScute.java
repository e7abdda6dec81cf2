/*
 * Adds the scute item as a mod element. initElements queues a supplier for a new ItemCustom, and
 * once the registry has injected the built item into the holder field, the client hook maps it to
 * its inventory model. Sort id 3 sets its place among the elements.
 */
package net.mcreator.armadillo.item;

import net.mcreator.armadillo.ElementsArmadilloMod;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsArmadilloMod.ModElement.Tag
public class ItemArmadilloScute extends ElementsArmadilloMod.ModElement {
	/**
	 * Stays null until the registry injects armadillo:armadillo_scute, and registerModels uses it
	 * after that.
	 */
	@GameRegistry.ObjectHolder("armadillo:armadillo_scute")
	public static final Item block = null;

	public ItemArmadilloScute(ElementsArmadilloMod instance) {
		super(instance, 3);
	}

	public void initElements() {
		// Construction is put off until the item registry event calls the supplier.
		this.elements.items.add(() -> {
			return new ItemArmadilloScute.ItemCustom();
		});
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("armadillo:armadillo_scute", "inventory"));
	}


	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Scutes are a material: they repair wolf armor and stack to 64.
			this.func_77656_e(0);
			// The load test checks that this gives a stack limit of 64.
			this.field_77777_bU = 64;
			this.func_77655_b("armadillo_scute");
			// This path matches the holder's armadillo:armadillo_scute, so the injection finds
			// this item.
			this.setRegistryName("armadillo_scute");
			this.func_77637_a(CreativeTabs.field_78035_l);
		}
	}
}
