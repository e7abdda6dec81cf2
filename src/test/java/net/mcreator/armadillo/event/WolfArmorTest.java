/*
 * Checks wolf armor on vanilla wolves, which is kept in three places the tests compare. These are
 * the hasWolfArmor flag and wolfArmorDurability int in entity data, a compound in
 * WolfArmorWorldData keyed by func_110124_au, and the static client caches of
 * WolfArmorHandler.ArmorSyncHandler keyed by func_145782_y. Clicks equip and repair, hits wear the
 * armor down, and shears or a break clear all three places. The renderer reads the durability
 * cache, so the tests may fill it directly. Durability tops out at 64, with crack thresholds at
 * 48, 32 and 16.
 */
package net.mcreator.armadillo.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.armadillo.Play;
import net.mcreator.armadillo.client.renderer.LayerVanillaWolfArmor;
import net.mcreator.armadillo.client.renderer.LayerVanillaWolfArmorDamage;
import net.mcreator.armadillo.item.ItemArmadilloScute;
import net.mcreator.armadillo.item.ItemWolfArmor;
import net.mcreator.armadillo.storage.WolfArmorWorldData;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

class WolfArmorTest extends Play {

	/**
	 * Taming comes before spawn, so the wolf joins the world already owned by the test player.
	 */
	static EntityWolf tamedWolf() {
		EntityWolf wolf = new EntityWolf(game.serverWorld);
		wolf.setTamedBy(game.player);
		return spawn(wolf, 0, 0);
	}

	static EntityWolf armoredWolf(int durability) {
		EntityWolf wolf = tamedWolf();
		wear(wolf, durability);
		return wolf;
	}

	static int durability(EntityWolf wolf) {
		return wolf.getEntityData().func_74762_e("wolfArmorDurability");
	}

	static double armor(EntityWolf wolf) {
		return wolf.func_110148_a(SharedMonsterAttributes.field_188791_g).getAttributeValue();
	}

	/**
	 * Every hit through this helper is player mob damage, the kind the armor absorbs in these
	 * tests.
	 */
	static void hit(EntityWolf wolf, float amount) {
		wolf.func_70097_a(DamageSource.causeMobDamage(game.player), amount);
	}

	/**
	 * A func_77964_b value of 10 gives 54, which is 64 minus 10. The world data and the client
	 * durability cache hold 54 right after the click, before any tick. The client copy's entity
	 * data only matches after the tick.
	 */
	@Test
	void wolfArmorGoesOnATamedAdultWolf() {
		EntityWolf wolf = tamedWolf();
		ItemStack armor = new ItemStack(ItemWolfArmor.block);
		armor.func_77964_b(10);
		assertTrue(click(wolf, armor));
		assertTrue(wolf.getEntityData().func_74767_n("hasWolfArmor"));
		assertEquals(54, durability(wolf));
		assertEquals(11.0, armor(wolf));
		assertEquals(54, WolfArmorWorldData.get(game.serverWorld).loadArmorData(wolf.func_110124_au()).func_74762_e("durability"));
		assertEquals(54, WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.get(wolf.func_145782_y()));
		assertEquals(Collections.singletonList("armadillo:equip_wolf"), sounds(game.serverWorld));
		assertEquals(0, armor.getCount());
		game.tick(1);
		assertEquals(54, durability(client(wolf)));
		assertTrue(client(wolf).getEntityData().func_74767_n("hasWolfArmor"));
	}

	/**
	 * A baby wolf takes the click and returns true but gets no armor. An untamed wolf at (4, 0)
	 * refuses with false. The stack stays at 1 throughout, including the click made after
	 * field_75098_d is set on the player's field_71075_bZ.
	 */
	@Test
	void armorIsRefusedByBabyAndUntamedWolvesAndKeptInCreative() {
		EntityWolf baby = tamedWolf();
		baby.setGrowingAge(-24000);
		ItemStack armor = new ItemStack(ItemWolfArmor.block);
		assertTrue(click(baby, armor));
		assertFalse(baby.getEntityData().func_74767_n("hasWolfArmor"));
		assertFalse(click(spawn(new EntityWolf(game.serverWorld), 4, 0), armor));
		assertEquals(1, armor.getCount());
		game.player.field_71075_bZ.field_75098_d = true;
		click(tamedWolf(), armor);
		assertEquals(1, armor.getCount());
	}

	/**
	 * On a standing wolf a scute click returns false, durability stays 40 and no scute is used.
	 * Once the wolf sits, durability goes from 40 to 48 in entity data and world data alike, and
	 * one scute is used.
	 */
	@Test
	void aScuteRepairsASittingArmoredWolf() {
		EntityWolf wolf = armoredWolf(40);
		ItemStack scutes = new ItemStack(ItemArmadilloScute.block, 3);
		assertFalse(click(wolf, scutes));
		assertEquals(40, durability(wolf));
		wolf.setSitting(true);
		assertTrue(click(wolf, scutes));
		assertEquals(48, durability(wolf));
		assertEquals(48, WolfArmorWorldData.get(game.serverWorld).loadWolfArmor(wolf).func_74762_e("durability"));
		assertTrue(sounds(game.serverWorld).contains("armadillo:repair_wolf"));
		assertEquals(2, scutes.getCount());
	}

	/**
	 * 60 plus 8 is capped at 64 and uses one scute. A second click at 64 still returns true but
	 * uses none, which leaves 2.
	 */
	@Test
	void repairStopsAtSixtyFourAndAFullWolfUsesNoScute() {
		EntityWolf wolf = armoredWolf(60);
		wolf.setSitting(true);
		ItemStack scutes = new ItemStack(ItemArmadilloScute.block, 3);
		click(wolf, scutes);
		assertEquals(64, durability(wolf));
		assertTrue(click(wolf, scutes));
		assertEquals(64, durability(wolf));
		assertEquals(2, scutes.getCount());
	}

	/**
	 * Durability 40 drops an item whose func_77952_i is 24. The client armor cache is set to false
	 * rather than emptied, since assertFalse would fail on a null Boolean.
	 */
	@Test
	void shearsTakeTheArmorOff() {
		EntityWolf wolf = armoredWolf(40);
		assertTrue(click(wolf, new ItemStack(Items.field_151097_aZ)));
		List<ItemStack> dropped = drops(ItemWolfArmor.block);
		assertEquals(24, dropped.get(0).func_77952_i());
		assertFalse(wolf.getEntityData().func_74767_n("hasWolfArmor"));
		assertNull(WolfArmorWorldData.get(game.serverWorld).loadWolfArmor(wolf));
		assertEquals(0.0, armor(wolf));
		assertFalse(WolfArmorHandler.ArmorSyncHandler.clientArmorCache.get(wolf.func_145782_y()));
		assertEquals(Collections.singletonList("armadillo:unequip_wolf"), sounds(game.serverWorld));
		game.tick(1);
		assertFalse(client(wolf).getEntityData().func_74767_n("hasWolfArmor"));
	}

	/**
	 * A hit of 5 at durability 20 leaves 15 and full health, and plays crack then damage. A hit of
	 * 20 at 15 breaks the armor and lets 5 through, so health goes from 20 to 15. The
	 * func_174814_R flag is on after the first hit's tick and off one tick after the break.
	 */
	@Test
	void armorTakesTheHitsCracksAndBreaks() {
		EntityWolf wolf = armoredWolf(20);
		hit(wolf, 5);
		assertEquals(20.0F, wolf.getHealth());
		assertEquals(15, durability(wolf));
		assertEquals(Arrays.asList("armadillo:crack_wolf", "armadillo:damage_wolf"), sounds(game.serverWorld));
		game.tick(1);
		assertTrue(wolf.func_174814_R());
		hit(wolf, 20);
		assertEquals(15.0F, wolf.getHealth());
		assertFalse(wolf.getEntityData().func_74767_n("hasWolfArmor"));
		assertEquals(0.0, armor(wolf));
		assertNull(WolfArmorWorldData.get(game.serverWorld).loadWolfArmor(wolf));
		assertTrue(sounds(game.serverWorld).contains("armadillo:break_wolf"));
		game.tick(1);
		assertFalse(wolf.func_174814_R());
	}

	/**
	 * A 40 hit from 64 leaves 24; it passes both 48 and 32 but plays one crack. Wear is the hit
	 * rounded: 4.4 wears 4 (24 to 20) and 0.6 wears 1 (20 to 19). Neither reaches 16, so there is
	 * still one crack, and health stays 20.
	 */
	@Test
	void oneCrackSoundForAHitAcrossSeveralMarksAndRoundedWear() {
		EntityWolf wolf = armoredWolf(64);
		hit(wolf, 40);
		assertEquals(24, durability(wolf));
		assertEquals(1, sounds(game.serverWorld).stream().filter("armadillo:crack_wolf"::equals).count());
		hit(wolf, 4.4F);
		assertEquals(20, durability(wolf));
		hit(wolf, 0.6F);
		assertEquals(19, durability(wolf));
		assertEquals(1, sounds(game.serverWorld).stream().filter("armadillo:crack_wolf"::equals).count());
		assertEquals(20.0F, wolf.getHealth());
	}

	/**
	 * field_76379_h damage of 3 and an absolute GENERIC 2 both skip the armor. Durability stays 30
	 * while health falls from 20 to 15.
	 */
	@Test
	void damageThatBypassesArmorPassesThrough() {
		EntityWolf wolf = armoredWolf(30);
		wolf.func_70097_a(DamageSource.field_76379_h, 3);
		wolf.func_70097_a(DamageSource.GENERIC.setDamageIsAbsolute(), 2);
		assertEquals(30, durability(wolf));
		assertEquals(15.0F, wolf.getHealth());
	}

	/**
	 * After reloadWorld, an untamed wolf given the old func_110124_au is rearmed at 37 from world
	 * data when it joins. A client value forced to 0 reads 37 again after one tick. A second
	 * untamed wolf carrying an ArmadilloWolfArmor compound with hasArmor and durability 12 is
	 * armored from that tag.
	 */
	@Test
	void armorIsKeptInTheWorldDataThroughASaveAndReload() {
		EntityWolf wolf = armoredWolf(37);
		game.reloadWorld();
		EntityWolf again = new EntityWolf(game.serverWorld);
		again.setUniqueId(wolf.func_110124_au());
		spawn(again, 0, 0);
		assertTrue(again.getEntityData().func_74767_n("hasWolfArmor"));
		assertEquals(37, durability(again));
		assertEquals(11.0, armor(again));
		assertTrue(client(again).getEntityData().func_74767_n("hasWolfArmor"));
		client(again).getEntityData().func_74768_a("wolfArmorDurability", 0);
		game.tick(1);
		assertEquals(37, durability(client(again)));

		EntityWolf tagged = new EntityWolf(game.serverWorld);
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74757_a("hasArmor", true);
		saved.func_74768_a("durability", 12);
		tagged.getEntityData().func_74782_a("ArmadilloWolfArmor", saved);
		spawn(tagged, 5, 0);
		assertEquals(12, durability(tagged));
		assertEquals(11.0, armor(tagged));
	}

	/**
	 * A packet with the wolf's id, true and 33 changes the client copy after a tick and leaves the
	 * server copy unarmored. The newcomer's id is read before spawn, so caches filled under it arm
	 * its client copy at 21 when it joins.
	 */
	@Test
	void aPacketUpdatesTheClientAndAJoiningWolfTakesItsArmorFromTheCache() {
		EntityWolf wolf = tamedWolf();
		WolfArmorHandler.NETWORK.sendToAll(new WolfArmorHandler.ArmorSyncPacket(wolf.func_145782_y(), true, 33));
		game.tick(1);
		assertEquals(33, durability(client(wolf)));
		assertTrue(client(wolf).getEntityData().func_74767_n("hasWolfArmor"));
		assertFalse(wolf.getEntityData().func_74767_n("hasWolfArmor"));

		EntityWolf newcomer = new EntityWolf(game.serverWorld);
		WolfArmorHandler.ArmorSyncHandler.clientArmorCache.put(newcomer.func_145782_y(), true);
		WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(newcomer.func_145782_y(), 21);
		spawn(newcomer, 3, 0);
		assertEquals(21, durability(client(newcomer)));
		assertFalse(newcomer.getEntityData().func_74767_n("hasWolfArmor"));
	}

	/**
	 * The loop writes durability straight into the client cache and renders without a tick. At 49
	 * no overlay is bound and there are two textures. At 48, 32 and 16 overlays 1, 2 and 3 are
	 * bound with three textures, so each threshold is inclusive. An invisible wolf binds a single
	 * texture.
	 */
	@Test
	void wolfRendererGetsTheArmorLayersOnceAndDrawsTheArmorByDurability() {
		EntityWolf wolf = armoredWolf(64);
		game.tick(1);
		RenderLivingBase<?> renderer = (RenderLivingBase<?>) game.renderManager.getEntityRenderObject(client(wolf));
		game.renderManager.renderEntity(client(wolf), 0);
		game.renderManager.renderEntity(client(wolf), 0);
		assertEquals(2, renderer.getLayers().size());
		assertTrue(renderer.getLayers().get(0) instanceof LayerVanillaWolfArmor);
		assertTrue(renderer.getLayers().get(1) instanceof LayerVanillaWolfArmorDamage);
		assertEquals(Arrays.asList("minecraft:textures/entity/wolf/wolf.png", "armadillo:textures/entity/wolf/wolf_armor.png"), textures(renderer));

		for (int[] durabilityAndOverlay : new int[][] { { 49, 0 }, { 48, 1 }, { 32, 2 }, { 16, 3 } }) {
			WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.put(wolf.func_145782_y(), durabilityAndOverlay[0]);
			game.renderManager.renderEntity(client(wolf), 0);
			String overlay = "armadillo:textures/entity/wolf/wolf_armor_damage_" + durabilityAndOverlay[1] + ".png";
			assertEquals(durabilityAndOverlay[1] > 0, textures(renderer).contains(overlay), overlay);
			assertEquals(durabilityAndOverlay[1] > 0 ? 3 : 2, textures(renderer).size());
		}
		client(wolf).setInvisible(true);
		game.renderManager.renderEntity(client(wolf), 0);
		assertEquals(1, textures(renderer).size());
	}

	/**
	 * Turns the renderer's boundTextures into strings so whole lists compare with assertEquals.
	 */
	static List<String> textures(RenderLivingBase<?> renderer) {
		return renderer.boundTextures.stream().map(ResourceLocation::toString).collect(Collectors.toList());
	}
}
