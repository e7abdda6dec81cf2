package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for the host (Forge): the side a message was received on. */
public class MessageContext {
	public final Side side;

	public MessageContext(Side side) {
		this.side = side;
	}
}
