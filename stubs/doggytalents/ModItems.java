package doggytalents;

import net.minecraft.item.Item;

/** Stand-in for the doggytalents mod: its training treat, which turns a tamed wolf into a dog. */
public class ModItems {
	public static final Item TRAINING_TREAT = new Item().setRegistryName("doggytalents:training_treat");
}
