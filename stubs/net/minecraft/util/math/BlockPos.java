package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/** Stand-in for the host (Minecraft): a block position. */
public class BlockPos {
	/**
	 * This stub has no equals or hashCode, so two positions with the same coordinates are unequal,
	 * unlike Minecraft.
	 */
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	public BlockPos func_177972_a(EnumFacing facing) {
		return new BlockPos(x + facing.offsetX, y + facing.offsetY, z + facing.offsetZ);
	}
}
