package net.minecraft.entity;

/** Stand-in for the host (Minecraft). */
public enum EnumCreatureAttribute {
	UNDEFINED, UNDEAD, ARTHROPOD
}
