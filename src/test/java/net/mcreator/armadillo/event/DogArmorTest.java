/*
 * Drives a doggytalents dog through clicks, hits, spawns and ticks on the Play game, and checks
 * the armor state the mod keeps for it. Worn armor shows as cape data -5, as the int
 * wolfArmorDurability in both entity data and the dog's object store, and as a durability int
 * inside an ArmadilloWolfArmor compound, with the armor attribute at 11. Removing or breaking the
 * armor puts cape data back to -2 and the attribute to 0. Client copies are checked after
 * game.tick(1).
 */
package net.mcreator.armadillo.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import doggytalents.ModItems;
import doggytalents.entity.EntityDog;
import net.mcreator.armadillo.Play;
import net.mcreator.armadillo.client.renderer.LayerWolfArmor;
import net.mcreator.armadillo.client.renderer.LayerWolfArmorDamage;
import net.mcreator.armadillo.item.ItemArmadilloScute;
import net.mcreator.armadillo.item.ItemWolfArmor;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;

class DogArmorTest extends Play {

	/**
	 * Spawns a dog at the origin and puts armor on it with Play's wear, so the test skips the
	 * click path.
	 */
	static EntityDog armoredDog(int durability) {
		EntityDog dog = spawn(new EntityDog(game.serverWorld), 0, 0);
		wear(dog, durability);
		return dog;
	}

	static int durability(EntityDog dog) {
		return dog.getEntityData().func_74762_e("wolfArmorDurability");
	}

	/**
	 * Reads 11.0 while armor is worn and 0.0 once it comes off in these tests.
	 */
	static double armor(EntityDog dog) {
		return dog.func_110148_a(SharedMonsterAttributes.field_188791_g).getAttributeValue();
	}

	/**
	 * A func_77964_b value of 4 gives durability 60, so durability is 64 minus that value. The
	 * single item is used up and only the equip sound plays.
	 */
	@Test
	void wolfArmorGoesOnAnAdultDog() {
		EntityDog dog = spawn(new EntityDog(game.serverWorld), 0, 0);
		ItemStack armor = new ItemStack(ItemWolfArmor.block);
		armor.func_77964_b(4);
		assertTrue(click(dog, armor));
		assertEquals(-5, dog.getCapeData());
		assertEquals(60, durability(dog));
		assertEquals(60, dog.getObject("wolfArmorDurability", Integer.class));
		assertEquals(60, dog.getEntityData().func_74775_l("ArmadilloWolfArmor").func_74762_e("durability"));
		assertEquals(11.0, armor(dog));
		assertEquals(Collections.singletonList("armadillo:equip_wolf"), sounds(game.serverWorld));
		assertEquals(0, armor.getCount());
		// After one tick the client copy has the same cape data and stored durability as the
		// server.
		game.tick(1);
		assertEquals(-5, client(dog).getCapeData());
		assertEquals(60, client(dog).getObject("wolfArmorDurability", Integer.class));
	}

	/**
	 * A baby (growing age -24000) takes the click and returns true, yet keeps cape -2. A dog with
	 * cape 3 refuses with false and keeps its cape, and the stack stays at 1.
	 */
	@Test
	void babyDogsAndDogsWithACapeDoNotTakeTheArmor() {
		ItemStack armor = new ItemStack(ItemWolfArmor.block);
		EntityDog baby = new EntityDog(game.serverWorld);
		baby.setGrowingAge(-24000);
		assertTrue(click(spawn(baby, 0, 0), armor));
		assertEquals(-2, baby.getCapeData());
		EntityDog caped = spawn(new EntityDog(game.serverWorld), 4, 0);
		caped.setCapeData(3);
		assertFalse(click(caped, armor));
		assertEquals(3, caped.getCapeData());
		assertEquals(1, armor.getCount());
	}

	/**
	 * One of the two scutes on the sitting dog adds 8, taking durability from 40 to 48. Shears
	 * then drop armor whose func_77952_i is 16, which is 64 minus 48.
	 */
	@Test
	void shearsTakeTheArmorOffAndAScuteRepairsASittingDog() {
		EntityDog dog = armoredDog(40);
		dog.setSitting(true);
		ItemStack scutes = new ItemStack(ItemArmadilloScute.block, 2);
		assertTrue(click(dog, scutes));
		assertEquals(48, durability(dog));
		assertEquals(48, dog.getObject("wolfArmorDurability", Integer.class));
		assertEquals(1, scutes.getCount());
		assertTrue(sounds(game.serverWorld).contains("armadillo:repair_wolf"));

		assertTrue(click(dog, new ItemStack(Items.field_151097_aZ)));
		assertEquals(16, drops(ItemWolfArmor.block).get(0).func_77952_i());
		assertEquals(-2, dog.getCapeData());
		assertFalse(dog.getEntityData().func_74764_b("ArmadilloWolfArmor"));
		assertEquals(0.0, armor(dog));
		assertTrue(sounds(game.serverWorld).contains("armadillo:unequip_wolf"));
	}

	/**
	 * A player hit of 5 takes durability from 20 to 15, past 16, so crack plays before damage and
	 * health stays 20. field_76379_h damage of 3 skips the armor and leaves health at 17. A hit of
	 * 20 then uses the last 15, lets 5 through to 12 and breaks the armor. The func_174814_R flag
	 * is on the tick after the first hit and off the tick after the break.
	 */
	@Test
	void armorTakesTheDogsHitsUntilItBreaks() {
		EntityDog dog = armoredDog(20);
		assertTrue(MinecraftForge.EVENT_BUS.isRegistered(DogArmorProtectionHandler.class));
		dog.func_70097_a(DamageSource.causeMobDamage(game.player), 5);
		assertEquals(20.0F, dog.getHealth());
		assertEquals(15, dog.getObject("wolfArmorDurability", Integer.class));
		assertEquals(Arrays.asList("armadillo:crack_wolf", "armadillo:damage_wolf"), sounds(game.serverWorld));
		game.tick(1);
		assertTrue(dog.func_174814_R());
		dog.func_70097_a(DamageSource.field_76379_h, 3);
		assertEquals(15, dog.getObject("wolfArmorDurability", Integer.class));
		dog.func_70097_a(DamageSource.causeMobDamage(game.player), 20);
		assertEquals(12.0F, dog.getHealth());
		assertEquals(-2, dog.getCapeData());
		assertEquals(0.0, armor(dog));
		assertTrue(sounds(game.serverWorld).contains("armadillo:break_wolf"));
		game.tick(1);
		assertFalse(dog.func_174814_R());
	}

	/**
	 * The compound has to be in entity data before spawn; joining the world alone rearms the dog
	 * at 27.
	 */
	@Test
	void aDogJoiningWithItsSavedTagGetsItsArmorBack() {
		EntityDog dog = new EntityDog(game.serverWorld);
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74768_a("durability", 27);
		dog.getEntityData().func_74782_a("ArmadilloWolfArmor", saved);
		spawn(dog, 0, 0);
		assertEquals(-5, dog.getCapeData());
		assertEquals(27, dog.getObject("wolfArmorDurability", Integer.class));
		assertEquals(11.0, armor(dog));
		game.tick(1);
		assertEquals(27, durability(client(dog)));
	}

	/**
	 * The treat writes both pending keys to the armored wolf. The dog spawned at (3, 0) stays at
	 * -2, while the one at (1, 1) holds the 34 once the wolf is set dead, and that also clears
	 * both keys.
	 */
	@Test
	void aTrainingTreatCarriesAWolfsArmorToTheDogItBecomes() {
		EntityWolf wolf = new EntityWolf(game.serverWorld);
		wolf.setTamedBy(game.player);
		spawn(wolf, 0, 0);
		wear(wolf, 34);
		click(wolf, new ItemStack(ModItems.TRAINING_TREAT));
		assertTrue(wolf.getEntityData().func_74767_n("pendingArmorTransfer"));
		assertEquals(34, wolf.getEntityData().func_74762_e("pendingArmorDurability"));

		EntityDog farDog = spawn(new EntityDog(game.serverWorld), 3, 0);
		assertEquals(-2, farDog.getCapeData());
		EntityDog dog = spawn(new EntityDog(game.serverWorld), 1, 1);
		wolf.setDead();
		assertEquals(-5, dog.getCapeData());
		assertEquals(34, dog.getObject("wolfArmorDurability", Integer.class));
		assertEquals(34, dog.getEntityData().func_74775_l("ArmadilloWolfArmor").func_74762_e("durability"));
		assertEquals(11.0, armor(dog));
		assertFalse(wolf.getEntityData().func_74764_b("pendingArmorTransfer"));
		assertFalse(wolf.getEntityData().func_74764_b("pendingArmorDurability"));
	}

	/**
	 * An untamed wolf with hasWolfArmor set by hand and a tamed wolf without armor both get no
	 * pending key from a treat.
	 */
	@Test
	void treatsOnUntamedOrUnarmoredWolvesMarkNothing() {
		EntityWolf stray = spawn(new EntityWolf(game.serverWorld), 0, 0);
		stray.getEntityData().func_74757_a("hasWolfArmor", true);
		click(stray, new ItemStack(ModItems.TRAINING_TREAT));
		EntityWolf plain = new EntityWolf(game.serverWorld);
		plain.setTamedBy(game.player);
		click(spawn(plain, 5, 0), new ItemStack(ModItems.TRAINING_TREAT));
		assertFalse(stray.getEntityData().func_74764_b("pendingArmorTransfer") || plain.getEntityData().func_74764_b("pendingArmorTransfer"));
	}

	/**
	 * Two renders still leave two layers, armor then cracks. At 64 the second bound texture is
	 * wolf_armor. A 30 hit leaves 34, which is under 48, and then both the armor slot and the
	 * crack slot bind wolf_armor_damage_1.
	 */
	@Test
	void dogRendererGetsTheArmorAndCrackLayersOnceAndTheTextureFollowsDurability() {
		EntityDog dog = armoredDog(64);
		game.tick(1);
		RenderLivingBase<?> renderer = (RenderLivingBase<?>) game.renderManager.getEntityRenderObject(client(dog));
		game.renderManager.renderEntity(client(dog), 0);
		game.renderManager.renderEntity(client(dog), 0);
		assertEquals(2, renderer.getLayers().size());
		assertTrue(renderer.getLayers().get(0) instanceof LayerWolfArmor);
		assertTrue(renderer.getLayers().get(1) instanceof LayerWolfArmorDamage);
		assertEquals("armadillo:textures/entity/dog/wolf_armor.png", renderer.boundTextures.get(1).toString());
		assertEquals(2, renderer.boundTextures.size());

		dog.func_70097_a(DamageSource.causeMobDamage(game.player), 30);
		game.tick(1);
		game.renderManager.renderEntity(client(dog), 0);
		assertEquals("armadillo:textures/entity/dog/wolf_armor_damage_1.png", renderer.boundTextures.get(1).toString());
		assertEquals("armadillo:textures/entity/dog/wolf_armor_damage_1.png", renderer.boundTextures.get(2).toString());
	}
}
