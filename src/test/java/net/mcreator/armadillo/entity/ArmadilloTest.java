/*
 * Drives live armadillos through what a player would see. Each test starts from Play's emptied
 * world, places armadillos and other mobs at height 64 with small helpers, and acts on them
 * through clicks, damage or moves of the player. It then ticks the game and reads state, danger
 * ticks, navigation targets, drops and the sounds heard. Timings are measured with ticksUntil,
 * which returns how many ticks a condition took and fails past its bound.
 */
package net.mcreator.armadillo.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.armadillo.Play;
import net.mcreator.armadillo.entity.EntityArmadillo.ArmadilloState;
import net.mcreator.armadillo.entity.ai.EntityAISpiderFleeArmadillo;
import net.mcreator.armadillo.item.ItemArmadilloScute;
import net.mcreator.armadillo.item.ItemArmadilloSpawnEgg;
import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

class ArmadilloTest extends Play {

	/** An undead mob, as a zombie is. */
	public static class Zombie extends EntityMob {
		public Zombie(World world) {
			super(world);
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}
	}

	static EntityArmadillo armadillo(double x, double z) {
		return spawn(new EntityArmadillo(game.serverWorld), x, z);
	}

	static EntityArmadillo baby(double x, double z) {
		EntityArmadillo baby = new EntityArmadillo(game.serverWorld);
		// A negative growing age makes a baby.
		baby.setGrowingAge(-24000);
		return spawn(baby, x, z);
	}

	static EntityAITasks.EntityAITaskEntry goal(EntityArmadillo armadillo, Class<?> type) {
		// Takes the first task entry whose action is of the given type. get throws if there is
		// none.
		return armadillo.field_70714_bg.field_75782_a.stream().filter(entry -> type.isInstance(entry.field_75733_a)).findFirst().get();
	}

	@Test
	void spawnEggSpawnsAnArmadilloInTheNextBlock() {
		ItemStack eggs = new ItemStack(ItemArmadilloSpawnEgg.block, 2);
		game.player.setHeldItem(EnumHand.MAIN_HAND, eggs);
		// Clicking the east face of (10, 63, -4) puts it in block (11, 63, -4): centred at 11.5
		// and -3.5, standing on y 63.
		assertEquals(EnumActionResult.SUCCESS, game.player.useItemOnBlock(new BlockPos(10, 63, -4), EnumFacing.EAST));
		EntityArmadillo armadillo = all(EntityArmadillo.class).get(0);
		assertEquals(11.5, armadillo.field_70165_t);
		assertEquals(63.0, armadillo.field_70163_u);
		assertEquals(-3.5, armadillo.field_70161_v);
		assertTrue(armadillo.rotationYaw >= 0 && armadillo.rotationYaw < 360);
		assertEquals(1, eggs.getCount());
		// The client world holds a copy of the server spawn with the same class.
		assertSame(EntityArmadillo.class, client(armadillo).getClass());
	}

	@Test
	void creativeKeepsTheEggAndTheClientSpawnsNothing() {
		game.player.field_71075_bZ.field_75098_d = true;
		ItemStack eggs = new ItemStack(ItemArmadilloSpawnEgg.block, 1);
		game.player.setHeldItem(EnumHand.MAIN_HAND, eggs);
		game.player.useItemOnBlock(new BlockPos(0, 63, 0), EnumFacing.UP);
		assertEquals(1, eggs.getCount());

		// A client-side player's use succeeds but adds nothing. The single client armadillo is the
		// copy of the server's.
		EntityPlayer clientPlayer = new EntityPlayer(game.clientWorld);
		clientPlayer.setHeldItem(EnumHand.MAIN_HAND, eggs);
		assertEquals(EnumActionResult.SUCCESS, clientPlayer.useItemOnBlock(new BlockPos(0, 63, 0), EnumFacing.UP));
		assertEquals(1, eggs.getCount());
		assertEquals(1, game.clientWorld.func_175644_a(EntityArmadillo.class, entity -> true).size());
		assertEquals(1, all(EntityArmadillo.class).size());
	}

	@Test
	void sprintingPlayerRollsItUpAndItUnrollsAfterThePlayerLeaves() {
		EntityArmadillo armadillo = armadillo(0, 0);
		game.player.setPosition(6, 64, 0);
		game.player.setSprinting(true);
		ticksUntil(() -> armadillo.getArmadilloState() == ArmadilloState.ROLLING, 5);
		// Rolling up sets the danger ticks near 80, which the shell test shows is the value after
		// an attack.
		assertTrue(armadillo.getDangerTicks() > 75);
		armadillo.func_70661_as().func_75492_a(5, 64, 5, 1.0);
		game.tick(1);
		// A path given while rolling is dropped, and the armadillo stops moving.
		assertTrue(armadillo.func_70661_as().noPath());
		assertEquals(0.0F, armadillo.moveForward);
		// The rolling state lasts 19 ticks before it becomes scared.
		assertEquals(19, ticksUntil(() -> armadillo.getArmadilloState() == ArmadilloState.SCARED, 30));

		ticksUntil(() -> client(armadillo).isPeekReceivedClient(), 460);
		assertEquals(ArmadilloState.SCARED, armadillo.getArmadilloState());
		assertTrue(sounds(game.clientWorld).contains("armadillo:peek"));

		// Once the player is out of range the danger ticks run down. Unrolling starts below 30,
		// and idle follows 33 ticks later.
		game.player.setPosition(100, 64, 100);
		ticksUntil(() -> armadillo.getArmadilloState() == ArmadilloState.UNROLLING, 60);
		assertTrue(armadillo.getDangerTicks() < 30);
		assertEquals(33, ticksUntil(() -> armadillo.getArmadilloState() == ArmadilloState.IDLE, 40));
		// Play.sounds strips the numeric suffixes. Ambient sounds are removed because when they
		// play varies.
		assertEquals(Arrays.asList("armadillo:roll", "armadillo:land", "armadillo:peek", "armadillo:unroll_start", "armadillo:unroll_finish"),
				sounds(game.serverWorld).stream().distinct().filter(name -> !name.equals("armadillo:ambient")).collect(Collectors.toList()));
	}

	@Test
	void undeadMobsScareItButOtherMobsAndWalkingPlayersDoNot() {
		EntityArmadillo armadillo = armadillo(0, 0);
		// Neither a spider 20 blocks away nor a walking player 2 blocks away scares it, but the
		// zombie 6 blocks away does within 5 ticks.
		spawn(new EntitySpider(game.serverWorld), 20, 0);
		game.player.setPosition(2, 64, 0);
		game.tick(10);
		assertEquals(ArmadilloState.IDLE, armadillo.getArmadilloState());
		spawn(new Zombie(game.serverWorld), 0, 6);
		game.tick(5);
		assertEquals(ArmadilloState.ROLLING, armadillo.getArmadilloState());
	}

	@Test
	void inWaterLavaLeashedOrRiddenItCannotRollUp() {
		EntityArmadillo wet = armadillo(0, 0);
		wet.inWater = true;
		EntityArmadillo hot = armadillo(0, 2);
		hot.inLava = true;
		EntityArmadillo leashed = armadillo(2, 0);
		leashed.leashed = true;
		EntityArmadillo ridden = armadillo(2, 2);
		// The wolf rides the armadillo, so the armadillo is the one being ridden.
		new EntityWolf(game.serverWorld).startRiding(ridden);
		game.player.setPosition(4, 64, 4);
		game.player.setSprinting(true);
		game.tick(5);
		for (EntityArmadillo armadillo : Arrays.asList(wet, hot, leashed, ridden)) {
			// Even with forced danger ticks and a direct rollUp next to the sprinting player, each
			// one stays idle with its danger ticks cleared.
			armadillo.setDangerTicks(50);
			armadillo.rollUp();
			game.tick(5);
			assertEquals(ArmadilloState.IDLE, armadillo.getArmadilloState());
			assertEquals(0, armadillo.getDangerTicks());
		}
	}

	@Test
	void shellCutsDamageAndAnAttackerRollsItUp() {
		EntityArmadillo armadillo = armadillo(0, 0);
		game.player.setPosition(3, 64, 0);
		// An uncurled armadillo takes the full 4 damage, and health drops to 8.
		armadillo.func_70097_a(DamageSource.causeMobDamage(game.player), 4);
		assertEquals(8.0F, armadillo.getHealth());
		assertEquals(ArmadilloState.ROLLING, armadillo.getArmadilloState());
		assertEquals(80, armadillo.getDangerTicks());
		// Once curled, 7 damage removes only 3 health and 0.5 removes none.
		armadillo.func_70097_a(DamageSource.causeMobDamage(game.player), 7);
		assertEquals(5.0F, armadillo.getHealth());
		armadillo.func_70097_a(DamageSource.causeMobDamage(game.player), 0.5F);
		assertEquals(5.0F, armadillo.getHealth());
		game.tick(10);
		assertTrue(armadillo.getDangerTicks() > 75, "the player who hit it, standing near, keeps it scared");
	}

	@Test
	void environmentalDamageUncurlsItIntoAPanic() {
		DamageSource explosion = new DamageSource("explosion").setExplosion();
		// Each source hits a freshly curled armadillo for 1. It must uncurl, panic and lose its
		// danger ticks.
		for (DamageSource source : Arrays.asList(DamageSource.IN_FIRE, DamageSource.field_76367_g, DamageSource.field_76379_h, DamageSource.field_76371_c,
				DamageSource.field_76369_e, explosion, DamageSource.field_76366_f, DamageSource.field_82727_n)) {
			EntityArmadillo armadillo = armadillo(0, 0);
			armadillo.rollUp();
			armadillo.func_70097_a(source, 1);
			assertEquals(ArmadilloState.IDLE, armadillo.getArmadilloState(), source.damageType);
			assertTrue(armadillo.isPanicking(), source.damageType);
			assertEquals(0, armadillo.getDangerTicks());
			armadillo.setDead();
		}
		EntityArmadillo armadillo = armadillo(10, 10);
		armadillo.func_70097_a(DamageSource.field_76379_h, 1);
		double firstX = armadillo.func_70661_as().targetX;
		// The first panic target lies within 4 blocks of its spot on both x and z.
		assertTrue(Math.abs(firstX - 10) <= 4 && Math.abs(armadillo.func_70661_as().targetZ - 10) <= 4);
		game.tick(10);
		// Within 10 ticks the panic has chosen a new target.
		assertNotEquals(firstX, armadillo.func_70661_as().targetX);
		game.tick(70);
		assertFalse(armadillo.isPanicking());
		// By 80 ticks the panic is over, and generic damage does not start a new one.
		armadillo.func_70097_a(DamageSource.GENERIC, 1);
		assertFalse(armadillo.isPanicking());
	}

	@Test
	void spiderEyesBreedTwoAdultsIntoABaby() {
		EntityArmadillo mother = armadillo(0, 0);
		EntityArmadillo father = armadillo(2, 0);
		ItemStack eyes = new ItemStack(Items.field_151070_bp, 3);
		assertTrue(click(mother, eyes));
		assertTrue(mother.func_70880_s());
		assertTrue(sounds(game.serverWorld).contains("armadillo:eat"));
		click(father, eyes);
		// Two clicks used two of the three eyes.
		assertEquals(1, eyes.getCount());
		// The baby is the third armadillo, and it must appear within 80 ticks.
		ticksUntil(() -> all(EntityArmadillo.class).size() == 3, 80);
		assertTrue(all(EntityArmadillo.class).get(2).func_70631_g_());
		assertFalse(mother.func_70880_s() || father.func_70880_s());
		// Right after breeding, the mother refuses eyes.
		assertFalse(click(mother, eyes));
		assertSame(Items.field_151070_bp, ((EntityAITempt) goal(mother, EntityAITempt.class).field_75733_a).temptItem);
	}

	@Test
	void eyesAreRefusedByBabiesLoversAndCurledArmadillosAndKeptInCreative() {
		ItemStack eyes = new ItemStack(Items.field_151070_bp, 10);
		EntityArmadillo baby = baby(0, 0);
		EntityArmadillo curled = armadillo(4, 0);
		curled.rollUp();
		assertFalse(click(baby, eyes));
		assertFalse(click(curled, eyes));
		assertFalse(baby.func_70880_s() || curled.func_70880_s());
		EntityArmadillo lover = armadillo(8, 0);
		click(lover, eyes);
		assertFalse(click(lover, eyes));
		// Of the 10 eyes, only the lover's first click used one. In creative the count stays at 9.
		assertEquals(9, eyes.getCount());
		game.player.field_71075_bZ.field_75098_d = true;
		click(armadillo(12, 0), eyes);
		assertEquals(9, eyes.getCount());
	}

	@Test
	void babyFollowsTheFirstAdultWithinSixteenAndGivesUpPastThirtyTwo() {
		EntityArmadillo baby = baby(0, 0);
		EntityArmadillo adult = armadillo(12, 0);
		game.tick(1);
		// An adult 12 blocks away, inside 16, becomes the target after one tick.
		assertEquals(12.0, baby.func_70661_as().targetX);
		adult.setPosition(20, 64, 0);
		game.tick(9);
		// The target is refreshed only on the tenth tick after the adult moves: it stays at 12 for
		// 9 ticks, then becomes 20.
		assertEquals(12.0, baby.func_70661_as().targetX);
		game.tick(1);
		assertEquals(20.0, baby.func_70661_as().targetX);
		adult.setPosition(33, 64, 0);
		game.tick(20);
		// After the adult jumps to x 33, the target stays at 20.
		assertEquals(20.0, baby.func_70661_as().targetX);
	}

	@Test
	void brushDropsAScuteAndWearsTheBrush() {
		// A brush with 64 durability under the registry name that the armadillo accepts.
		Item brush = new Item().func_77656_e(64).setRegistryName("suikecherry:brush");
		ItemStack stack = new ItemStack(brush);
		EntityArmadillo armadillo = armadillo(0, 0);
		assertTrue(click(armadillo, stack));
		assertEquals(1, drops(ItemArmadilloScute.block).size());
		// Each brushing costs the brush 17 damage: 17 after one use, 34 after two.
		assertEquals(17, stack.func_77952_i());
		assertTrue(sounds(game.serverWorld).contains("armadillo:brush_armadillo"));
		// An immediate second brushing is refused. After 20 ticks it works again.
		assertFalse(click(armadillo, stack));
		game.tick(20);
		assertTrue(click(armadillo, stack));
		assertEquals(2, drops(ItemArmadilloScute.block).size());
		assertEquals(34, stack.func_77952_i());
		assertFalse(click(baby(4, 0), stack));
		// A baby, or a brush from another namespace, gives no scute, and the drop count stays 2.
		assertFalse(click(armadillo(8, 0), new ItemStack(new Item().func_77656_e(64).setRegistryName("other:brush"))));
		assertEquals(2, drops(ItemArmadilloScute.block).size());
	}

	@Test
	void anIdleAdultShedsAScuteWithinTwelveThousandTicksButBabiesAndCurledOnesDoNot() {
		armadillo(0, 0);
		baby(40, 0);
		EntityArmadillo curled = armadillo(80, 0);
		// The zombie next to the third armadillo keeps it curled for the whole run.
		spawn(new Zombie(game.serverWorld), 82, 0);
		game.tick(12001);
		List<ItemStack> scutes = drops(ItemArmadilloScute.block);
		assertTrue(scutes.size() >= 1);
		// No item lies past x 20, so only the adult at the origin shed a scute.
		assertTrue(game.serverWorld.func_175644_a(EntityItem.class, item -> item.field_70165_t > 20).isEmpty());
		assertTrue(curled.isScared());
		assertTrue(sounds(game.serverWorld).contains("armadillo:scute_drop"));
	}

	@Test
	void anIdleAdultSometimesStandsStillUntilScared() {
		EntityArmadillo armadillo = armadillo(0, 0);
		EntityAITasks.EntityAITaskEntry pause = goal(armadillo, EntityAIDoNothing.class);
		ticksUntil(() -> pause.using, 200);
		// Once started, the pause lasts between 30 and 60 ticks.
		int paused = ticksUntil(() -> !pause.using, 70);
		assertTrue(paused >= 30 && paused <= 60, "paused " + paused);
		ticksUntil(() -> pause.using, 200);
		armadillo.rollUp();
		game.tick(1);
		assertFalse(pause.using);
		// A baby's pause goal refuses to start.
		assertFalse(goal(baby(5, 5), EntityAIDoNothing.class).field_75733_a.func_75250_a());
	}

	@Test
	void soundsFollowTheStateAndAKilledAdultGivesExperience() {
		EntityArmadillo armadillo = armadillo(0, 0);
		EntityArmadillo curled = armadillo(20, 0);
		curled.rollUp();
		// 1000 danger ticks keep the second armadillo curled through the 80 ticks.
		curled.setDangerTicks(1000);
		game.tick(80);
		// Only one ambient sound is heard in those 80 ticks from the two armadillos.
		assertEquals(1, sounds(game.serverWorld).stream().filter("armadillo:ambient"::equals).count());
		armadillo.func_180429_a(new BlockPos(0, 63, 0), new Block());
		armadillo.func_70097_a(DamageSource.GENERIC, 1);
		curled.func_70097_a(DamageSource.GENERIC, 3);
		assertTrue(sounds(game.serverWorld).containsAll(Arrays.asList("armadillo:step", "armadillo:hurt", "armadillo:hurt_reduced")));
		// Only the curled one gives the reduced hurt sound, and it gives it once.
		assertEquals(1, sounds(game.serverWorld).stream().filter("armadillo:hurt_reduced"::equals).count());

		armadillo.func_70097_a(DamageSource.causeMobDamage(game.player), 100);
		assertTrue(sounds(game.serverWorld).contains("armadillo:death"));
		int experience = all(EntityXPOrb.class).get(0).xpValue;
		assertTrue(experience >= 1 && experience <= 3);
		baby(40, 0).func_70097_a(DamageSource.causeMobDamage(game.player), 100);
		// Killing the baby adds no orb, so the one from the adult is the only one.
		assertEquals(1, all(EntityXPOrb.class).size());
	}

	@Test
	void spiderRunsFromAnIdleArmadilloUntilItCurls() {
		EntityArmadillo armadillo = armadillo(0, 0);
		EntitySpider spider = spawn(new EntitySpider(game.serverWorld), 3, 4);
		EntityCaveSpider caveSpider = spawn(new EntityCaveSpider(game.serverWorld), -3, -4);
		game.tick(1);
		// The spider at (3, 4) is 5 blocks away along (0.6, 0.8). It flees 16 blocks further along
		// that line, to 3 + 9.6 and 4 + 12.8, at speed 1.5. The cave spider mirrors this.
		assertEquals(3 + 9.6, spider.func_70661_as().targetX, 1e-9);
		assertEquals(4 + 12.8, spider.func_70661_as().targetZ, 1e-9);
		assertEquals(1.5, spider.func_70661_as().speed);
		assertEquals(-3 - 9.6, caveSpider.func_70661_as().targetX, 1e-9);
		armadillo.rollUp();
		game.tick(1);
		// Once the armadillo curls up, both spiders drop their paths.
		assertTrue(spider.func_70661_as().noPath());
		assertTrue(caveSpider.func_70661_as().noPath());
	}

	@Test
	void spiderGoalIsAddedOnceAndWithoutAPathTheSpiderIsPushed() {
		EntityArmadillo armadillo = armadillo(0, 0);
		EntitySpider spider = spawn(new EntitySpider(game.serverWorld), 0, 5);
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(spider, game.serverWorld));
		// Posting the join event again does not add a second goal.
		assertEquals(1, spider.field_70714_bg.field_75782_a.stream().filter(entry -> entry.field_75733_a instanceof EntityAISpiderFleeArmadillo).count());
		// The client copy gets no goals, so the goal is added only on the server.
		assertTrue(client(spider).field_70714_bg.field_75782_a.isEmpty());

		// With field_70122_E cleared, the spider 5 blocks along z gets a push of 0.3 along z and
		// none along x.
		spider.field_70122_E = false;
		game.tick(1);
		assertEquals(0.0, spider.field_70159_w, 1e-9);
		assertEquals(0.3, spider.field_70179_y, 1e-9);
		spider.setPosition(0, 64, 11);
		spider.field_70179_y = 0;
		game.tick(1);
		// At 11 blocks away no push is given.
		assertEquals(0.0, spider.field_70179_y);
		spider.setPosition(0, 64, 5);
		game.tick(1);
		armadillo.setDead();
		spider.field_70179_y = 0;
		game.tick(1);
		// After the armadillo dies the spider is no longer pushed.
		assertEquals(0.0, spider.field_70179_y);
	}
}
