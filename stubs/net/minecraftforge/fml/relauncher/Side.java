package net.minecraftforge.fml.relauncher;

/** Stand-in for the host (Forge): which side the code runs on. */
public enum Side {
	CLIENT, SERVER
}
