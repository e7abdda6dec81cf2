package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** Stand-in for the host (Minecraft): the player, with a stack in each hand and the actions a run plays. */
public class EntityPlayer extends EntityLivingBase {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public boolean spectator;
	private final Map<EnumHand, ItemStack> heldItems = new EnumMap<>(EnumHand.class);

	public EntityPlayer(World world) {
		super(world);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return heldItems.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setHeldItem(EnumHand hand, ItemStack stack) {
		heldItems.put(hand, stack);
	}

	public boolean func_175149_v() {
		return spectator;
	}

	/** Right-click on an entity: the interact event first, then, unless cancelled, the entity's own interaction. */
	public boolean interactOn(Entity target, EnumHand hand) {
		// Unlike Minecraft, spectators are not turned away and the held item's own entity
		// interaction is never tried.
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target)))
			return true;
		return target.processInitialInteract(this, hand);
	}

	/** Right-click with the main hand's item on a face of a block. */
	public EnumActionResult useItemOnBlock(BlockPos pos, EnumFacing facing) {
		ItemStack stack = func_184586_b(EnumHand.MAIN_HAND);
		if (stack.func_190926_b())
			return EnumActionResult.PASS;
		return stack.func_77973_b().func_180614_a(this, field_70170_p, pos, EnumHand.MAIN_HAND, facing, 0.5F, 1.0F, 0.5F);
	}
}
