package net.minecraft.util;

/** Stand-in for the host (Minecraft). */
public enum EnumActionResult {
	/**
	 * Minecraft also has FAIL, which this stub lacks.
	 */
	SUCCESS, PASS
}
