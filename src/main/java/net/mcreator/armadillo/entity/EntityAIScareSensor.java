/*
 * Looks for threats every fifth tick and keeps the armadillo's danger counter set. If it cannot
 * stay rolled up, danger is cleared to 0. Otherwise any living entity besides itself within 7
 * blocks horizontally and 2 vertically that isScaredBy accepts sets danger to 80 and rolls an IDLE
 * armadillo up.
 */
package net.mcreator.armadillo.entity;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.AxisAlignedBB;

public class EntityAIScareSensor extends EntityAIBase {
   private final EntityArmadillo armadillo;

   private int scanTickCounter = 0;
   private static final int SCAN_RATE = 5;

   public EntityAIScareSensor(EntityArmadillo armadillo) {
      this.armadillo = armadillo;
      this.func_75248_a(0);
   }

   public boolean func_75250_a() {
      return true;
   }

   public void func_75246_d() {
      // Panicking also freezes the counter, so scanning resumes where it stopped.
      if (armadillo.isPanicking()) return;

      scanTickCounter++;
      if (scanTickCounter < SCAN_RATE) return;
      scanTickCounter = 0;

      if (!armadillo.canStayRolledUp()) {
         armadillo.setDangerTicks(0);
         return;
      }

      AxisAlignedBB searchBox = new AxisAlignedBB(
         armadillo.field_70165_t - 7, armadillo.field_70163_u - 2, armadillo.field_70161_v - 7,
         armadillo.field_70165_t + 7, armadillo.field_70163_u + 2, armadillo.field_70161_v + 7
      );

      List<EntityLivingBase> nearby = armadillo.field_70170_p.func_72872_a(EntityLivingBase.class, searchBox);
      boolean scared = false;

      for (EntityLivingBase entity : nearby) {
         if (entity != armadillo && armadillo.isScaredBy(entity)) {
            scared = true;
            break;
         }
      }

      if (scared) {
         // 80 is above the 75 that EntityAIBallUp treats as danger being around.
         armadillo.setDangerTicks(80);
         if (armadillo.getArmadilloState() == EntityArmadillo.ArmadilloState.IDLE) {
            armadillo.rollUp();
         }
      }
   }
}
