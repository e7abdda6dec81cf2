package net.minecraft.entity;

/** Stand-in for the host (Minecraft). */
public enum EnumCreatureType {
	CREATURE
}
