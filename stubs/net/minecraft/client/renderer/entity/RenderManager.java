package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/** Stand-in for the host (Minecraft): one renderer per entity class, made from the registered factories. */
public class RenderManager {
	private final Map<Class<?>, Render<?>> renderers = new HashMap<>();

	public RenderManager() {
		renderers.put(EntityWolf.class, new RenderWolf(this));
		RenderingRegistry.getFactories().forEach((entityClass, factory) -> renderers.put(entityClass, factory.createRenderFor(this)));
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> getEntityRenderObject(T entity) {
		// Exact class only; the game falls back to a superclass's renderer.
		return (Render<T>) renderers.get(entity.getClass());
	}

	public <T extends Entity> void renderEntity(T entity, float partialTicks) {
		getEntityRenderObject(entity).func_76986_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.rotationYaw, partialTicks);
	}
}
