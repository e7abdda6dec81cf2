package net.minecraftforge.fml.common.event;

/** Stand-in for the host (Forge): the last life-cycle event of loading. */
public class FMLPostInitializationEvent {
}
