/*
 * Draws armor over a vanilla wolf by rendering the renderer's own model a second time with
 * ARMOR_TEXTURE bound. Armor presence comes from the client cache first and then from the wolf's
 * hasWolfArmor tag, so either source alone is enough to show it. Nothing is drawn when
 * func_82150_aj() returns true.
 */
package net.mcreator.armadillo.client.renderer;

import net.mcreator.armadillo.event.WolfArmorHandler;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerVanillaWolfArmor implements LayerRenderer<EntityWolf> {
    private final RenderLivingBase<EntityWolf> wolfRenderer;
    private static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("armadillo", "textures/entity/wolf/wolf_armor.png");

    public LayerVanillaWolfArmor(RenderLivingBase<?> rendererIn) {
        this.wolfRenderer = (RenderLivingBase<EntityWolf>) rendererIn;
    }

    @Override
    public void func_177141_a(EntityWolf wolf, float limbSwing, float limbSwingAmount, float partialTicks,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // 检查是否有盔甲
        boolean hasArmor = WolfArmorHandler.ArmorSyncHandler.clientArmorCache.getOrDefault(wolf.func_145782_y(), false);

        // getOrDefault yields false for an id the cache has never seen, so a wolf that was never
        // synced through the cache still shows armor if its tag holds true.
        if (!hasArmor) {
            hasArmor = wolf.getEntityData().func_74767_n("hasWolfArmor");
        }

        if (hasArmor && !wolf.func_82150_aj()) {
            // 绑定盔甲贴图
            this.wolfRenderer.func_110776_a(ARMOR_TEXTURE);

            // The color is reset to 1,1,1,1 before the model pass so the armor texture is drawn
            // untinted.
            GlStateManager.func_179094_E();
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

            this.wolfRenderer.func_177087_b().func_78088_a(
                    wolf, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale
            );

            GlStateManager.func_179121_F();
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
