package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host (Minecraft): the game's wolf renderer. */
public class RenderWolf extends RenderLiving<EntityWolf> {
	private static final ResourceLocation WOLF_TEXTURES = new ResourceLocation("textures/entity/wolf/wolf.png");

	public RenderWolf(RenderManager renderManager) {
		super(renderManager, new ModelBase() {
		}, 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityWolf entity) {
		// Always this; the game also has tame, angry textures.
		return WOLF_TEXTURES;
	}
}
