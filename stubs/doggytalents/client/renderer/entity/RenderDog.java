/*
 * Draws every dog with a ModelDog of scale factor 0 and shadow size 0.5, and binds one fixed
 * classic texture for all dogs whatever their state.
 */
package doggytalents.client.renderer.entity;

import doggytalents.client.model.entity.ModelDog;
import doggytalents.entity.EntityDog;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the doggytalents mod: the dog renderer. */
public class RenderDog extends RenderLiving<EntityDog> {
	private static final ResourceLocation DOG_TEXTURE = new ResourceLocation("doggytalents", "textures/entity/doggytalents/classic.png");

	public RenderDog(RenderManager renderManager) {
		super(renderManager, new ModelDog(0.0F), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDog entity) {
		return DOG_TEXTURE;
	}
}
