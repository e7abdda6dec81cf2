/*
 * Makes a young armadillo walk toward a grown one nearby. The start check needs func_70631_g_ to
 * be true for the child, then takes an armadillo within range on each axis for which it is false.
 * The task keeps running while that adult is alive and within twice the range, repaths every 10
 * ticks, and drops the adult on reset.
 */
package net.mcreator.armadillo.entity;

import java.util.List;

import net.minecraft.entity.ai.EntityAIBase;

public class EntityAIBabyFollowAdult extends EntityAIBase {
   private final EntityArmadillo child;
   private EntityArmadillo adult;
   private final double speed;
   private final float range;
   private int delayCounter = 0;

   public EntityAIBabyFollowAdult(EntityArmadillo child, double speed, float range) {
      this.child = child;
      this.speed = speed;
      this.range = range;
      this.func_75248_a(1);
   }

   public boolean func_75250_a() {
      if (!this.child.func_70631_g_()) {
         return false;
      }
      this.adult = this.findAdult();
      return this.adult != null;
   }

   public boolean func_75253_b() {
      if (this.adult == null || !this.adult.func_70089_S()) {
         return false;
      }
      // The leash is twice the search radius, so with a range of 8 the child gives up beyond 16
      // blocks.
      return this.child.func_70032_d(this.adult) <= this.range * 2.0F;
   }

   public void func_75249_e() {
      this.delayCounter = 0;
   }

   public void func_75246_d() {
      // The counter is reset to 0 on start, so the pre-decrement repaths on the first tick and
      // then once every 10 ticks.
      if (--this.delayCounter <= 0) {
         this.delayCounter = 10;
         this.child.func_70661_as().func_75497_a(this.adult, this.speed);
      }
   }

   public void func_75251_c() {
      this.adult = null;
   }

   private EntityArmadillo findAdult() {
      List<EntityArmadillo> nearby = this.child.field_70170_p.func_175647_a(EntityArmadillo.class,
         this.child.func_174813_aQ().func_72321_a(this.range, this.range, this.range),
         entity -> entity != this.child && !entity.func_70631_g_()
      );
      // Takes whichever match the query lists first, not the nearest, and null when there is none.
      return nearby.stream().findFirst().orElse(null);
   }
}
