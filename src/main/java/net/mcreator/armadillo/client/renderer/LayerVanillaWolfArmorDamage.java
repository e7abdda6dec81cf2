/*
 * Draws a crack overlay on an armored vanilla wolf. It picks one of three textures from the ratio
 * of current durability to WolfArmorHandler.ARMOR_MAX_DURABILITY and renders the renderer's main
 * model again with blending on. Armor presence and durability are both read from the client caches
 * first, falling back to the wolf's entity-data tag. No overlay is drawn above three quarters
 * durability, or at zero or below.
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
public class LayerVanillaWolfArmorDamage implements LayerRenderer<EntityWolf> {
    private final RenderLivingBase<EntityWolf> wolfRenderer;
    private static final ResourceLocation[] DAMAGE_TEXTURES = new ResourceLocation[]{
            new ResourceLocation("armadillo", "textures/entity/wolf/wolf_armor_damage_1.png"),
            new ResourceLocation("armadillo", "textures/entity/wolf/wolf_armor_damage_2.png"),
            new ResourceLocation("armadillo", "textures/entity/wolf/wolf_armor_damage_3.png")
    };

    public LayerVanillaWolfArmorDamage(RenderLivingBase<?> wolfRendererIn) {
        this.wolfRenderer = (RenderLivingBase<EntityWolf>) wolfRendererIn;
    }

    @Override
    public void func_177141_a(EntityWolf wolf, float limbSwing, float limbSwingAmount, float partialTicks,
                              float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        boolean hasArmor = WolfArmorHandler.ArmorSyncHandler.clientArmorCache.getOrDefault(wolf.func_145782_y(), false);

        if (!hasArmor) {
            hasArmor = wolf.getEntityData().func_74767_n("hasWolfArmor");
        }

        if (hasArmor && !wolf.func_82150_aj()) {
            // A wolf missing from the durability cache defaults to the maximum, which maps to no
            // overlay; only a cached value of zero or less falls through to the tag.
            int currentDurability = WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache.getOrDefault(wolf.func_145782_y(), WolfArmorHandler.ARMOR_MAX_DURABILITY);

            if (currentDurability <= 0) {
                currentDurability = wolf.getEntityData().func_74762_e("wolfArmorDurability");
            }

            ResourceLocation damageTexture = getDamageTexture(currentDurability);

            if (damageTexture != null) {
                this.wolfRenderer.func_110776_a(damageTexture);

                GlStateManager.func_179094_E();
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                GlStateManager.func_179147_l();
                // Alpha blending lets the transparent parts of the crack texture show the armor
                // beneath it. The depth function is set to 514 for the model pass, then set to 515
                // and blending is disabled before the pop.
                GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                        GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
                GlStateManager.func_179143_c(514);

                this.wolfRenderer.func_177087_b().func_78088_a(
                        wolf, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale
                );

                GlStateManager.func_179143_c(515);
                GlStateManager.func_179084_k();
                GlStateManager.func_179121_F();
            }
        }
    }

    private ResourceLocation getDamageTexture(int durability) {
        // Zero or negative durability gives null, so the caller skips drawing. A ratio above 0.75,
        // including any durability above the maximum, also gives null.
        if (durability <= 0) return null;

        float durabilityPercent = (float) durability / WolfArmorHandler.ARMOR_MAX_DURABILITY;

        // The bounds are checked from most damaged up and each is inclusive. A ratio of 0.2 picks
        // DAMAGE_TEXTURES[2], exactly 0.5 picks [1], and 0.7 picks [0].
        if (durabilityPercent <= 0.25f) {
            return DAMAGE_TEXTURES[2];
        } else if (durabilityPercent <= 0.5f) {
            return DAMAGE_TEXTURES[1];
        } else if (durabilityPercent <= 0.75f) {
            return DAMAGE_TEXTURES[0];
        }

        return null;
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
