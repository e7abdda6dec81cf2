/*
 * Draws a crack overlay on a doggytalents dog wearing armor, using the same getCapeData() == -5
 * and visibility test as LayerWolfArmor. It renders its own ModelDog with one of three damage
 * textures and alpha blending. Durability comes from getObject first and then from the entity-data
 * tag. The overlay is skipped when durability is zero or less, or when its ratio to
 * ARMOR_MAX_DURABILITY is above 0.75.
 */
package net.mcreator.armadillo.client.renderer;

import doggytalents.client.model.entity.ModelDog;
import doggytalents.client.renderer.entity.RenderDog;
import doggytalents.entity.EntityDog;

import net.mcreator.armadillo.event.WolfArmorHandler;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Optional.Interface(iface = "net.minecraft.client.renderer.entity.layers.LayerRenderer",
        modid = "doggytalents")
public class LayerWolfArmorDamage implements LayerRenderer<EntityDog> {
    private final RenderDog dogRenderer;
    private final ModelDog armorModel;
    private static final ResourceLocation[] DAMAGE_TEXTURES = new ResourceLocation[]{
            new ResourceLocation("armadillo", "textures/entity/dog/wolf_armor_damage_1.png"),
            new ResourceLocation("armadillo", "textures/entity/dog/wolf_armor_damage_2.png"),
            new ResourceLocation("armadillo", "textures/entity/dog/wolf_armor_damage_3.png")
    };

    public LayerWolfArmorDamage(RenderDog dogRendererIn) {
        this.dogRenderer = dogRendererIn;
        // This model is built with 0.4F where LayerWolfArmor uses 0.0F. It copies the main model's
        // state on each render call.
        this.armorModel = new ModelDog(0.4F);
    }

    @Override
    @Optional.Method(modid = "doggytalents")
    public void func_177141_a(EntityDog dog, float limbSwing, float limbSwingAmount,
                              float partialTicks, float ageInTicks, float netHeadYaw,
                              float headPitch, float scale) {
        if (dog.getCapeData() == -5 && !dog.func_82150_aj()) {
            Integer durabilityObj = (Integer) dog.getObject("wolfArmorDurability", Integer.class);
            // The tag is read only when getObject returns null. A non-null zero from getObject is
            // used as it stands, and it yields no overlay.
            int currentDurability = durabilityObj != null ? durabilityObj :
                    dog.getEntityData().func_74762_e("wolfArmorDurability");

            ResourceLocation damageTexture = getDamageTexture(currentDurability);

            if (damageTexture != null) {
                this.dogRenderer.func_110776_a(damageTexture);

                GlStateManager.func_179094_E();
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                GlStateManager.func_179147_l();
                GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
                        GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
                // The state set here is undone in reverse after the model pass: the depth function
                // goes back to 515, blending is turned off, and then the matrix is popped, so
                // blending does not carry into later layers.
                GlStateManager.func_179143_c(514);

                this.armorModel.func_178686_a(this.dogRenderer.func_177087_b());
                this.armorModel.func_78086_a(dog, limbSwing, limbSwingAmount, partialTicks);
                this.armorModel.func_78088_a(dog, limbSwing, limbSwingAmount, ageInTicks,
                        netHeadYaw, headPitch, scale);

                GlStateManager.func_179143_c(515);
                GlStateManager.func_179084_k();
                GlStateManager.func_179121_F();
            }
        }
    }

    private ResourceLocation getDamageTexture(int durability) {
        // For example, a ratio of 0.25 returns DAMAGE_TEXTURES[2] and a ratio of 0.6 returns [0].
        // The float cast keeps the division from truncating to 0 for every durability below the
        // maximum.
        if (durability <= 0) return null;

        float durabilityPercent = (float) durability / WolfArmorHandler.ARMOR_MAX_DURABILITY;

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
