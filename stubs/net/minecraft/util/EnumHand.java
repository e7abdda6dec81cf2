package net.minecraft.util;

/** Stand-in for the host (Minecraft). */
public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
