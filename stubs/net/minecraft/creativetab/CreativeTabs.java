package net.minecraft.creativetab;

/** Stand-in for the host (Minecraft): the creative inventory tabs the mod names. */
public class CreativeTabs {
	public static final CreativeTabs field_78026_f = new CreativeTabs();
	public static final CreativeTabs field_78037_j = new CreativeTabs();
	public static final CreativeTabs field_78035_l = new CreativeTabs();
}
