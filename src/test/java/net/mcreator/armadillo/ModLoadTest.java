/*
 * Checks on the client game, which Play loads once for the class, what loading the mod leaves
 * behind: the items and their properties, a registered sound for each sounds.json entry, the
 * entity entry and its biome spawns, render and model hooks, the armor sync packet and the
 * handlers on the bus. A second test spawns a spider and finds the flee goal, showing that the
 * join handler subscribed in preInit runs.
 */
package net.mcreator.armadillo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.armadillo.entity.EntityArmadillo;
import net.mcreator.armadillo.entity.ai.EntityAISpiderFleeArmadillo;
import net.mcreator.armadillo.client.ClientEventHandler;
import net.mcreator.armadillo.client.ClientWolfArmorHandler;
import net.mcreator.armadillo.client.VanillaWolfRenderHandler;
import net.mcreator.armadillo.event.ArmorRemovalHandler;
import net.mcreator.armadillo.event.DogArmorInteractHandler;
import net.mcreator.armadillo.event.DogArmorLoadHandler;
import net.mcreator.armadillo.event.WolfArmorHandler;
import net.mcreator.armadillo.event.WolfArmorLoadHandler;
import net.mcreator.armadillo.event.WolfArmorPersistenceHandler;
import net.mcreator.armadillo.event.WolfArmorProtectionHandler;
import net.mcreator.armadillo.event.WolfToDogArmorTransferHandler;
import net.mcreator.armadillo.item.ItemArmadilloScute;
import net.mcreator.armadillo.item.ItemArmadilloSpawnEgg;
import net.mcreator.armadillo.item.ItemWolfArmor;
import net.mcreator.armadillo.util.ModSounds;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

class ModLoadTest extends Play {
	@Test
	void loadingRegistersItemsSoundsEntityAndClientParts() throws Exception {
		assertNotNull(ArmadilloMod.instance);
		// assertSame shows each holder field holds the exact instance registered under that name.
		assertSame(ItemArmadilloSpawnEgg.block, Item.func_111206_d("armadillo:armadillo_spawn_egg"));
		assertSame(ItemWolfArmor.block, Item.func_111206_d("armadillo:wolf_armor"));
		assertSame(ItemArmadilloScute.block, Item.func_111206_d("armadillo:armadillo_scute"));
		Item armor = ItemWolfArmor.block;
		// 64 durability, the same figure Play.wear subtracts from to wear armor down.
		assertEquals(64, armor.getMaxDamage());
		assertEquals(1, armor.getItemStackLimit());
		assertEquals(15, armor.func_77619_b());
		assertSame(CreativeTabs.field_78037_j, armor.getCreativeTab());
		assertEquals(64, ItemArmadilloScute.block.getItemStackLimit());

		try (InputStream in = getClass().getResourceAsStream("/assets/armadillo/sounds.json"); Scanner scanner = new Scanner(in, "UTF-8")) {
			// The whole file is read as one token because of the \A delimiter. Each key followed
			// by ": {" is taken as a sound name.
			Matcher names = Pattern.compile("\"([a-z0-9_]+)\": \\{").matcher(scanner.useDelimiter("\\A").next());
			int count = 0;
			while (names.find()) {
				// The sound name is the failure message, so a missing registration names itself.
				assertNotNull(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("armadillo", names.group(1))), names.group(1));
				count++;
			}
			// 59 matches the length of SOUND_NAMES.
			assertEquals(59, count);
		}
		// The exact ModSounds object is what is registered under armadillo:equip_wolf1.
		assertSame(ModSounds.EQUIP_WOLF, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("armadillo:equip_wolf1")));

		EntityRegistry.EntityEntry entry = EntityRegistry.getEntry(EntityArmadillo.class);
		assertEquals(new ResourceLocation("armadillo:armadillo"), entry.registryName);
		assertEquals(9132587, entry.eggPrimary);
		assertEquals(4863264, entry.eggSecondary);
		// Every biome must list the armadillo first among its creatures, with weight 10 and groups
		// of 2 to 4.
		for (ResourceLocation name : Biome.field_185377_q.getKeys()) {
			Biome.SpawnListEntry spawn = Biome.field_185377_q.func_82594_a(name).getSpawnableList(EnumCreatureType.CREATURE).get(0);
			assertSame(EntityArmadillo.class, spawn.entityClass, name.toString());
			assertEquals(10, spawn.itemWeight);
			assertEquals(2, spawn.minGroupCount);
			assertEquals(4, spawn.maxGroupCount);
		}
		// Fixing the biome count at 10 stops the loop above from passing with nothing to check.
		assertEquals(10, Biome.field_185377_q.getKeys().size());

		assertTrue(RenderingRegistry.getFactories().containsKey(EntityArmadillo.class));
		// Each item's model is its registry name with the inventory variant.
		assertEquals("armadillo:wolf_armor#inventory", ModelLoader.getItemModel(ItemWolfArmor.block).toString());
		assertEquals("armadillo:armadillo_spawn_egg#inventory", ModelLoader.getItemModel(ItemArmadilloSpawnEgg.block).toString());
		assertEquals("armadillo:armadillo_scute#inventory", ModelLoader.getItemModel(ItemArmadilloScute.block).toString());
		// The armor sync packet must be carried to the client side.
		assertTrue(WolfArmorHandler.NETWORK.carries(WolfArmorHandler.ArmorSyncPacket.class, Side.CLIENT));
		// The simple class name is the failure message for any handler not on the bus.
		for (Class<?> handler : Arrays.asList(WolfArmorHandler.class, WolfArmorProtectionHandler.class, WolfArmorLoadHandler.class,
				WolfArmorPersistenceHandler.class, ArmorRemovalHandler.class, DogArmorInteractHandler.class, DogArmorLoadHandler.class,
				WolfToDogArmorTransferHandler.class, ClientEventHandler.class, ClientWolfArmorHandler.class, VanillaWolfRenderHandler.class))
			assertTrue(MinecraftForge.EVENT_BUS.isRegistered(handler), handler.getSimpleName());
	}

	@Test
	void spiderJoiningTheWorldGetsTheFleeGoalThroughTheBus() {
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(EntityAISpiderFleeArmadillo.class));
		// Adding the spider to the world fires its join event, and the handler registered in
		// preInit reacts to it.
		EntitySpider spider = spawn(new EntitySpider(game.serverWorld), 0, 0);
		assertTrue(spider.field_70714_bg.field_75782_a.stream().anyMatch(entry -> entry.field_75733_a instanceof EntityAISpiderFleeArmadillo));
	}
}
