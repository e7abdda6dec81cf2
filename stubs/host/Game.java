package host;

import java.util.HashMap;
import java.util.Map;

import doggytalents.client.renderer.entity.RenderDog;
import doggytalents.entity.EntityDog;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for the host: a single-player game. It loads one mod as a client or a server, with or
 * without doggytalents, and makes a server world with a player in it and, on a client, the client
 * world beside it. A tick runs the server's scheduled tasks, updates the server world, copies its
 * data parameters to the client copies, then ticks the client.
 */
public class Game {
	public final Side side;
	public final MinecraftServer server = new MinecraftServer();
	public RenderManager renderManager;
	public World serverWorld;
	public World clientWorld;
	public EntityPlayer player;
	private Minecraft minecraft;

	private Game(Side side) {
		this.side = side;
	}

	public static Game load(Class<?> modClass, Side side, boolean withDoggyTalents) throws Exception {
		if (withDoggyTalents && side == Side.CLIENT)
			RenderingRegistry.registerEntityRenderingHandler(EntityDog.class, RenderDog::new);
		Loader.loadMod(modClass, side, withDoggyTalents ? new String[] { "doggytalents" } : new String[0]);
		Game game = new Game(side);
		if (side == Side.CLIENT)
			game.renderManager = new RenderManager();
		game.makeWorlds(new HashMap<>());
		return game;
	}

	private void makeWorlds(Map<String, NBTTagCompound> savedData) {
		serverWorld = new World(false, savedData);
		if (side == Side.CLIENT) {
			clientWorld = new World(true, new HashMap<>());
			serverWorld.setClientWorld(clientWorld);
			minecraft = new Minecraft(clientWorld);
		}
		player = new EntityPlayer(serverWorld);
		serverWorld.func_72838_d(player);
	}

	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			server.runScheduledTasks();
			serverWorld.updateEntities();
			if (minecraft != null)
				minecraft.runTick();
		}
	}

	/** Saves the server world's data and makes the worlds again from it, as when a world is quit and opened again. */
	public void reloadWorld() {
		makeWorlds(serverWorld.func_175693_T().save());
	}
}
