package net.mcreator.armadillo.client;

import doggytalents.client.renderer.entity.RenderDog;
import doggytalents.entity.EntityDog;

import net.mcreator.armadillo.client.renderer.LayerWolfArmor;
import net.mcreator.armadillo.client.renderer.LayerWolfArmorDamage;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Subscribes only on the client; the handler adds the armor layer and its crack overlay to the dog
 * renderer once, on the first dog render event seen.
 */
@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientEventHandler {
    private static boolean layerAdded = false;

    @SubscribeEvent
    @Optional.Method(modid = "doggytalents")
    public static void onRenderDog(RenderLivingEvent.Pre<EntityDog> event) {
        // The flag is static and set only on success, so a failed add is retried on every later
        // dog render; after success no renderer is ever checked again.
        if (event.getRenderer() instanceof RenderDog && !layerAdded) {
            RenderDog renderDog = (RenderDog) event.getRenderer();
            try {
                // 添加盔甲层
                renderDog.func_177094_a(new LayerWolfArmor(renderDog));
                // The crack overlay goes after the armor so it draws on top of it.
                renderDog.func_177094_a(new LayerWolfArmorDamage(renderDog));
                // Set after the add so an exception leaves the flag false.
                layerAdded = true;
                System.out.println("[Armadillo] Dog armor layer added");
            } catch (Exception e) {
                System.err.println("[Armadillo] Failed to add layer: " + e.getMessage());
            }
        }

    }

}
