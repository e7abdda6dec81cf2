/*
 * Loads the mod into a client game with doggytalents present, prints three item registry names and
 * the count of registered sounds, then uses the spawn egg and reports the armadillo's position and
 * state. The state is read after fixed waits: 5 ticks for the spawn, 30 with a sprinting player
 * beside it, and 120 after the player has been moved far away.
 */
import host.Game;
import net.mcreator.armadillo.ArmadilloMod;
import net.mcreator.armadillo.entity.EntityArmadillo;
import net.mcreator.armadillo.item.ItemArmadilloScute;
import net.mcreator.armadillo.item.ItemArmadilloSpawnEgg;
import net.mcreator.armadillo.item.ItemWolfArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Does the host's part: loads the mod as a client with doggytalents, spawns an armadillo from the egg and scares it. */
public class ArmadilloExample {
	public static void main(String[] args) throws Exception {
		Game game = Game.load(ArmadilloMod.class, Side.CLIENT, true);
		System.out.println("Loaded " + ArmadilloMod.MODID + ": items " + ItemArmadilloSpawnEgg.block.getRegistryName() + ", "
				+ ItemWolfArmor.block.getRegistryName() + ", " + ItemArmadilloScute.block.getRegistryName() + "; "
				+ SoundEvent.field_187505_a.getKeys().size() + " sounds");

		game.player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(ItemArmadilloSpawnEgg.block, 1));
		// The egg spawns in the block next to the clicked face, so with UP it appears in block (3,
		// 64, 0).
		game.player.useItemOnBlock(new BlockPos(3, 63, 0), EnumFacing.UP);
		game.tick(5);
		// The world holds only this armadillo, so a filter that accepts everything returns it
		// first.
		EntityArmadillo armadillo = game.serverWorld.func_175644_a(EntityArmadillo.class, entity -> true).get(0);
		System.out.println("Spawned an armadillo at " + armadillo.field_70165_t + ", " + armadillo.field_70163_u + ", " + armadillo.field_70161_v
				+ ", " + armadillo.getArmadilloState());

		// The player is about three blocks away and sprinting; in the tests a sprinting player six
		// blocks off rolls it up within 5 ticks.
		game.player.setPosition(0, 64, 0);
		game.player.setSprinting(true);
		game.tick(30);
		System.out.println("The player sprints by: " + armadillo.getArmadilloState());
		game.player.setPosition(100, 63, 100);
		// The tests see unrolling begin within 60 ticks of the player leaving, and it takes
		// another 33 ticks, so 120 covers both.
		game.tick(120);
		System.out.println("The player has gone: " + armadillo.getArmadilloState());
	}
}
