package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for the host (Forge): a living entity is being rendered. */
public class RenderLivingEvent<T extends EntityLivingBase> extends Event {
	private final T entity;
	private final RenderLivingBase<T> renderer;

	public RenderLivingEvent(T entity, RenderLivingBase<T> renderer) {
		this.entity = entity;
		this.renderer = renderer;
	}

	public T getEntity() {
		return entity;
	}

	public RenderLivingBase<T> getRenderer() {
		return renderer;
	}

	/** Posted before the entity is drawn; cancelling skips the drawing. */
	public static class Pre<T extends EntityLivingBase> extends RenderLivingEvent<T> {
		public Pre(T entity, RenderLivingBase<T> renderer) {
			super(entity, renderer);
		}

		@Override
		public boolean isCancelable() {
			return true;
		}
	}
}
