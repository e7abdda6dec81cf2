/*
 * Adds a flee behaviour to spiders and cave spiders. The static join-world handler attaches one
 * EntityAISpiderFleeArmadillo to each spider that enters a world where field_72995_K is false,
 * unless the spider's task list already holds one. func_75250_a scans a box around the spider for
 * an armadillo in the IDLE state and stores the first match in targetArmadillo. func_75253_b keeps
 * the task going while that armadillo is alive, idle and within 1.5 times the search distance.
 * func_75249_e and func_75246_d both call fleeFromArmadillo to path the spider 16 blocks away from
 * the target, and func_75251_c clears the target and the navigator.
 */
package net.mcreator.armadillo.entity.ai;

import net.mcreator.armadillo.entity.EntityArmadillo;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EntityAISpiderFleeArmadillo extends EntityAIBase {
    private final EntitySpider spider;
    /**
     * Set by func_75250_a and read by func_75253_b and fleeFromArmadillo; func_75251_c nulls it,
     * and null means no armadillo is tracked.
     */
    private EntityArmadillo targetArmadillo;
    private final double speed;
    /**
     * Search half-size in blocks. With the 7.0F passed by the join handler, the box reaches 7
     * blocks past the spider's bounds on each axis, and the task holds its target out to 10.5
     * blocks.
     */
    private final float distance;
    /**
     * Counts every call of func_75250_a, whether or not a target is found, and only throttles the
     * log line.
     */
    private int noTargetCount = 0;

    public EntityAISpiderFleeArmadillo(EntitySpider spider, double speed, float distance) {
        this.spider = spider;
        this.speed = speed;
        this.distance = distance;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        noTargetCount++;
        // The counter starts at 0, so the 10th, 20th and later multiples of 10 calls log.
        if (noTargetCount % 10 == 0) {
            System.out.println("[SpiderAI] " + spider.getClass().getSimpleName() + " " + spider.func_145782_y() + " \u59dd\uff45\u6e6a\u93b5\ue0a3\u5f3f\u9418\u626e\u5af5...");
        }

        // Grows the spider's bounding box by distance on all three axes and keeps only armadillos
        // whose state is IDLE. findFirst takes the first one in list order, or null when none
        // match, so a non-idle armadillo never starts the task.
        targetArmadillo = spider.field_70170_p.func_175647_a(
                EntityArmadillo.class,
                spider.func_174813_aQ().func_72321_a(distance, distance, distance),
                armadillo -> {
                    boolean isIdle = armadillo.getArmadilloState() == EntityArmadillo.ArmadilloState.IDLE;
                    if (isIdle) {
                        System.out.println("[SpiderAI] " + spider.getClass().getSimpleName() + " " + spider.func_145782_y() + " \u9359\u6220\u5e47 IDLE \u9418\u626e\u5af5\u951b\ufffd");
                    }
                    return isIdle;
                }
        ).stream().findFirst().orElse(null);

        // A match both starts the task and leaves targetArmadillo set for the continue check and
        // fleeFromArmadillo.
        if (targetArmadillo != null) {
            System.out.println("[SpiderAI] " + spider.getClass().getSimpleName() + " " + spider.func_145782_y() + " \u9350\u51b2\u757e\u95ab\u51ad\u7a87\u951b\u4f7a\u6d30\u93cd\u56ea\u7a9b\u7ec2\ufffd: " + spider.func_70032_d(targetArmadillo));
            return true;
        }
        return false;
    }

    @Override
    public boolean func_75253_b() {
        // Covers a target already cleared by func_75251_c.
        if (targetArmadillo == null) return false;
        boolean isAlive = targetArmadillo.func_70089_S();
        boolean isIdle = targetArmadillo.getArmadilloState() == EntityArmadillo.ArmadilloState.IDLE;
        // The 1.5 factor lets fleeing run past the search range: a spider that found its target
        // within 7 blocks keeps fleeing until it is more than 10.5 blocks away.
        boolean inRange = spider.func_70032_d(targetArmadillo) <= distance * 1.5;
        if (isAlive && isIdle && inRange) {
            return true;
        }
        System.out.println("[SpiderAI] " + spider.getClass().getSimpleName() + " " + spider.func_145782_y() + " \u934b\u6ec4\ue11b\u95ab\u51ad\u7a87 (alive=" + isAlive + ", idle=" + isIdle + ", inRange=" + inRange + ")");
        return false;
    }

    @Override
    public void func_75249_e() {
        System.out.println("[SpiderAI] " + spider.getClass().getSimpleName() + " " + spider.func_145782_y() + " \u5bee\ufffd\u6fee\u5b2b\u58bd\u741b\u5c84\ufffd\u51ad\u7a87\u951b\ufffd");
        fleeFromArmadillo();
    }

    @Override
    public void func_75246_d() {
        fleeFromArmadillo();
    }

    private void fleeFromArmadillo() {
        if (targetArmadillo == null) return;

        // The away vector is horizontal only, and the path goal keeps the spider's current
        // field_70163_u.
        double dx = spider.field_70165_t - targetArmadillo.field_70165_t;
        double dz = spider.field_70161_v - targetArmadillo.field_70161_v;
        double dist = Math.sqrt(dx * dx + dz * dz);

        // Too close to get a reliable direction: pick a random one instead
        if (dist < 1.0) {
            // Each component falls in [-0.5, 0.5), which gives a short random direction that the
            // normalisation below scales up.
            dx = spider.func_70681_au().nextDouble() - 0.5;
            dz = spider.func_70681_au().nextDouble() - 0.5;
            dist = Math.sqrt(dx * dx + dz * dz);
        }

        // Normalising and then scaling by 16 puts the goal 16 blocks away. For example, a spider
        // at x=10, z=0 and an armadillo at x=7, z=0 give dx=3 and dist=3, so the goal is x=26,
        // z=0.
        double targetX = spider.field_70165_t + (dx / dist) * 16;
        double targetZ = spider.field_70161_v + (dz / dist) * 16;
        boolean pathFound = spider.func_70661_as().func_75492_a(targetX, spider.field_70163_u, targetZ, speed);

        // No path available: push the spider away directly
        if (!pathFound) {
            System.out.println("[SpiderAI] " + spider.getClass().getSimpleName() + " " + spider.func_145782_y() + " \u7035\u660f\u77fe\u6fb6\u8fab\u89e6\u951b\u5c7d\u76be\u7487\u66e0\u6d3f\u93ba\u30e6\u5e39\u9354\ufffd");
            // Uses the same unit direction scaled by speed*0.2. With the 1.5 speed from the join
            // handler, the example above writes 0.3 into field_70159_w and 0 into field_70179_y,
            // replacing the previous values.
            double motionX = (dx / dist) * speed * 0.2;
            double motionZ = (dz / dist) * speed * 0.2;
            spider.field_70159_w = motionX;
            spider.field_70179_y = motionZ;
        }
    }

    @Override
    public void func_75251_c() {
        System.out.println("[SpiderAI] " + spider.getClass().getSimpleName() + " " + spider.func_145782_y() + " \u95b2\u5d87\u7586\u6d60\u8bf2\u59df\u951b\u5c7d\u4ee0\u59dd\u3224\ufffd\u51ad\u7a87");
        // Clearing the target and calling func_75499_g keeps the flee path from outliving the
        // task.
        targetArmadillo = null;
        spider.func_70661_as().func_75499_g();
    }

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.getWorld().field_72995_K) return;

        EntitySpider spider = null;
        String entityType = "Unknown";

        // EntityCaveSpider is tested first because it also passes the EntitySpider check. Both
        // branches yield the same EntitySpider reference and differ only in the logged label.
        if (event.getEntity() instanceof EntityCaveSpider) {
            spider = (EntityCaveSpider) event.getEntity();
            entityType = "CaveSpider";
            System.out.println("[SpiderAI] \u59ab\ufffd\u5a34\u5b2a\u57cc\u5a32\u70b5\u2510\u94da\u6a3f\u6d13\u9422\u71b8\u579a\u951b\u4e21D: " + spider.func_145782_y());
        } else if (event.getEntity() instanceof EntitySpider) {
            spider = (EntitySpider) event.getEntity();
            entityType = "Spider";
            System.out.println("[SpiderAI] \u59ab\ufffd\u5a34\u5b2a\u57cc\u93c5\ue1c0\ufffd\u6c33\u6e57\u94d4\u6d9a\u6553\u93b4\u6136\u7d12ID: " + spider.func_145782_y());
        }

        if (spider == null) return;

        // Scanning the existing task entries keeps a spider that joins a world again from
        // collecting duplicate flee tasks.
        boolean hasAI = spider.field_70714_bg.field_75782_a.stream()
                .anyMatch(entry -> entry.field_75733_a instanceof EntityAISpiderFleeArmadillo);

        if (!hasAI) {
            // Registered at priority 1 with speed 1.5 and search distance 7.0F.
            spider.field_70714_bg.func_75776_a(1, new EntityAISpiderFleeArmadillo(spider, 1.5, 7.0F));
            System.out.println("[SpiderAI] \u5bb8\u8e6d\u8d1f " + entityType + " " + spider.func_145782_y() + " \u5a23\u8bf2\u59de\u95ab\u51aa\ue787\u9418\u626e\u5af5 AI");
        } else {
            System.out.println("[SpiderAI] " + entityType + " " + spider.func_145782_y() + " \u5bb8\u53c9\u6e41\u95ab\u51aa\ue787\u9418\u626e\u5af5 AI\u951b\u5c83\u70e6\u6769\u56e8\u574a\u9354\ufffd");
        }
    }
}
