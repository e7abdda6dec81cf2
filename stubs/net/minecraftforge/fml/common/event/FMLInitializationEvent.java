package net.minecraftforge.fml.common.event;

/** Stand-in for the host (Forge): the life-cycle event after the registries are filled. */
public class FMLInitializationEvent {
}
