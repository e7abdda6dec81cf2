package net.minecraft.client.model;

/** Stand-in for the host (Minecraft): one box of a model part; nothing is drawn here. */
public class ModelBox {
	/**
	 * Keeps none of its arguments, unlike Minecraft.
	 */
	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
	}
}
