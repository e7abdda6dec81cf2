package net.minecraft.entity.player;

/** Stand-in for the host (Minecraft). */
public class PlayerCapabilities {
	public boolean field_75098_d;
}
