/*
 * Draws armor on a doggytalents dog when getCapeData() returns -5 and func_82150_aj() is false. It
 * uses a separate ModelDog that copies the main model's state on every frame before it renders.
 * Because the texture is chosen from the durability ratio, this layer alone shows either the plain
 * armor or one of three cracked variants. The @Optional annotations let the class load when that
 * mod is absent.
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
public class LayerWolfArmor implements LayerRenderer<EntityDog> {
    private final RenderDog dogRenderer;
    /**
     * Built with 0.0F, where LayerWolfArmorDamage uses 0.4F. The same model is reused on every
     * render call and gets its pose from the main model each time.
     */
    private final ModelDog armorModel;
    private static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("armadillo",
            "textures/entity/dog/wolf_armor.png");
    private static final ResourceLocation[] DAMAGE_TEXTURES = new ResourceLocation[]{
            new ResourceLocation("armadillo", "textures/entity/dog/wolf_armor_damage_1.png"),
            new ResourceLocation("armadillo", "textures/entity/dog/wolf_armor_damage_2.png"),
            new ResourceLocation("armadillo", "textures/entity/dog/wolf_armor_damage_3.png")};

    public LayerWolfArmor(RenderDog dogRendererIn) {
        this.dogRenderer = dogRendererIn;
        this.armorModel = new ModelDog(0.0F);
    }

    @Override
    @Optional.Method(modid = "doggytalents")
    public void func_177141_a(EntityDog dog, float limbSwing, float limbSwingAmount,
                              float partialTicks, float ageInTicks, float netHeadYaw,
                              float headPitch, float scale) {
        if (dog.getCapeData() == -5 && !dog.func_82150_aj()) {
            // 从实体的自定义数据读取耐久
            int currentDurability = dog.getEntityData().func_74762_e("wolfArmorDurability");

            // 如果无效，尝试通过 getObject 读取作为回退
            if (currentDurability <= 0) {
                // Durability is looked up in three steps, each used only when the one before gives
                // zero or less: the entity-data tag, then getObject, then the client cache. The
                // cache defaults to ARMOR_MAX_DURABILITY for an unknown id, and that value selects
                // ARMOR_TEXTURE.
                Integer durabilityObj = (Integer) dog.getObject("wolfArmorDurability", Integer.class);
                currentDurability = durabilityObj != null ? durabilityObj : 0;
            }

            if (currentDurability <= 0) {
                // 最后的回退：使用客户端缓存
                currentDurability = WolfArmorHandler.ArmorSyncHandler.clientDurabilityCache
                        .getOrDefault(dog.func_145782_y(), WolfArmorHandler.ARMOR_MAX_DURABILITY);
            }

            // 选择盔甲贴图
            ResourceLocation texture = getArmorTexture(currentDurability);

            this.dogRenderer.func_110776_a(texture);
            GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);

            // The model copies state from the main model and then takes this frame's limb values
            // before the render call, so the armor follows the dog's current pose rather than a
            // stale one.
            this.armorModel.func_178686_a(this.dogRenderer.func_177087_b());
            this.armorModel.func_78086_a(dog, limbSwing, limbSwingAmount, partialTicks);

            this.armorModel.func_78088_a(dog, limbSwing, limbSwingAmount, ageInTicks,
                    netHeadYaw, headPitch, scale);
        }
    }

    /**
     * 根据耐久度选择盔甲贴图
     */
    private ResourceLocation getArmorTexture(int durability) {
        // Every input yields a texture. Zero or less and ratios above 0.75 both return
        // ARMOR_TEXTURE, and a ratio of 0.4, for example, returns DAMAGE_TEXTURES[1].
        if (durability <= 0) {
            return ARMOR_TEXTURE; // 默认贴图
        }

        // 计算耐久百分比
        float durabilityPercent = (float) durability / WolfArmorHandler.ARMOR_MAX_DURABILITY;

        if (durabilityPercent <= 0.25f) {
            return DAMAGE_TEXTURES[2]; // 75%损坏
        } else if (durabilityPercent <= 0.5f) {
            return DAMAGE_TEXTURES[1]; // 50%损坏
        } else if (durabilityPercent <= 0.75f) {
            return DAMAGE_TEXTURES[0]; // 25%损坏
        } else {
            return ARMOR_TEXTURE; // 无损坏
        }
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
