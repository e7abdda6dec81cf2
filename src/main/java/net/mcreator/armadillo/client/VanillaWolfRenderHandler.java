/*
 * Attaches the vanilla-wolf armor layer and its damage overlay to each wolf renderer the first
 * time a pre-render event arrives for it. The renderer is recorded in processedRenderers before
 * anything else, so every later event for the same renderer returns at once. hasArmorLayer scans
 * the renderer's layer list by reflection, so a renderer that already holds a
 * LayerVanillaWolfArmor is not given a second one.
 */
package net.mcreator.armadillo.client;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.armadillo.client.renderer.LayerVanillaWolfArmor;
import net.mcreator.armadillo.client.renderer.LayerVanillaWolfArmorDamage;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class VanillaWolfRenderHandler {

    // 使用Set来跟踪已经处理过的渲染器，避免重复添加
    private static final Set<RenderLivingBase<?>> processedRenderers = new HashSet<>();

    @SubscribeEvent
    public static void onRenderWolfPre(RenderLivingEvent.Pre<EntityWolf> event) {
        // 检查是否是EntityWolf
        if (!(event.getEntity() instanceof EntityWolf)) return;

        // 检查渲染器是否是RenderLivingBase
        if (!(event.getRenderer() instanceof RenderLivingBase)) return;

        RenderLivingBase<?> renderer = event.getRenderer();

        // 检查是否已经处理过这个渲染器
        if (processedRenderers.contains(renderer)) {
            return;
        }

        // 标记为已处理
        processedRenderers.add(renderer);

        // 首先检查是否已经有盔甲层
        if (hasArmorLayer(renderer)) {
            System.out.println("[Armadillo] Layers already present on: " + renderer.getClass().getName());
            return;
        }

        try {
            // 使用RenderLivingBase的func_177094_a方法来添加层
            renderer.func_177094_a(new LayerVanillaWolfArmor(renderer));
            renderer.func_177094_a(new LayerVanillaWolfArmorDamage(renderer));

            System.out.println("[Armadillo] Added layers to: " + renderer.getClass().getName());

        } catch (Exception e) {
            System.err.println("[Armadillo] Failed to add layers: " + e.getMessage());
            e.printStackTrace();
        }
    }

    // 检查渲染器是否已经有盔甲层
    private static boolean hasArmorLayer(RenderLivingBase<?> renderer) {
        try {
            // 通过反射检查layerRenderers字段中是否已经有我们的层
            Field field = RenderLivingBase.class.getDeclaredField("layerRenderers");
            field.setAccessible(true);
            List<?> layers = (List<?>) field.get(renderer);

            for (Object layer : layers) {
                if (layer instanceof LayerVanillaWolfArmor) {
                    return true;
                }
            }
        } catch (Exception e) {
            System.err.println("[Armadillo] hasArmorLayer reflection failed: " + e.getMessage());
            // 如果反射失败，就当作没有层，让我们添加
        }
        return false;
    }
}
