package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for the host (Forge): the first life-cycle event a mod gets. */
public class FMLPreInitializationEvent {
	private final Side side;
	private final ASMDataTable asmData;

	public FMLPreInitializationEvent(Side side, ASMDataTable asmData) {
		this.side = side;
		this.asmData = asmData;
	}

	public Side getSide() {
		return side;
	}

	public ASMDataTable getAsmData() {
		return asmData;
	}
}
