package net.minecraft.block;

/** Stand-in for the host (Minecraft): a block type; there are no blocks here. */
public class Block {
}
