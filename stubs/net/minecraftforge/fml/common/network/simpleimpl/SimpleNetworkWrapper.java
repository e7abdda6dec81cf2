/*
 * sendToAll never leaves the process: it passes the message through bytes straight to a new
 * handler of a client-side registration, drops any reply, and does nothing without a client.
 */
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for the host (Forge): a channel of messages, each kind with its id and the handler of
 * the side that receives it. sendToAll goes to the client of a client run, through bytes.
 */
public class SimpleNetworkWrapper {
	public final String name;
	private final Map<Class<?>, Registration> registrations = new HashMap<>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler,
			Class<REQ> messageType, int discriminator, Side side) {
		registrations.put(messageType, new Registration(handler, discriminator, side));
	}

	public boolean carries(Class<? extends IMessage> messageType, Side side) {
		Registration registration = registrations.get(messageType);
		return registration != null && registration.side == side;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void sendToAll(IMessage message) {
		Registration registration = registrations.get(message.getClass());
		if (Minecraft.func_71410_x() == null || registration == null || registration.side != Side.CLIENT)
			return;
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(registration.discriminator);
		message.toBytes(buf);
		try {
			if (buf.readByte() != registration.discriminator)
				throw new IllegalStateException("wrong discriminator");
			IMessage received = message.getClass().getConstructor().newInstance();
			received.fromBytes(buf);
			IMessageHandler handler = registration.handler.getConstructor().newInstance();
			handler.onMessage(received, new MessageContext(Side.CLIENT));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static class Registration {
		final Class<? extends IMessageHandler<?, ?>> handler;
		final int discriminator;
		final Side side;

		Registration(Class<? extends IMessageHandler<?, ?>> handler, int discriminator, Side side) {
			this.handler = handler;
			this.discriminator = discriminator;
			this.side = side;
		}
	}
}
