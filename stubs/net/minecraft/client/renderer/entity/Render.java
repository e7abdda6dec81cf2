package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host (Minecraft): an entity renderer; it keeps the textures bound during the last render. */
public abstract class Render<T extends Entity> {
	protected final RenderManager renderManager;
	public final List<ResourceLocation> boundTextures = new ArrayList<>();

	protected Render(RenderManager renderManager) {
		this.renderManager = renderManager;
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	public void func_110776_a(ResourceLocation texture) {
		boundTextures.add(texture);
	}

	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}
}
