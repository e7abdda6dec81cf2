/*
 * Forge entry point. In pre-initialization it subscribes itself and the spider goal's handler to
 * the event bus, fills the element list, registers the armadillo entity and, on a client only, its
 * renderer. Later registry events hand over the items and sounds that ElementsArmadilloMod has
 * gathered, and model registration is passed to each element. registerItems sees only the
 * suppliers that initElements added, so preInit must have run before it.
 */
package net.mcreator.armadillo;

import java.util.function.Supplier;

import net.mcreator.armadillo.entity.EntityArmadillo;
import net.mcreator.armadillo.entity.ai.EntityAISpiderFleeArmadillo;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = ArmadilloMod.MODID, version = ArmadilloMod.VERSION)
public class ArmadilloMod {
	public static final String MODID = "armadillo";
	public static final String VERSION = "1.0";

	/**
	 * Forge fills this with the mod object, and the load test checks that it is not null.
	 */
	@Mod.Instance(MODID)
	public static ArmadilloMod instance;

	public ElementsArmadilloMod elements = new ElementsArmadilloMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Registering the instance subscribes its non-static handlers: items, sounds and, on the
		// client, models.
		MinecraftForge.EVENT_BUS.register(this);
		// The spider goal's join handler is static and its class has no EventBusSubscriber, so it
		// is put on the bus here.
		MinecraftForge.EVENT_BUS.register(EntityAISpiderFleeArmadillo.class);
		// Finds and initialises the elements, which add the item suppliers that registerItems
		// reads later.
		elements.preInit(event);
		EntityArmadillo.register();
		// A dedicated server gets no renderer, and the server load test checks that no render
		// factory exists there.
		if (event.getSide() == Side.CLIENT)
			EntityArmadillo.registerRender();
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called here once, so each Item is built at registration. The load test
		// shows the holder fields end up with these same instances.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Elements read their injected holder fields here, so this relies on the items already
		// being registered.
		elements.elements.forEach(element -> element.registerModels(event));
	}
}
