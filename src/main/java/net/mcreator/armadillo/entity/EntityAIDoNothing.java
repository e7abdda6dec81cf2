/*
 * Makes a grown, unscared armadillo idle for a random number of ticks, starting with a 1 in 10
 * chance per check. Start clears its path and sets two movement values to 0; each tick counts down
 * until 0 or a scare.
 */
package net.mcreator.armadillo.entity;

import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIDoNothing extends EntityAIBase {
   private final EntityArmadillo armadillo;
   private final int minDuration;
   private final int maxDuration;
   private int duration;

   public EntityAIDoNothing(EntityArmadillo armadillo, int minDuration, int maxDuration) {
      this.armadillo = armadillo;
      this.minDuration = minDuration;
      this.maxDuration = maxDuration;
      this.func_75248_a(0);
   }

   public boolean func_75250_a() {
      if (!armadillo.isScared() && !armadillo.func_70631_g_()) {
         return armadillo.func_70681_au().nextInt(10) == 0;
      }
      return false;
   }

   public void func_75249_e() {
      // Inclusive bounds: min 40 and max 80 give nextInt(41), so 40 to 80 ticks; max below min
      // makes the bound non-positive.
      this.duration = this.minDuration + armadillo.func_70681_au().nextInt(this.maxDuration - this.minDuration + 1);
      armadillo.func_70661_as().func_75499_g();
      armadillo.func_191989_p(0.0f);
      armadillo.func_184646_p(0.0f);
   }

   public boolean func_75253_b() {
      return duration > 0 && !armadillo.isScared();
   }

   public void func_75246_d() {
      duration--;
   }

   public void func_75251_c() {
      duration = 0;
   }
}
