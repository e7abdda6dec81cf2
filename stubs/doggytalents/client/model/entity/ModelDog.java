package doggytalents.client.model.entity;

import net.minecraft.client.model.ModelBase;

/** Stand-in for the doggytalents mod: the dog model, optionally inflated. */
public class ModelDog extends ModelBase {
	/**
	 * Ignores the scale and builds no parts, unlike the doggytalents model.
	 */
	public ModelDog(float scaleFactor) {
	}
}
