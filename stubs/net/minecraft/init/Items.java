package net.minecraft.init;

import net.minecraft.item.Item;

/** Stand-in for the host (Minecraft): the game's own items that the mod names. */
public class Items {
	public static final Item field_151070_bp = register("spider_eye", new Item());
	public static final Item field_151097_aZ = register("shears", new Item().func_77656_e(238));

	private static Item register(String name, Item item) {
		Item.field_150901_e.register(item.setRegistryName("minecraft:" + name).getRegistryName(), item);
		return item;
	}
}
