package net.mcreator.armadillo;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import host.Game;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.mcreator.armadillo.item.ItemWolfArmor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/**
 * What the tests do as a player would: load the mod as the game does (a client with doggytalents),
 * start each test in an emptied world, put things in it, click, tick.
 */
public abstract class Play {
	protected static Game game;

	@BeforeAll
	static void load() throws Exception {
		game = Game.load(ArmadilloMod.class, Side.CLIENT, true);
	}

	/** Removes everything but the player and forgets the sounds played. */
	@BeforeEach
	void emptyWorld() {
		// setDead only marks entities; the tick that follows removes them.
		game.serverWorld.loadedEntityList.stream().filter(entity -> entity != game.player).forEach(Entity::setDead);
		game.tick(1);
		// Cleared after that tick, so sounds from the removal never reach the test.
		game.serverWorld.playedSounds.clear();
		game.clientWorld.playedSounds.clear();
		// Creative mode, sprinting and position are reset; a test that needs them sets them again.
		game.player.field_71075_bZ.field_75098_d = false;
		game.player.setSprinting(false);
		game.player.setPosition(0, 0, 0);
	}

	public static <T extends Entity> T spawn(T entity, double x, double z) {
		// Every spawn stands at y 64, on top of the ground blocks at y 63 that the tests click.
		entity.setPosition(x, 64, z);
		// Added to the world the entity was built with, so build it with game.serverWorld for it
		// to be ticked there.
		entity.field_70170_p.func_72838_d(entity);
		return entity;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> T client(T entity) {
		// Finds the client world's entity with the same id.
		return (T) game.clientWorld.func_73045_a(entity.func_145782_y());
	}

	/** Right-clicks the target holding count of the item; true when the click was used up by a handler. */
	public static boolean click(Entity target, ItemStack held) {
		game.player.setHeldItem(EnumHand.MAIN_HAND, held);
		return game.player.interactOn(target, EnumHand.MAIN_HAND);
	}

	public static List<String> sounds(World world) {
		// Drops the variant suffix, e.g. armadillo:hurt5 becomes armadillo:hurt and
		// armadillo:step2_1 becomes armadillo:step.
		return world.playedSounds.stream().map(sound -> sound.name.replaceAll("\\d+$|\\d+_\\d+$", "")).collect(Collectors.toList());
	}

	public static List<ItemStack> drops(Item item) {
		return game.serverWorld.func_175644_a(EntityItem.class, entity -> entity.getItem().func_77973_b() == item).stream().map(EntityItem::getItem)
				.collect(Collectors.toList());
	}

	public static <T extends Entity> List<T> all(Class<T> type) {
		// Exact class match, so subclasses do not count; a cave spider is not counted as a spider.
		return game.serverWorld.func_175644_a(type, entity -> entity.getClass() == type);
	}

	/** Puts wolf armor worn down to the given durability on the target, and forgets the sounds. */
	public static void wear(Entity target, int durability) {
		ItemStack armor = new ItemStack(ItemWolfArmor.block);
		// The 64 is the armor's maximum damage pinned in ModLoadTest. For durability 30 this
		// passes 34.
		armor.func_77964_b(64 - durability);
		click(target, armor);
		// Sounds from equipping are cleared, so the test hears only its own.
		game.serverWorld.playedSounds.clear();
	}

	/** Ticks until the condition holds and says how many ticks that took. */
	public static int ticksUntil(BooleanSupplier condition, int most) {
		// Checks before each tick, so 0 means the condition already held. At most `most` ticks run
		// before the test fails.
		for (int ticks = 0; ticks <= most; ticks++) {
			if (condition.getAsBoolean())
				return ticks;
			game.tick(1);
		}
		// fail throws; the return only satisfies the compiler.
		return fail("not reached in " + most + " ticks");
	}
}
