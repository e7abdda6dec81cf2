package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Stand-in for the host (Forge): the item models mods register on a client. */
public class ModelLoader {
	private static final Map<Item, ModelResourceLocation> itemModels = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		// Metadata is ignored here; Forge keeps one model per item and metadata.
		itemModels.put(item, model);
	}

	public static ModelResourceLocation getItemModel(Item item) {
		return itemModels.get(item);
	}
}
