/*
 * Declares six shared sound events for wolf armor, each identified by a path in the armadillo
 * namespace; each path must match an entry in the mod's sound definitions for the sound to play.
 */
package net.mcreator.armadillo.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ModSounds {
	public static final SoundEvent EQUIP_WOLF = new SoundEvent(new ResourceLocation("armadillo", "equip_wolf1"));
	public static final SoundEvent UNEQUIP_WOLF = new SoundEvent(new ResourceLocation("armadillo", "unequip_wolf1"));
	public static final SoundEvent BREAK_WOLF = new SoundEvent(new ResourceLocation("armadillo", "break_wolf"));
	public static final SoundEvent DAMAGE_WOLF = new SoundEvent(new ResourceLocation("armadillo", "damage_wolf1"));
	public static final SoundEvent CRACK_WOLF = new SoundEvent(new ResourceLocation("armadillo", "crack_wolf1"));
	public static final SoundEvent REPAIR_WOLF = new SoundEvent(new ResourceLocation("armadillo", "repair_wolf1"));
}
