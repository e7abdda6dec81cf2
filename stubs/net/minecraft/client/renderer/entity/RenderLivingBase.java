package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Stand-in for the host (Minecraft): renders a living entity without drawing. doRender posts
 * RenderLivingEvent.Pre, binds the entity's texture, poses the main model from the entity's limb
 * swing and age, renders it, then each layer in order.
 */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
	protected ModelBase field_77045_g;
	protected final List<LayerRenderer<T>> layerRenderers = new ArrayList<>();

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
	}

	@SuppressWarnings("unchecked")
	public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) {
		return layerRenderers.add((LayerRenderer<T>) layer);
	}

	public ModelBase func_177087_b() {
		return field_77045_g;
	}

	public List<LayerRenderer<T>> getLayers() {
		return layerRenderers;
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, this)))
			return;
		boundTextures.clear();
		float ageInTicks = entity.ticksExisted + partialTicks;
		float scale = 0.0625F;
		func_110776_a(func_110775_a(entity));
		field_77045_g.func_78086_a(entity, entity.limbSwing, entity.limbSwingAmount, partialTicks);
		// Head yaw and pitch are always 0 here, while the game takes them from the entity's head
		// rotation and pitch.
		field_77045_g.func_78087_a(entity.limbSwing, entity.limbSwingAmount, ageInTicks, 0.0F, 0.0F, scale, entity);
		field_77045_g.func_78088_a(entity, entity.limbSwing, entity.limbSwingAmount, ageInTicks, 0.0F, 0.0F, scale);
		// Unlike the game, no RenderLivingEvent.Post is posted after the layers.
		for (LayerRenderer<T> layer : layerRenderers)
			layer.func_177141_a(entity, entity.limbSwing, entity.limbSwingAmount, partialTicks, ageInTicks, 0.0F, 0.0F, scale);
	}
}
