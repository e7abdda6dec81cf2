/*
 * Runs one mod through Forge's loading steps inside the running process, using reflection instead
 * of Forge's jar scanning; classes are found only by walking the mod package's folder on disk, so
 * the mod's classes must sit unpacked in a directory.
 */
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for the host (Forge): the mod loader, once per game, in Forge 1.12's order. */
public class Loader {
	private static final Set<String> loadedMods = new HashSet<>();
	private static String activeModId = "minecraft";

	public static boolean isModLoaded(String modid) {
		return loadedMods.contains(modid);
	}

	public static String activeModId() {
		return activeModId;
	}

	/**
	 * Constructs the @Mod class and sets its @Mod.Instance field; puts every class of the mod's
	 * package marked @Mod.EventBusSubscriber for this side on the bus; sends preInit; posts the
	 * Item, then the SoundEvent registry event; fills the @GameRegistry.ObjectHolder fields; on a
	 * client posts ModelRegistryEvent; sends init and postInit. otherMods are the other mods
	 * present in the game.
	 */
	public static Object loadMod(Class<?> modClass, Side side, String... otherMods) throws Exception {
		String modid = modClass.getAnnotation(Mod.class).modid();
		loadedMods.add(modid);
		loadedMods.addAll(Arrays.asList(otherMods));
		activeModId = modid;
		List<Class<?>> classes = findClasses(modClass);
		Object mod = modClass.getConstructor().newInstance();
		// Any @Mod.Instance field of the mod class gets this instance, and the annotation's value
		// is ignored, whereas Forge can use it to inject another mod's instance.
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
		}
		for (Class<?> clazz : classes) {
			Mod.EventBusSubscriber subscriber = clazz.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(side))
				MinecraftForge.EVENT_BUS.register(clazz);
		}
		sendLifeCycleEvent(mod, new FMLPreInitializationEvent(side, new ASMDataTable(classes)));
		// Only the Item and SoundEvent registry events are posted here, while Forge also posts
		// others, such as Block, before items.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, item -> Item.field_150901_e.register(item.getRegistryName(), item)));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(SoundEvent.class,
				sound -> SoundEvent.field_187505_a.register(sound.getRegistryName(), sound)));
		fillObjectHolders(classes);
		if (side == Side.CLIENT)
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		sendLifeCycleEvent(mod, new FMLInitializationEvent());
		sendLifeCycleEvent(mod, new FMLPostInitializationEvent());
		activeModId = "minecraft";
		return mod;
	}

	private static List<Class<?>> findClasses(Class<?> modClass) throws Exception {
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class")).sorted()::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
			}
		}
		return classes;
	}

	private static void sendLifeCycleEvent(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				method.invoke(mod, event);
		}
	}

	/** The holder fields are static final and null in source, so they are written the way Forge does, past the final. */
	private static void fillObjectHolders(List<Class<?>> classes) throws Exception {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		for (Class<?> clazz : classes) {
			for (Field field : clazz.getDeclaredFields()) {
				GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(field.getModifiers()))
					continue;
				ResourceLocation name = new ResourceLocation(holder.value());
				Object value = SoundEvent.class.isAssignableFrom(field.getType()) ? SoundEvent.field_187505_a.func_82594_a(name) : Item.field_150901_e.func_82594_a(name);
				Class.forName(clazz.getName(), true, clazz.getClassLoader());
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
		}
	}
}
