package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for the host (Forge): posted on a client when item models are to be registered. */
public class ModelRegistryEvent extends Event {
}
