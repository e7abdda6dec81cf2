/*
 * Runs an armadillo's roll-up cycle while it is not panicking and its state is not IDLE, reading
 * the state, its tick count and the danger counter each tick. ROLLING becomes SCARED after
 * ROLL_UP_TICKS. SCARED peeks at random gaps while danger is above 75, and starts UNROLLING once
 * danger drops below 30. UNROLLING goes back to SCARED if danger rises above 30 and it can stay
 * rolled up, or else ends at IDLE after ROLL_OUT_TICKS.
 */
package net.mcreator.armadillo.entity;

import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIBallUp extends EntityAIBase {
   private final EntityArmadillo armadillo;
   /**
    * Ticks left before the next peek; 0 means a peek is due.
    */
   private int nextPeekTimer = 0;
   /**
    * Danger level seen on the last tick, so a change can be spotted.
    */
   private boolean dangerWasAround = false;
   private static final int DANGER_EXPIRY_THRESHOLD = 75;

   public EntityAIBallUp(EntityArmadillo armadillo) {
      this.armadillo = armadillo;
      this.func_75248_a(3);
   }

   public boolean func_75250_a() {
      if (armadillo.isPanicking()) return false;
      return armadillo.field_70122_E && armadillo.getArmadilloState() != EntityArmadillo.ArmadilloState.IDLE;
   }

   public boolean func_75253_b() {
      if (armadillo.isPanicking()) return false;
      return armadillo.getArmadilloState() != EntityArmadillo.ArmadilloState.IDLE;
   }

   public void func_75249_e() {
      if (armadillo.getArmadilloState() == EntityArmadillo.ArmadilloState.IDLE) {
         // The start check already needs a non-IDLE state, so this runs only if the state turned
         // IDLE in between.
         armadillo.rollUp();
      }
      nextPeekTimer = 0;
      dangerWasAround = false;
   }

   public void func_75246_d() {
      if (armadillo.isPanicking()) return;

      EntityArmadillo.ArmadilloState state = armadillo.getArmadilloState();
      int ticks = armadillo.getStateTicks();
      int danger = armadillo.getDangerTicks();

      if (state == EntityArmadillo.ArmadilloState.ROLLING) {
         if (ticks >= EntityArmadillo.ROLL_UP_TICKS) {
            armadillo.setArmadilloState(EntityArmadillo.ArmadilloState.SCARED);
            armadillo.playLandSound();
         }
      } else if (state == EntityArmadillo.ArmadilloState.SCARED) {
         boolean dangerIsAround = danger > DANGER_EXPIRY_THRESHOLD;

         // Re-arms the timer whenever danger crosses 75 either way, so a peek never comes right
         // after that change.
         if (dangerIsAround != dangerWasAround) {
            nextPeekTimer = pickNextPeekTimer();
         }
         dangerWasAround = dangerIsAround;

         if (nextPeekTimer > 0) nextPeekTimer--;

         // A peek needs the timer at 0, ground contact and danger above 75; each peek draws a new
         // wait.
         if (nextPeekTimer == 0 && armadillo.field_70122_E && dangerIsAround) {
            // entity status 64 triggers the peek animation on clients
            armadillo.field_70170_p.func_72960_a(armadillo, (byte)64);
            armadillo.playPeekSound();
            nextPeekTimer = pickNextPeekTimer();
         }

         // Danger from 0 to 29, or any negative value below, starts unrolling; values from 30 to
         // 75 keep it SCARED without peeking.
         if (danger < 30 && danger >= 0) {
            armadillo.setArmadilloState(EntityArmadillo.ArmadilloState.UNROLLING);
            armadillo.playUnrollStartSound();
         }

         if (danger < 0) {
            armadillo.setArmadilloState(EntityArmadillo.ArmadilloState.UNROLLING);
            armadillo.playUnrollStartSound();
         }
      } else if (state == EntityArmadillo.ArmadilloState.UNROLLING) {
         // Returning here skips the ROLL_OUT_TICKS check for this tick.
         if (danger > 30 && armadillo.canStayRolledUp()) {
            armadillo.setArmadilloState(EntityArmadillo.ArmadilloState.SCARED);
            return;
         }
         if (ticks >= EntityArmadillo.ROLL_OUT_TICKS) {
            armadillo.setArmadilloState(EntityArmadillo.ArmadilloState.IDLE);
            armadillo.playUnrollFinishSound();
         }
      }
   }

   public void func_75251_c() {
   }

   private int pickNextPeekTimer() {
      // nextInt(301) gives 0 to 300, so the wait is PEEK_ANIM_TICKS plus 100 to 400 ticks.
      return EntityArmadillo.PEEK_ANIM_TICKS + armadillo.func_70681_au().nextInt(301) + 100;
   }
}
