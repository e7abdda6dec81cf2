package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

/** Stand-in for the host (Forge): hands out the running server. */
public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return MinecraftServer.instance;
	}
}
