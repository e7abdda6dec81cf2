/*
 * Loads the mod as a dedicated server without doggytalents. The wolf armor item still registers,
 * while renderers, item models, the client world and the client-only handlers are absent. It then
 * gives a doggytalents dog saved armor data and shows that clicking it with wolf armor is not used
 * up, that the stack keeps its one item, and that the dog's cape data reads -2.
 */
package net.mcreator.armadillo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import doggytalents.entity.EntityDog;
import host.Game;
import net.mcreator.armadillo.client.ClientWolfArmorHandler;
import net.mcreator.armadillo.client.VanillaWolfRenderHandler;
import net.mcreator.armadillo.entity.EntityArmadillo;
import net.mcreator.armadillo.event.WolfArmorHandler;
import net.mcreator.armadillo.item.ItemWolfArmor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;

class ServerLoadTest {
	@Test
	void serverWithoutDoggyTalentsHasNoClientPartsAndLeavesDogsAlone() throws Exception {
		// Replaces Play's shared game, because this class loads its own side and does not extend
		// Play.
		Play.game = Game.load(ArmadilloMod.class, Side.SERVER, false);
		assertSame(ItemWolfArmor.block, Item.func_111206_d("armadillo:wolf_armor"));
		assertFalse(RenderingRegistry.getFactories().containsKey(EntityArmadillo.class));
		assertNull(ModelLoader.getItemModel(ItemWolfArmor.block));
		assertNull(Play.game.clientWorld);
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(WolfArmorHandler.class));
		assertFalse(MinecraftForge.EVENT_BUS.isRegistered(VanillaWolfRenderHandler.class));
		assertFalse(MinecraftForge.EVENT_BUS.isRegistered(ClientWolfArmorHandler.class));

		EntityDog dog = new EntityDog(Play.game.serverWorld);
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74768_a("durability", 30);
		// Saved durability 30 is stored under ArmadilloWolfArmor in the dog's entity data before
		// it joins the world.
		dog.getEntityData().func_74782_a("ArmadilloWolfArmor", saved);
		Play.spawn(dog, 0, 0);
		ItemStack armor = new ItemStack(ItemWolfArmor.block);
		// False means no handler used up the click.
		assertFalse(Play.click(dog, armor));
		assertEquals(-2, dog.getCapeData());
		assertEquals(1, armor.getCount());
	}
}
