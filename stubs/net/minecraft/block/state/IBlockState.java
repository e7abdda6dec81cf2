package net.minecraft.block.state;

/** Stand-in for the host (Minecraft): a block state; there are no blocks here. */
public interface IBlockState {
}
