/*
 * Holds the mod's elements, the item suppliers they add and its sound events, and drives their
 * registration. The constructor fills a map keyed by location: the six ModSounds objects first,
 * then a new SoundEvent for each name in SOUND_NAMES. putIfAbsent means a name already covered by
 * a ModSounds object keeps that object. preInit finds tagged classes in the ASM data table, builds
 * each with the constructor that takes this holder, sorts them by sortid and calls initElements in
 * that order. registerSounds then registers every mapped event under its key.
 */
package net.mcreator.armadillo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.armadillo.util.ModSounds;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ElementsArmadilloMod {
	/**
	 * Every sound the mod plays, in the "armadillo" namespace; each has an entry in
	 * assets/armadillo/sounds.json.
	 */
	private static final String[] SOUND_NAMES = { "ambient1", "ambient2", "ambient3", "ambient4", "ambient5", "ambient6", "ambient7", "ambient8",
			"death1", "death2", "death3", "death4", "eat1", "eat2", "eat3", "hurt1", "hurt2", "hurt3", "hurt4", "hurt5", "hurt_reduced1",
			"hurt_reduced2", "hurt_reduced3", "hurt_reduced4", "land1", "scute_drop1", "scute_drop2", "step1", "step2_1", "step3", "step4", "step5",
			"roll1", "roll2", "roll3", "roll4", "unroll_start", "unroll_finish1", "unroll_finish2", "peek", "brush_armadillo1", "brush_armadillo2",
			"equip_wolf1", "equip_wolf2", "repair_wolf1", "repair_wolf2", "repair_wolf3", "repair_wolf4", "unequip_wolf1", "unequip_wolf2",
			"damage_wolf1", "damage_wolf2", "damage_wolf3", "damage_wolf4", "crack_wolf1", "crack_wolf2", "crack_wolf3", "crack_wolf4", "break_wolf" };

	/**
	 * Filled by preInit and sorted by sortid before any element is initialised.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Suppliers rather than items, so each Item is built only when ArmadilloMod.registerItems
	 * calls get.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	/**
	 * Insertion order is kept, so registration order is the ModSounds events first and then the
	 * list order. Each location appears only once.
	 */
	private final Map<ResourceLocation, SoundEvent> sounds = new LinkedHashMap<>();

	public ElementsArmadilloMod() {
		// ModSounds' events are played directly, so those very objects are the ones registered.
		for (SoundEvent sound : new SoundEvent[] { ModSounds.EQUIP_WOLF, ModSounds.UNEQUIP_WOLF, ModSounds.BREAK_WOLF, ModSounds.DAMAGE_WOLF,
				ModSounds.CRACK_WOLF, ModSounds.REPAIR_WOLF })
			sounds.put(sound.func_187503_a(), sound);
		// SOUND_NAMES holds 59 names, the same count the load test finds in sounds.json. A
		// location that is already mapped, such as armadillo:equip_wolf1 according to that test,
		// keeps its ModSounds object.
		for (String name : SOUND_NAMES) {
			ResourceLocation location = new ResourceLocation(ArmadilloMod.MODID, name);
			sounds.putIfAbsent(location, new SoundEvent(location));
		}
	}

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// Each entry is a class carrying ModElement.Tag, found by the annotation's class name.
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName())) {
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses of ModElement count. A class that extends another element
				// is skipped.
				if (clazz.getSuperclass() == ElementsArmadilloMod.ModElement.class)
					elements.add((ElementsArmadilloMod.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		} catch (Exception e) {
			// The first failure ends the loop, so elements found before it are kept, later ones
			// are skipped, and sorting and init still go ahead.
			e.printStackTrace();
		}
		// Ascending sortid. ItemArmadilloScute uses 3, so it runs before any element with a higher
		// id.
		Collections.sort(elements);
		// Items are added here, so the order of the items list follows sortid.
		elements.forEach(ElementsArmadilloMod.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each event gets its map key as its registry name before it is registered.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Runtime retention is kept on the annotation, while discovery reads it through Forge's
		 * ASM data table by class name.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsArmadilloMod elements;
		protected final int sortid;

		public ModElement(ElementsArmadilloMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@SideOnly(Side.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this sorts first. For example, sortid 3 against 5 gives -2.
			return this.sortid - other.sortid;
		}
	}
}
