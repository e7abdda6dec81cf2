/*
 * Poses the armadillo models each frame by sampling keyframe tables and writing positions, angles
 * and the field_78806_j flag on their parts. applyAnimation sends adult models down a timed path
 * and baby models down a flag-only path. The adult path keeps a per-entity record in two static
 * maps: the last state seen and the time it began, measured in ageInTicks divided by three. It
 * turns the elapsed time into a scaled clock for ROLLING, SCARED, the unrolling branch or a peek.
 * Each applyX method then calls sampleKeyframes on tables of {time, x, y, z} rows and adds the
 * result to fixed base offsets.
 */
package net.mcreator.armadillo.model;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.armadillo.entity.EntityArmadillo;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/**
 * Holds only static members, so the per-entity state in the two maps below is shared by every
 * caller and every model instance.
 */
public class ArmadilloAnimations {
    /**
     * Length of the roll-up on its normalised timeline: t is scaled seconds divided by this and
     * then capped at 1, so the ROLL_UP tables run on times 0 to 1.
     */
    private static final float ROLL_UP_DURATION = 0.5f;
    /**
     * Divisor for the unrolling clock, and also the cap on t, so the ROLL_OUT tables run on times
     * 0 to 1.5 rather than 0 to 1.
     */
    private static final float ROLL_OUT_DURATION = 1.5f;
    /**
     * A peek ends once its scaled seconds reach this value, so the PEEK tables use times up to
     * 2.5.
     */
    private static final float PEEK_DURATION = 2.5f;

    /**
     * Multipliers on elapsed seconds, where a larger value plays the animation faster. Example: 10
     * clock units are 0.5 s, and ROLL_UP_SPEED turns that into 1.5 scaled seconds.
     */
    private static final float ROLL_UP_SPEED = 3.0f;
    private static final float ROLL_OUT_SPEED = 4.0f;
    private static final float PEEK_SPEED = 3.0f;

    /**
     * Arrays from computeIfAbsent are changed in place, so writes to the returned array persist
     * with no further put.
     */
    private static final Map<Integer, int[]> clientAnimState = new HashMap<>();
    /**
     * Start time of the current state or peek in ageInTicks/3 units. A missing entry makes the
     * next frame restart the clock.
     */
    private static final Map<Integer, Float> stateStartAgeInTicks = new HashMap<>();

    /**
     * Each row is {time, x, y, z}, and rows must be in ascending time order for sampleKeyframes.
     * Position rows are offsets added to base positions. Here the body Y column is also reused as
     * jumpOffset for every other part.
     */
    private static final float[][] ROLL_UP_BODY_POS = {
            { 0.0f,     0.0f, 0.0f,  0.0f },
            { 0.1667f,  0.0f, -5.0f, 0.0f },
            { 0.2083f,  0.0f, -6.0f, -1.0f },
            { 0.25f,    0.0f, -6.0f, -1.0f },
            { 0.375f,   0.0f, 1.0f,  -1.0f },
            { 1.0f,     0.0f, 1.0f,  -1.0f }
    };

    /**
     * Head offsets are added on top of a base that already includes jumpOffset, so the head's Y
     * moves by both.
     */
    private static final float[][] ROLL_UP_HEAD_POS = {
            { 0.0f,     0.0f, 0.0f,  0.0f },
            { 0.1667f,  0.0f, 1.0f,  0.0f },
            { 0.2083f,  0.0f, -2.0f, 1.0f },
            { 0.25f,    0.0f, -2.0f, 1.0f },
            { 0.2917f,  0.0f, -2.0f, 6.0f },
            { 0.375f,   0.0f, -2.0f, 7.0f },
            { 1.0f,     0.0f, -2.0f, 7.0f }
    };

    /**
     * Rotation tables hold degrees, which are converted with Math.toRadians when applied. After
     * the last row at 1.0 the head holds -72.5 on X.
     */
    private static final float[][] ROLL_UP_HEAD_ROT = {
            { 0.0f,     0.0f,   0.0f, 0.0f },
            { 0.1667f,  17.5f,  0.0f, 0.0f },
            { 0.25f,   -72.5f,  0.0f, 0.0f },
            { 1.0f,    -72.5f,  0.0f, 0.0f }
    };

    /**
     * Only the Z column moves the tail; the tail's angles are fixed in applyRollUpAdult.
     */
    private static final float[][] ROLL_UP_TAIL_POS = {
            { 0.0f,     0.0f, 0.0f,  0.0f },
            { 0.1667f,  0.0f, 0.0f,  0.0f },
            { 0.2083f,  0.0f, 0.0f, -2.0f },
            { 0.25f,    0.0f, 0.0f, -2.0f },
            { 1.0f,     0.0f, 0.0f, -2.0f }
    };

    /**
     * Leg rotation tables change only the X angle. From 0.1667 on, the hind legs hold their final
     * tilt.
     */
    private static final float[][] ROLL_UP_RIGHT_HIND_LEG_ROT = {
            { 0.0f,     0.0f,   0.0f, 0.0f },
            { 0.1667f, -35.0f,  0.0f, 0.0f },
            { 1.0f,    -35.0f,  0.0f, 0.0f }
    };

    private static final float[][] ROLL_UP_LEFT_HIND_LEG_ROT = {
            { 0.0f,     0.0f,   0.0f, 0.0f },
            { 0.1667f, -45.0f,  0.0f, 0.0f },
            { 1.0f,    -45.0f,  0.0f, 0.0f }
    };

    private static final float[][] ROLL_UP_RIGHT_FRONT_LEG_ROT = {
            { 0.0f,     0.0f,   0.0f, 0.0f },
            { 0.1667f, -27.5f,  0.0f, 0.0f },
            { 0.2083f, -32.5f,  0.0f, 0.0f },
            { 0.25f,   -85.0f,  0.0f, 0.0f },
            { 1.0f,    -85.0f,  0.0f, 0.0f }
    };

    private static final float[][] ROLL_UP_LEFT_FRONT_LEG_ROT = {
            { 0.0f,     0.0f,   0.0f, 0.0f },
            { 0.1667f, -12.5f,  0.0f, 0.0f },
            { 0.2083f, -35.0f,  0.0f, 0.0f },
            { 0.25f,   -85.0f,  0.0f, 0.0f },
            { 1.0f,    -85.0f,  0.0f, 0.0f }
    };

    /**
     * Leg positions start at -2 on Y at time 0, so the legs sit 2 units above their base of 21
     * plus jumpOffset.
     */
    private static final float[][] ROLL_UP_RIGHT_HIND_LEG_POS = {
            { 0.0f,     0.0f, -2.0f,  0.0f },
            { 0.1667f,  0.0f, -2.0f, -2.0f },
            { 0.1875f,  0.0f, -4.0f, -3.0f },
            { 0.2083f,  0.0f, -4.0f, -2.0f },
            { 0.25f,    0.0f, -4.0f, -2.0f },
            { 0.375f,   1.0f, 3.0f,  -6.0f },
            { 1.0f,     1.0f, 3.0f,  -6.0f }
    };

    private static final float[][] ROLL_UP_LEFT_HIND_LEG_POS = {
            { 0.0f,     0.0f,  -2.0f,  0.0f },
            { 0.1667f,  0.0f,  -2.0f, -2.0f },
            { 0.1875f,  0.0f,  -4.0f, -3.0f },
            { 0.2083f,  0.0f,  -4.0f, -2.0f },
            { 0.25f,    0.0f,  -4.0f, -2.0f },
            { 0.375f,  -1.0f,   3.0f, -6.0f },
            { 1.0f,    -1.0f,   3.0f, -6.0f }
    };

    private static final float[][] ROLL_UP_RIGHT_FRONT_LEG_POS = {
            { 0.0f,     0.0f,  -2.0f,  0.0f },
            { 0.1667f,  0.0f,  -2.0f,  0.0f },
            { 0.1875f, -0.5f,  -4.0f,  0.5f },
            { 0.2083f, -1.0f,  -4.0f, -1.0f },
            { 0.25f,   -1.0f,  -4.0f, -1.0f },
            { 0.375f,  -1.0f,   2.0f,  3.0f },
            { 1.0f,    -1.0f,   2.0f,  3.0f }
    };

    private static final float[][] ROLL_UP_LEFT_FRONT_LEG_POS = {
            { 0.0f,     0.0f,  -2.0f,  0.0f },
            { 0.1667f,  0.0f,  -2.0f,  0.0f },
            { 0.1875f,  0.5f,  -4.0f,  0.5f },
            { 0.2083f,  1.0f,  -4.0f, -1.0f },
            { 0.25f,    1.0f,  -4.0f, -1.0f },
            { 0.375f,   1.0f,   2.0f,  3.0f },
            { 1.0f,     1.0f,   2.0f,  3.0f }
    };

    /**
     * Cube Y is added to a base of 22.6 plus jumpOffset. The small bounces between 0.375 and 0.5
     * settle back to zero.
     */
    private static final float[][] ROLL_UP_CUBE_POS = {
            { 0.0f,     0.0f, 3.0f,  0.0f },
            { 0.1667f,  0.0f, 8.0f,  0.0f },
            { 0.2083f,  0.0f, 7.0f,  0.0f },
            { 0.25f,    0.0f, 7.0f,  0.0f },
            { 0.375f,   0.0f, 0.0f,  0.0f },
            { 0.4167f,  0.0f, 1.0f,  0.0f },
            { 0.4583f,  0.0f, 0.6f,  0.0f },
            { 0.5f,     0.0f, 0.0f,  0.0f },
            { 1.0f,     0.0f, 0.0f,  0.0f }
    };

    private static final float[][] ROLL_UP_CUBE_ROT = {
            { 0.0f,     0.0f, 0.0f, 0.0f },
            { 0.1667f,  0.0f, 0.0f, 0.0f },
            { 0.4167f, -2.5f, 0.0f, 0.0f },
            { 0.4583f,  5.0f, 0.0f, 0.0f },
            { 0.5f,     0.0f, 0.0f, 0.0f },
            { 1.0f,     0.0f, 0.0f, 0.0f }
    };

    /**
     * ROLL_OUT times go past 1, up to 1.5, to match the cap on t in the unrolling branch.
     */
    private static final float[][] ROLL_OUT_HEAD_POS = {
            { 0.0f,     0.0f, -1.0f,  5.0f },
            { 0.05f,    0.0f, -1.0f,  0.2f },
            { 0.1f,     0.0f, -1.0f,  0.2f },
            { 0.15f,    0.0f, -2.1f,  1.2f },
            { 0.25f,    0.0f, -1.03f, 0.13f },
            { 0.4f,     0.0f, -1.03f, 0.13f },
            { 0.65f,    0.0f, -1.03f, 0.13f },
            { 0.7f,     0.0f, -1.1f,  0.2f },
            { 0.75f,    0.0f, -4.1f,  2.2f },
            { 0.85f,    0.0f, -5.1f,  3.2f },
            { 0.9f,     0.0f, -0.1f,  0.2f },
            { 0.95f,    0.0f, -0.9f, -0.8f },
            { 1.05f,    0.0f, -0.9f,  0.0f },
            { 1.1f,     0.0f, -2.6f,  0.2f },
            { 1.15f,    0.0f, -2.4f,  0.2f },
            { 1.2f,     0.0f, -4.0f,  0.2f },
            { 1.25f,    0.0f, -5.0f,  0.2f },
            { 1.3f,     0.0f, -4.0f,  0.2f },
            { 1.4f,     0.0f,  1.0f,  0.2f },
            { 1.5f,     0.0f,  0.0f,  0.2f }
    };

    /**
     * The last row is at 1.1, so from there to 1.5 the head holds 7.5 degrees on X, because
     * sampleKeyframes returns the last row for later times.
     */
    private static final float[][] ROLL_OUT_HEAD_ROT = {
            { 0.0f,     -50.0f,  0.0f, 0.0f },
            { 0.15f,     0.0f,   0.0f, 0.0f },
            { 0.25f,     0.0f,   0.0f, 0.0f },
            { 0.4f,      0.0f,   0.0f, 0.0f },
            { 0.65f,     0.0f,   0.0f, 0.0f },
            { 0.7f,      0.0f,   0.0f, 0.0f },
            { 0.85f,    -2.5f,   0.0f, 0.0f },
            { 0.9f,      0.0f,   0.0f, 0.0f },
            { 0.95f,    -7.5f,   0.0f, 0.0f },
            { 1.05f,     0.0f,   0.0f, 0.0f },
            { 1.1f,      7.5f,   0.0f, 0.0f }
    };

    /**
     * The body stays at its base until 1.1, then dips and returns to zero by 1.5.
     */
    private static final float[][] ROLL_OUT_BODY_POS = {
            { 0.0f,     0.0f, 0.0f,  0.0f },
            { 1.1f,     0.0f, 0.0f,  0.0f },
            { 1.2f,     0.0f, -4.0f, 0.0f },
            { 1.25f,    0.0f, -5.0f, 0.0f },
            { 1.3f,     0.0f, -4.0f, 0.0f },
            { 1.4f,     0.0f,  1.0f, 0.0f },
            { 1.5f,     0.0f,  0.0f, 0.0f }
    };

    /**
     * Leg rotations start at the roll-up's final angles (-35, -45 and -85 for the front pair), so
     * switching from rolled to unrolling makes no jump in leg angle.
     */
    private static final float[][] ROLL_OUT_RIGHT_HIND_LEG_ROT = {
            { 0.0f,     -35.0f,  0.0f,  0.0f },
            { 1.1f,      0.0f,   0.0f,  0.0f },
            { 1.3f,      0.0f,   0.0f,  30.0f },
            { 1.4f,      0.0f,   0.0f,  0.0f },
            { 1.5f,      0.0f,   0.0f,  0.0f }
    };

    private static final float[][] ROLL_OUT_LEFT_HIND_LEG_ROT = {
            { 0.0f,     -45.0f,  0.0f,  0.0f },
            { 1.1f,      0.0f,   0.0f,  0.0f },
            { 1.3f,      0.0f,   0.0f, -30.0f },
            { 1.4f,      0.0f,   0.0f,  0.0f },
            { 1.5f,      0.0f,   0.0f,  0.0f }
    };

    private static final float[][] ROLL_OUT_RIGHT_FRONT_LEG_ROT = {
            { 0.0f,     -85.0f,  0.0f,  0.0f },
            { 0.25f,    -45.0f,  0.0f,  0.0f },
            { 0.55f,    -45.0f,  0.0f,  0.0f },
            { 0.6f,     -92.5f,  0.0f,  0.0f },
            { 1.1f,     -90.0f,  0.0f,  0.0f },
            { 1.3f,      0.0f,   0.0f,  30.0f },
            { 1.4f,      0.0f,   0.0f,  0.0f },
            { 1.5f,      0.0f,   0.0f,  0.0f }
    };

    private static final float[][] ROLL_OUT_LEFT_FRONT_LEG_ROT = {
            { 0.0f,     -85.0f,  0.0f,  0.0f },
            { 0.25f,    -45.0f,  0.0f,  0.0f },
            { 0.55f,    -45.0f,  0.0f,  0.0f },
            { 0.6f,     -87.5f,  0.0f,  0.0f },
            { 1.1f,     -90.0f,  0.0f,  0.0f },
            { 1.3f,      0.0f,   0.0f, -30.0f },
            { 1.4f,      0.0f,   0.0f,  0.0f },
            { 1.5f,      0.0f,   0.0f,  0.0f }
    };

    private static final float[][] ROLL_OUT_RIGHT_HIND_LEG_POS = {
            { 0.0f,    1.0f,  3.0f, -6.0f },
            { 1.1f,    0.0f,  3.0f, -2.0f },
            { 1.2f,    0.0f, -8.0f, -2.0f },
            { 1.3f,   -1.0f, -3.0f,  0.0f },
            { 1.4f,    0.0f,  0.0f,  0.0f },
            { 1.5f,    0.0f,  0.0f,  0.0f }
    };

    private static final float[][] ROLL_OUT_LEFT_HIND_LEG_POS = {
            { 0.0f,   -1.0f,  3.0f, -6.0f },
            { 1.1f,    0.0f,  3.0f, -2.0f },
            { 1.2f,    0.0f, -8.0f, -2.0f },
            { 1.3f,    1.0f, -3.0f,  0.0f },
            { 1.35f,   1.0f, -3.0f,  0.0f },
            { 1.4f,    0.0f,  0.0f,  0.0f },
            { 1.5f,    0.0f,  0.0f,  0.0f }
    };

    private static final float[][] ROLL_OUT_RIGHT_FRONT_LEG_POS = {
            { 0.0f,    -1.0f, -2.0f,  3.0f },
            { 0.25f,   -1.0f, -2.0f, -1.0f },
            { 0.55f,   -1.0f, -2.0f, -1.0f },
            { 0.7f,    -1.0f, -2.0f,  2.63f },
            { 1.1f,    -1.0f, -2.0f,  2.0f },
            { 1.2f,    -1.0f, -7.0f,  2.0f },
            { 1.3f,    -1.0f, -3.0f,  0.0f },
            { 1.4f,     0.0f,  0.0f,  0.0f },
            { 1.5f,     0.0f,  0.0f,  0.0f }
    };

    /**
     * The left front leg has more rows than the right one, so the two legs differ slightly through
     * the same timeline.
     */
    private static final float[][] ROLL_OUT_LEFT_FRONT_LEG_POS = {
            { 0.0f,     1.0f, -2.0f,  3.0f },
            { 0.15f,    1.0f, -2.0f,  0.0f },
            { 0.25f,    1.0f, -2.0f, -1.0f },
            { 0.55f,    1.0f, -2.0f, -1.0f },
            { 0.7f,     1.0f, -2.0f,  1.88f },
            { 0.75f,    1.0f, -2.0f,  2.67f },
            { 1.1f,     1.0f, -2.0f,  2.0f },
            { 1.2f,     1.0f, -8.0f,  2.0f },
            { 1.25f,    1.06f, -5.06f, 1.0f },
            { 1.3f,     1.0f, -3.0f,  0.0f },
            { 1.4f,     0.0f,  0.0f,  0.0f },
            { 1.5f,     0.0f,  0.0f,  0.0f }
    };

    /**
     * Cube Y offsets are added to a base of 24 here, not the 22.6 plus jumpOffset used by the
     * roll-up.
     */
    private static final float[][] ROLL_OUT_CUBE_POS = {
            { 0.0f,     0.0f, 0.0f,  0.0f },
            { 0.05f,    0.0f, -1.6f, 0.0f },
            { 0.15f,    0.0f, -0.5f, 0.0f },
            { 0.25f,    0.0f, 0.0f,  0.0f },
            { 0.7f,     0.0f, 0.0f,  0.0f },
            { 0.75f,    0.0f, -1.2f, 0.0f },
            { 0.85f,    0.0f, -1.7f, 0.0f },
            { 0.9f,     0.0f, 0.0f,  0.0f },
            { 0.95f,    0.0f, -1.3f, 0.0f },
            { 1.05f,    0.0f, 0.0f,  0.0f },
            { 1.2f,     0.0f, -5.0f, 0.0f },
            { 1.25f,    0.0f, -8.0f, 0.0f },
            { 1.5f,     0.0f, -1.0f, 0.0f }
    };

    private static final float[][] ROLL_OUT_CUBE_ROT = {
            { 0.0f,     0.0f, 0.0f, 0.0f },
            { 0.05f,   15.0f, 0.0f, 0.0f },
            { 0.15f,   -7.5f, 0.0f, 0.0f },
            { 0.25f,    0.0f, 0.0f, 0.0f },
            { 0.7f,     0.0f, 0.0f, 0.0f },
            { 0.75f,  -17.5f, 0.0f, 0.0f },
            { 0.85f,  -25.0f, 0.0f, 0.0f },
            { 0.9f,     0.0f, 0.0f, 0.0f },
            { 0.95f,   12.5f, 0.0f, 0.0f },
            { 1.05f,    0.0f, 0.0f, 0.0f },
            { 1.1f,     0.0f, 0.0f, 0.0f }
    };

    /**
     * PEEK times are scaled seconds (elapsed seconds times PEEK_SPEED) running to 2.5. The head
     * table ends at 2.3 and holds that row until the peek ends.
     */
    private static final float[][] PEEK_HEAD_POS = {
            { 0.0f,     0.0f, 1.0f,  7.0f },
            { 0.05f,    0.0f, 1.0f,  4.0f },
            { 0.15f,    0.0f, 1.0f,  4.0f },
            { 0.25f,    0.0f, 1.0f,  5.0f },
            { 0.35f,    0.0f, 1.0f,  0.2f },
            { 0.4f,     0.0f, 1.0f,  0.2f },
            { 0.5f,     0.0f, 2.1f,  1.2f },
            { 0.6f,     0.0f, 1.1f,  0.2f },
            { 0.7f,     0.0f, 1.1f,  0.2f },
            { 1.75f,    0.0f, 1.1f,  0.2f },
            { 1.8f,     0.0f, 0.1f,  0.2f },
            { 1.95f,    0.0f, 0.1f,  5.2f },
            { 2.0f,     0.0f, 0.1f,  7.2f },
            { 2.15f,    0.0f, 0.1f,  8.2f },
            { 2.3f,     0.0f, 0.1f,  5.2f }
    };

    /**
     * The last row at 1.85 holds -70 degrees on X for the rest of the peek.
     */
    private static final float[][] PEEK_HEAD_ROT = {
            { 0.0f,     -70.0f,   0.0f, 0.0f },
            { 0.15f,    -65.0f,   0.0f, 0.0f },
            { 0.4f,     -50.0f,   0.0f, 0.0f },
            { 0.5f,      0.0f,    0.0f, 0.0f },
            { 0.7f,      0.0f,    0.0f, 0.0f },
            { 0.9f,     -7.5f,    0.0f, 45.0f },
            { 1.15f,    -7.5f,    0.0f, 45.0f },
            { 1.3f,     -0.8639f, -1.4959f, -39.1287f },
            { 1.6f,     -0.8639f, -1.4959f, -39.1287f },
            { 1.75f,     0.0f,    0.0f, 0.0f },
            { 1.8f,     -25.0f,   0.0f, 0.0f },
            { 1.85f,    -70.0f,   0.0f, 0.0f }
    };

    /**
     * The right leg starts moving at 0.5833 and the left one at 0.6667, so the two front legs lift
     * one after the other.
     */
    private static final float[][] PEEK_RIGHT_FRONT_LEG_POS = {
            { 0.0f,    -1.0f, -1.0f,  2.0f },
            { 0.5833f, -1.0f, -1.0f,  2.0f },
            { 0.6667f, -1.0f, -1.0f, -2.0f },
            { 0.8333f, -1.0f, -1.0f, -1.0f },
            { 1.0f,    -1.0f, -1.0f, -1.0f },
            { 1.75f,   -1.0f, -1.0f, -1.0f },
            { 1.95f,   -1.0f, -1.0f, -1.0f },
            { 2.0f,    -1.0f, -1.0f,  3.0f },
            { 2.15f,   -1.0f, -2.0f,  4.0f }
    };

    private static final float[][] PEEK_LEFT_FRONT_LEG_POS = {
            { 0.0f,    1.0f, -1.0f,  2.0f },
            { 0.6667f, 1.0f, -1.0f,  2.0f },
            { 0.75f,   1.0f, -1.0f, -2.0f },
            { 0.8333f, 1.0f, -1.0f, -1.0f },
            { 1.0f,    1.0f, -1.0f, -1.0f },
            { 1.75f,   1.0f, -1.0f, -1.0f },
            { 1.95f,   1.0f, -1.0f, -1.0f },
            { 2.0f,    1.0f, -1.0f,  3.0f },
            { 2.15f,   1.0f, -2.0f,  4.0f }
    };

    private static final float[][] PEEK_RIGHT_FRONT_LEG_ROT = {
            { 0.0f,     -90.0f, 0.0f, 0.0f },
            { 0.5833f,  -90.0f, 0.0f, 0.0f },
            { 0.8333f,  -45.0f, 0.0f, 0.0f },
            { 1.0f,     -45.0f, 0.0f, 0.0f },
            { 1.75f,    -45.0f, 0.0f, 0.0f },
            { 1.8f,     -90.0f, 0.0f, 0.0f },
            { 1.95f,    -90.0f, 0.0f, 0.0f }
    };

    private static final float[][] PEEK_LEFT_FRONT_LEG_ROT = {
            { 0.0f,     -90.0f, 0.0f, 0.0f },
            { 0.6667f,  -90.0f, 0.0f, 0.0f },
            { 0.8333f,  -45.0f, 0.0f, 0.0f },
            { 1.0f,     -45.0f, 0.0f, 0.0f },
            { 1.75f,    -45.0f, 0.0f, 0.0f },
            { 1.8f,     -90.0f, 0.0f, 0.0f },
            { 1.95f,    -90.0f, 0.0f, 0.0f }
    };

    /**
     * The first row is at 0.25, so for earlier times sampleKeyframes returns that row's zeros.
     */
    private static final float[][] PEEK_CUBE_POS = {
            { 0.25f,    0.0f, 0.0f,  0.0f },
            { 0.35f,    0.0f, 1.6f,  0.0f },
            { 0.5f,     0.0f, 0.5f,  0.0f },
            { 0.6f,     0.0f, 0.0f,  0.0f },
            { 2.0f,     0.0f, 0.0f,  0.0f },
            { 2.05f,    0.0f, -1.2f, 0.0f },
            { 2.15f,    0.0f, -1.7f, 0.0f },
            { 2.25f,    0.0f, 0.0f,  0.0f },
            { 2.3f,     0.0f, -1.3f, 0.0f },
            { 2.5f,     0.0f, 0.0f,  0.0f }
    };

    private static final float[][] PEEK_CUBE_ROT = {
            { 0.0f,    0.0f,  0.0f, 0.0f },
            { 0.25f,   0.0f,  0.0f, 0.0f },
            { 0.35f,  15.0f,  0.0f, 0.0f },
            { 0.5f,   -7.5f,  0.0f, 0.0f },
            { 0.6f,    0.0f,  0.0f, 0.0f },
            { 2.0f,    0.0f,  0.0f, 0.0f },
            { 2.05f, -17.5f,  0.0f, 0.0f },
            { 2.15f, -25.0f,  0.0f, 0.0f },
            { 2.25f,   0.0f,  0.0f, 0.0f },
            { 2.3f,   12.5f,  0.0f, 0.0f },
            { 2.5f,    0.0f,  0.0f, 0.0f }
    };

    /**
     * Dispatches on the model's runtime type, and leaves any other ModelBase untouched. The entity
     * must be an EntityArmadillo, because both paths cast it.
     */
    public static void applyAnimation(ModelBase model, Entity entity, float ageInTicks, float scale) {
        if (model instanceof ModelArmadillo) {
            applyAnimationAdult((ModelArmadillo) model, entity, ageInTicks, scale);
        } else if (model instanceof ModelArmadilloBaby) {
            applyAnimationBaby((ModelArmadilloBaby) model, entity, scale);
        }
    }

    /**
     * Chooses the pose for an adult from the entity's state and from how long that state, or a
     * peek, has been running.
     */
    private static void applyAnimationAdult(ModelArmadillo model, Entity entity, float ageInTicks, float scale) {
        EntityArmadillo armadillo = (EntityArmadillo) entity;
        EntityArmadillo.ArmadilloState state = armadillo.getArmadilloState();
        // This int keys both static maps for this entity.
        int entityId = armadillo.func_145782_y();

        // The clock unit is ageInTicks divided by three, which is later divided by 20 to give
        // seconds. Example: 60 ticks of ageInTicks give 20 units, which become 1.0 elapsed second.
        float currentTime = ageInTicks / 3.0f;

        // Per-entity state is keyed by entity id and kept in static maps shared across all models.
        // Entries are only removed by the peek branch, and only the start time is removed there.
        // int[] slot 0 holds the last seen state id, and -1 means none. Slot 1 is 1 while a peek
        // plays.
        int[] stateData = clientAnimState.computeIfAbsent(entityId, k -> new int[]{-1, -1});

        int lastStateId = stateData[0];
        Float startTime = stateStartAgeInTicks.get(entityId);
        // Restarts the clock when the state id differs from the last one seen or when no start
        // time is stored. The null check covers a new entity and the frame after a peek ends, when
        // the start entry was removed.
        if (state.getId() != lastStateId || startTime == null) {
            stateData[0] = state.getId();
            // Stores the restart time so later frames measure from here.
            stateStartAgeInTicks.put(entityId, currentTime);
            startTime = currentTime;
        }

        // A peek plays only while the entity reports a received peek and is SCARED. In any other
        // state the flag is ignored here and the normal branches run.
        if (armadillo.isPeekReceivedClient() && state == EntityArmadillo.ArmadilloState.SCARED) {
            // The peek arrives long after SCARED began, so its clock starts on its own first frame.
            if (stateData[1] != 1) {
                // Slot 1 latches the peek, so its clock is reset once rather than on every frame.
                stateData[1] = 1;
                stateStartAgeInTicks.put(entityId, currentTime);
                startTime = currentTime;
            }
            float animTimeInTicks = currentTime - startTime;
            // Example: 10 clock units are 0.5 s, which times 3 gives 1.5 scaled seconds. The peek
            // ends after about 16.7 units, which is 50 ticks of ageInTicks.
            float seconds = (animTimeInTicks / 20.0f) * PEEK_SPEED;

            // When the peek ends, the flag is cleared and both slots and the start time are reset,
            // so the next frame restarts the SCARED clock. This frame then falls through to the
            // state branches, and SCARED poses at t=1, so the old startTime used below has no
            // effect.
            if (seconds >= PEEK_DURATION) {
                armadillo.resetPeekReceivedClient();
                stateStartAgeInTicks.remove(entityId);
                stateData[0] = -1;
                stateData[1] = -1;
            } else {
                applyPeekAdult(model, armadillo, seconds);
                return;
            }
        }

        // Elapsed seconds since the state began, before speed scaling. IDLE and SCARED ignore this
        // value.
        float animTimeInTicks = currentTime - startTime;
        float seconds = animTimeInTicks / 20.0f;

        // Only ROLLING and UNROLLING are sped up. Any other state that reaches the final else
        // branch runs at 1x.
        if (state == EntityArmadillo.ArmadilloState.ROLLING) {
            seconds *= ROLL_UP_SPEED;
        } else if (state == EntityArmadillo.ArmadilloState.UNROLLING) {
            seconds *= ROLL_OUT_SPEED;
        }

        // IDLE shows every part except the cube and writes no positions or angles.
        if (state == EntityArmadillo.ArmadilloState.IDLE) {
            setBodyVisibleAdult(model, true);
            setHeadAndFrontLegsVisibleAdult(model, true);
            setHindLegsAndTailVisibleAdult(model, true);
            model.cube.field_78806_j = false;
        } else if (state == EntityArmadillo.ArmadilloState.ROLLING) {
            // Example: 0.25 scaled seconds gives t=0.5. Anything from 0.5 on is capped at 1.0,
            // which holds the last rows.
            float t = Math.min(seconds / ROLL_UP_DURATION, 1.0f);

            // The parts and the cube swap at t=0.375, where the body and leg tables reach their
            // rolled pose. The cube's own tables keep moving it until 0.5.
            boolean visible = t < 0.375f;
            setBodyVisibleAdult(model, visible);
            setHeadAndFrontLegsVisibleAdult(model, visible);
            setHindLegsAndTailVisibleAdult(model, visible);
            model.cube.field_78806_j = t >= 0.375f;

            applyRollUpAdult(model, t);
        } else if (state == EntityArmadillo.ArmadilloState.SCARED) {
            setBodyVisibleAdult(model, false);
            setHeadAndFrontLegsVisibleAdult(model, false);
            setHindLegsAndTailVisibleAdult(model, false);
            model.cube.field_78806_j = true;

            applyRollUpAdult(model, 1.0f);
        } else {
            // Any state not matched above lands here. t is capped at 1.5, the last ROLL_OUT time.
            // Example: for UNROLLING, 0.5 elapsed seconds times 4 is 2.0, and divided by 1.5 gives
            // about 1.33.
            float t = Math.min(seconds / ROLL_OUT_DURATION, ROLL_OUT_DURATION);

            // The head and front legs appear at 0.15, and the body, hind legs and tail replace the
            // cube at 1.25. Between those two times both the cube and the front parts are shown.
            setHeadAndFrontLegsVisibleAdult(model, t >= 0.15f);
            setBodyVisibleAdult(model, t >= 1.25f);
            setHindLegsAndTailVisibleAdult(model, t >= 1.25f);
            model.cube.field_78806_j = t < 1.25f;

            applyRollOutAdult(model, t);
        }
    }

    /**
     * Baby models get no motion, only swapped flags: IDLE shows the parts and hides the cube, and
     * every other state does the reverse. ageInTicks is not passed in, so no timing is kept for
     * babies.
     */
    private static void applyAnimationBaby(ModelArmadilloBaby model, Entity entity, float scale) {
        EntityArmadillo armadillo = (EntityArmadillo) entity;
        EntityArmadillo.ArmadilloState state = armadillo.getArmadilloState();

        if (state == EntityArmadillo.ArmadilloState.IDLE) {
            model.body.field_78806_j = true;
            model.head.field_78806_j = true;
            model.front_left_leg.field_78806_j = true;
            model.front_right_leg.field_78806_j = true;
            model.back_left_leg.field_78806_j = true;
            model.back_right_leg.field_78806_j = true;
            model.tail.field_78806_j = true;
            model.cube.field_78806_j = false;
        } else {
            model.body.field_78806_j = false;
            model.head.field_78806_j = false;
            model.front_left_leg.field_78806_j = false;
            model.front_right_leg.field_78806_j = false;
            model.back_left_leg.field_78806_j = false;
            model.back_right_leg.field_78806_j = false;
            model.tail.field_78806_j = false;
            model.cube.field_78806_j = true;
        }
    }

    /**
     * Shows only the cube, head and front legs, posed from the PEEK tables at the given scaled
     * seconds. It writes no positions or angles for the body, tail or hind legs.
     */
    private static void applyPeekAdult(ModelArmadillo model, EntityArmadillo armadillo, float seconds) {
        setBodyVisibleAdult(model, false);
        setHeadAndFrontLegsVisibleAdult(model, true);
        setHindLegsAndTailVisibleAdult(model, false);
        model.cube.field_78806_j = true;

        float[] headPos = sampleKeyframes(PEEK_HEAD_POS, seconds);
        float[] headRot = sampleKeyframes(PEEK_HEAD_ROT, seconds);

        // The head base (0, 19, -7) matches the roll-out head base and the roll-up one without
        // jumpOffset.
        float baseOffsetX = 0.0f;
        float baseOffsetY = 19f;
        float baseOffsetZ = -7f;

        float headBaseY = baseOffsetY;

        model.head.field_78800_c = baseOffsetX + headPos[0];
        model.head.field_78797_d = headBaseY + headPos[1];
        model.head.field_78798_e = baseOffsetZ + headPos[2];

        model.head.field_78795_f = (float) Math.toRadians(headRot[0]);
        model.head.field_78796_g = (float) Math.toRadians(headRot[1]);
        model.head.field_78808_h = (float) Math.toRadians(headRot[2]);

        float[] rightFrontPos = sampleKeyframes(PEEK_RIGHT_FRONT_LEG_POS, seconds);
        float[] rightFrontRot = sampleKeyframes(PEEK_RIGHT_FRONT_LEG_ROT, seconds);

        float rightBaseX = -2.0f;
        float rightBaseY = 21.0f;
        float rightBaseZ = -4.0f;

        model.front_right_leg.field_78800_c = rightBaseX + rightFrontPos[0];
        model.front_right_leg.field_78797_d = rightBaseY + rightFrontPos[1];
        model.front_right_leg.field_78798_e = rightBaseZ + rightFrontPos[2];

        model.front_right_leg.field_78795_f = (float) Math.toRadians(rightFrontRot[0]);
        model.front_right_leg.field_78796_g = (float) Math.toRadians(rightFrontRot[1]);
        model.front_right_leg.field_78808_h = (float) Math.toRadians(rightFrontRot[2]);

        float[] leftFrontPos = sampleKeyframes(PEEK_LEFT_FRONT_LEG_POS, seconds);
        float[] leftFrontRot = sampleKeyframes(PEEK_LEFT_FRONT_LEG_ROT, seconds);

        float leftBaseX = 2.0f;
        float leftBaseY = 21.0f;
        float leftBaseZ = -4.0f;

        model.front_left_leg.field_78800_c = leftBaseX + leftFrontPos[0];
        model.front_left_leg.field_78797_d = leftBaseY + leftFrontPos[1];
        model.front_left_leg.field_78798_e = leftBaseZ + leftFrontPos[2];

        model.front_left_leg.field_78795_f = (float) Math.toRadians(leftFrontRot[0]);
        model.front_left_leg.field_78796_g = (float) Math.toRadians(leftFrontRot[1]);
        model.front_left_leg.field_78808_h = (float) Math.toRadians(leftFrontRot[2]);

        float[] cubePos = sampleKeyframes(PEEK_CUBE_POS, seconds);
        float[] cubeRot = sampleKeyframes(PEEK_CUBE_ROT, seconds);

        float cubeBaseX = 0.0f;
        // The cube base Y is 24, as in the roll-out, not the 22.6 plus jumpOffset of the roll-up.
        float cubeBaseY = 24.0f;
        float cubeBaseZ = 0.0f;

        model.cube.field_78800_c = cubeBaseX + cubePos[0];
        model.cube.field_78797_d = cubeBaseY + cubePos[1];
        model.cube.field_78798_e = cubeBaseZ + cubePos[2];

        model.cube.field_78795_f = (float) Math.toRadians(cubeRot[0]);
        model.cube.field_78796_g = (float) Math.toRadians(cubeRot[1]);
        model.cube.field_78808_h = (float) Math.toRadians(cubeRot[2]);
    }

    private static void setBodyVisibleAdult(ModelArmadillo model, boolean visible) {
        model.body.field_78806_j = visible;
    }

    /**
     * Toggles head_rotation and the three ear parts together with the head, so none of them is
     * shown while the head is hidden.
     */
    private static void setHeadAndFrontLegsVisibleAdult(ModelArmadillo model, boolean visible) {
        model.head.field_78806_j = visible;
        model.head_rotation.field_78806_j = visible;
        model.right_ear_cube.field_78806_j = visible;
        model.right_ear_cube_r1.field_78806_j = visible;
        model.left_ear_cube.field_78806_j = visible;
        model.front_left_leg.field_78806_j = visible;
        model.front_right_leg.field_78806_j = visible;
    }

    private static void setHindLegsAndTailVisibleAdult(ModelArmadillo model, boolean visible) {
        model.back_left_leg.field_78806_j = visible;
        model.back_right_leg.field_78806_j = visible;
        model.tail.field_78806_j = visible;
    }

    /**
     * Writes a full pose for every adult part at normalised roll-up time t in [0, 1]. Body Y from
     * ROLL_UP_BODY_POS is also added to every other part's Y base, so the whole model rises and
     * falls together.
     */
    private static void applyRollUpAdult(ModelArmadillo model, float t) {
        float[] bodyPos = sampleKeyframes(ROLL_UP_BODY_POS, t);
        // Example at t=0.1667: a body Y offset of -5 puts the body at 16, and the head at 19 - 5 +
        // 1 = 15.
        float jumpOffset = bodyPos[1];
        float baseOffsetX = 0.0f;
        float baseOffsetY = 21f;
        float baseOffsetZ = 4f;

        model.body.field_78800_c = baseOffsetX + bodyPos[0];
        model.body.field_78797_d = baseOffsetY + jumpOffset;
        model.body.field_78798_e = baseOffsetZ + bodyPos[2];
        // Body angles are set to zero on each call because no body rotation table is used.
        model.body.field_78795_f = 0.0f;
        model.body.field_78796_g = 0.0f;
        model.body.field_78808_h = 0.0f;

        float[] headPos = sampleKeyframes(ROLL_UP_HEAD_POS, t);
        float[] headRot = sampleKeyframes(ROLL_UP_HEAD_ROT, t);

        float headBaseX = 0.0f;
        float headBaseY = 19f + jumpOffset;
        float headBaseZ = -7f;

        model.head.field_78800_c = headBaseX + headPos[0];
        model.head.field_78797_d = headBaseY + headPos[1];
        model.head.field_78798_e = headBaseZ + headPos[2];

        model.head.field_78795_f = (float) Math.toRadians(headRot[0]);
        model.head.field_78796_g = (float) Math.toRadians(headRot[1]);
        model.head.field_78808_h = (float) Math.toRadians(headRot[2]);

        float[] tailPos = sampleKeyframes(ROLL_UP_TAIL_POS, t);

        float tailBaseX = 0.0f;
        float tailBaseY = 18f + jumpOffset;
        float tailBaseZ = 5f;

        model.tail.field_78800_c = tailBaseX + tailPos[0];
        model.tail.field_78797_d = tailBaseY + tailPos[1];
        model.tail.field_78798_e = tailBaseZ + tailPos[2];
        // A fixed tail tilt in radians, written directly rather than taken from a degree table.
        model.tail.field_78795_f = 0.5061f;
        model.tail.field_78796_g = 0.0f;
        model.tail.field_78808_h = 0.0f;

        float[] rightHindRot = sampleKeyframes(ROLL_UP_RIGHT_HIND_LEG_ROT, t);
        model.back_right_leg.field_78795_f = (float) Math.toRadians(rightHindRot[0]);
        model.back_right_leg.field_78796_g = (float) Math.toRadians(rightHindRot[1]);
        model.back_right_leg.field_78808_h = (float) Math.toRadians(rightHindRot[2]);

        float[] leftHindRot = sampleKeyframes(ROLL_UP_LEFT_HIND_LEG_ROT, t);
        model.back_left_leg.field_78795_f = (float) Math.toRadians(leftHindRot[0]);
        model.back_left_leg.field_78796_g = (float) Math.toRadians(leftHindRot[1]);
        model.back_left_leg.field_78808_h = (float) Math.toRadians(leftHindRot[2]);

        float[] rightFrontRot = sampleKeyframes(ROLL_UP_RIGHT_FRONT_LEG_ROT, t);
        model.front_right_leg.field_78795_f = (float) Math.toRadians(rightFrontRot[0]);
        model.front_right_leg.field_78796_g = (float) Math.toRadians(rightFrontRot[1]);
        model.front_right_leg.field_78808_h = (float) Math.toRadians(rightFrontRot[2]);

        float[] leftFrontRot = sampleKeyframes(ROLL_UP_LEFT_FRONT_LEG_ROT, t);
        model.front_left_leg.field_78795_f = (float) Math.toRadians(leftFrontRot[0]);
        model.front_left_leg.field_78796_g = (float) Math.toRadians(leftFrontRot[1]);
        model.front_left_leg.field_78808_h = (float) Math.toRadians(leftFrontRot[2]);

        float[] rightHindPos = sampleKeyframes(ROLL_UP_RIGHT_HIND_LEG_POS, t);

        float rightHindBaseX = -2.0f;
        float rightHindBaseY = 21.0f + jumpOffset;
        float rightHindBaseZ = 4.0f;

        model.back_right_leg.field_78800_c = rightHindBaseX + rightHindPos[0];
        model.back_right_leg.field_78797_d = rightHindBaseY + rightHindPos[1];
        model.back_right_leg.field_78798_e = rightHindBaseZ + rightHindPos[2];

        float[] leftHindPos = sampleKeyframes(ROLL_UP_LEFT_HIND_LEG_POS, t);

        float leftHindBaseX = 2.0f;
        float leftHindBaseY = 21.0f + jumpOffset;
        float leftHindBaseZ = 4.0f;

        model.back_left_leg.field_78800_c = leftHindBaseX + leftHindPos[0];
        model.back_left_leg.field_78797_d = leftHindBaseY + leftHindPos[1];
        model.back_left_leg.field_78798_e = leftHindBaseZ + leftHindPos[2];

        float[] rightFrontPos = sampleKeyframes(ROLL_UP_RIGHT_FRONT_LEG_POS, t);

        float rightFrontBaseX = -2.0f;
        float rightFrontBaseY = 21.0f + jumpOffset;
        float rightFrontBaseZ = -4.0f;

        model.front_right_leg.field_78800_c = rightFrontBaseX + rightFrontPos[0];
        model.front_right_leg.field_78797_d = rightFrontBaseY + rightFrontPos[1];
        model.front_right_leg.field_78798_e = rightFrontBaseZ + rightFrontPos[2];

        float[] leftFrontPos = sampleKeyframes(ROLL_UP_LEFT_FRONT_LEG_POS, t);

        float leftFrontBaseX = 2.0f;
        float leftFrontBaseY = 21.0f + jumpOffset;
        float leftFrontBaseZ = -4.0f;

        model.front_left_leg.field_78800_c = leftFrontBaseX + leftFrontPos[0];
        model.front_left_leg.field_78797_d = leftFrontBaseY + leftFrontPos[1];
        model.front_left_leg.field_78798_e = leftFrontBaseZ + leftFrontPos[2];

        float[] cubePos = sampleKeyframes(ROLL_UP_CUBE_POS, t);
        float[] cubeRot = sampleKeyframes(ROLL_UP_CUBE_ROT, t);

        float cubeBaseX = 0.0f;
        // The cube base Y includes jumpOffset, so the cube follows the body's rise during the
        // roll-up.
        float cubeBaseY = 22.6f + jumpOffset;
        float cubeBaseZ = 0.0f;

        model.cube.field_78800_c = cubeBaseX + cubePos[0];
        model.cube.field_78797_d = cubeBaseY + cubePos[1];
        model.cube.field_78798_e = cubeBaseZ + cubePos[2];

        model.cube.field_78795_f = (float) Math.toRadians(cubeRot[0]);
        model.cube.field_78796_g = (float) Math.toRadians(cubeRot[1]);
        model.cube.field_78808_h = (float) Math.toRadians(cubeRot[2]);
    }

    /**
     * Writes the unroll pose at t from 0 to 1.5. Unlike the roll-up, the body offset is not added
     * to the other parts, since each has its own table.
     */
    private static void applyRollOutAdult(ModelArmadillo model, float t) {
        float[] bodyPos = sampleKeyframes(ROLL_OUT_BODY_POS, t);

        float baseOffsetX = 0.0f;
        float baseOffsetY = 21f;
        float baseOffsetZ = 4f;

        model.body.field_78800_c = baseOffsetX + bodyPos[0];
        model.body.field_78797_d = baseOffsetY + bodyPos[1];
        model.body.field_78798_e = baseOffsetZ + bodyPos[2];
        model.body.field_78795_f = 0.0f;
        model.body.field_78796_g = 0.0f;
        model.body.field_78808_h = 0.0f;

        float[] headPos = sampleKeyframes(ROLL_OUT_HEAD_POS, t);
        float[] headRot = sampleKeyframes(ROLL_OUT_HEAD_ROT, t);

        float headBaseX = 0.0f;
        float headBaseY = 19f;
        float headBaseZ = -7f;

        model.head.field_78800_c = headBaseX + headPos[0];
        model.head.field_78797_d = headBaseY + headPos[1];
        model.head.field_78798_e = headBaseZ + headPos[2];

        model.head.field_78795_f = (float) Math.toRadians(headRot[0]);
        model.head.field_78796_g = (float) Math.toRadians(headRot[1]);
        model.head.field_78808_h = (float) Math.toRadians(headRot[2]);

        // The tail slides back over the first half-unit of t. Example: t=0.25 gives progress 0.5
        // and Z = 5 - 1 = 4, and from t=0.5 on Z stays at 5.
        float tailProgress = Math.min(t * 2.0f, 1.0f);

        float tailBaseX = 0.0f;
        float tailBaseY = 18.0f;
        float tailBaseZ = 5.0f + (-2.0f) * (1.0f - tailProgress);

        model.tail.field_78800_c = tailBaseX;
        model.tail.field_78797_d = tailBaseY;
        model.tail.field_78798_e = tailBaseZ;
        model.tail.field_78795_f = 0.5061f;
        model.tail.field_78796_g = 0.0f;
        model.tail.field_78808_h = 0.0f;

        float[] rightHindRot = sampleKeyframes(ROLL_OUT_RIGHT_HIND_LEG_ROT, t);
        model.back_right_leg.field_78795_f = (float) Math.toRadians(rightHindRot[0]);
        model.back_right_leg.field_78796_g = (float) Math.toRadians(rightHindRot[1]);
        model.back_right_leg.field_78808_h = (float) Math.toRadians(rightHindRot[2]);

        float[] leftHindRot = sampleKeyframes(ROLL_OUT_LEFT_HIND_LEG_ROT, t);
        model.back_left_leg.field_78795_f = (float) Math.toRadians(leftHindRot[0]);
        model.back_left_leg.field_78796_g = (float) Math.toRadians(leftHindRot[1]);
        model.back_left_leg.field_78808_h = (float) Math.toRadians(leftHindRot[2]);

        float[] rightFrontRot = sampleKeyframes(ROLL_OUT_RIGHT_FRONT_LEG_ROT, t);
        model.front_right_leg.field_78795_f = (float) Math.toRadians(rightFrontRot[0]);
        model.front_right_leg.field_78796_g = (float) Math.toRadians(rightFrontRot[1]);
        model.front_right_leg.field_78808_h = (float) Math.toRadians(rightFrontRot[2]);

        float[] leftFrontRot = sampleKeyframes(ROLL_OUT_LEFT_FRONT_LEG_ROT, t);
        model.front_left_leg.field_78795_f = (float) Math.toRadians(leftFrontRot[0]);
        model.front_left_leg.field_78796_g = (float) Math.toRadians(leftFrontRot[1]);
        model.front_left_leg.field_78808_h = (float) Math.toRadians(leftFrontRot[2]);

        float[] rightHindPos = sampleKeyframes(ROLL_OUT_RIGHT_HIND_LEG_POS, t);

        float rightHindBaseX = -2.0f;
        float rightHindBaseY = 21.0f;
        float rightHindBaseZ = 4.0f;

        model.back_right_leg.field_78800_c = rightHindBaseX + rightHindPos[0];
        model.back_right_leg.field_78797_d = rightHindBaseY + rightHindPos[1];
        model.back_right_leg.field_78798_e = rightHindBaseZ + rightHindPos[2];

        float[] leftHindPos = sampleKeyframes(ROLL_OUT_LEFT_HIND_LEG_POS, t);

        float leftHindBaseX = 2.0f;
        float leftHindBaseY = 21.0f;
        float leftHindBaseZ = 4.0f;

        model.back_left_leg.field_78800_c = leftHindBaseX + leftHindPos[0];
        model.back_left_leg.field_78797_d = leftHindBaseY + leftHindPos[1];
        model.back_left_leg.field_78798_e = leftHindBaseZ + leftHindPos[2];

        float[] rightFrontPos = sampleKeyframes(ROLL_OUT_RIGHT_FRONT_LEG_POS, t);

        float rightFrontBaseX = -2.0f;
        float rightFrontBaseY = 21.0f;
        float rightFrontBaseZ = -4.0f;

        model.front_right_leg.field_78800_c = rightFrontBaseX + rightFrontPos[0];
        model.front_right_leg.field_78797_d = rightFrontBaseY + rightFrontPos[1];
        model.front_right_leg.field_78798_e = rightFrontBaseZ + rightFrontPos[2];

        float[] leftFrontPos = sampleKeyframes(ROLL_OUT_LEFT_FRONT_LEG_POS, t);

        float leftFrontBaseX = 2.0f;
        float leftFrontBaseY = 21.0f;
        float leftFrontBaseZ = -4.0f;

        model.front_left_leg.field_78800_c = leftFrontBaseX + leftFrontPos[0];
        model.front_left_leg.field_78797_d = leftFrontBaseY + leftFrontPos[1];
        model.front_left_leg.field_78798_e = leftFrontBaseZ + leftFrontPos[2];

        float[] cubePos = sampleKeyframes(ROLL_OUT_CUBE_POS, t);
        float[] cubeRot = sampleKeyframes(ROLL_OUT_CUBE_ROT, t);

        float cubeBaseX = 0.0f;
        // Unlike the roll-up, the cube base here does not follow the body offset.
        float cubeBaseY = 24.0f;
        float cubeBaseZ = 0.0f;

        model.cube.field_78800_c = cubeBaseX + cubePos[0];
        model.cube.field_78797_d = cubeBaseY + cubePos[1];
        model.cube.field_78798_e = cubeBaseZ + cubePos[2];

        model.cube.field_78795_f = (float) Math.toRadians(cubeRot[0]);
        model.cube.field_78796_g = (float) Math.toRadians(cubeRot[1]);
        model.cube.field_78808_h = (float) Math.toRadians(cubeRot[2]);
    }

    /**
     * Linearly interpolates the x, y and z columns at time t and returns a new three-element
     * array. Rows must be sorted by time, and an empty table throws at keyframes[0].
     */
    private static float[] sampleKeyframes(float[][] keyframes, float t) {
        int last = keyframes.length - 1;

        // Times at or before the first row, or at or after the last row, clamp to that row's
        // values.
        if (t <= keyframes[0][0]) {
            return new float[]{keyframes[0][1], keyframes[0][2], keyframes[0][3]};
        }
        if (t >= keyframes[last][0]) {
            return new float[]{keyframes[last][1], keyframes[last][2], keyframes[last][3]};
        }

        // Scans for the span with t0 <= t < t1. Rows with equal times never match, so the division
        // below never sees a zero span.
        for (int i = 0; i < last; i++) {
            float t0 = keyframes[i][0];
            float t1 = keyframes[i + 1][0];

            if (t >= t0 && t < t1) {
                // Example: t=0.2 between the rows at 0.1667 and 0.2083 gives a localT of about
                // 0.8.
                float localT = (t - t0) / (t1 - t0);

                return new float[]{
                        lerp(keyframes[i][1], keyframes[i + 1][1], localT),
                        lerp(keyframes[i][2], keyframes[i + 1][2], localT),
                        lerp(keyframes[i][3], keyframes[i + 1][3], localT)
                };
            }
        }

        // Reached when no span matches, for example with a NaN t, which fails every comparison
        // above.
        return new float[]{keyframes[last][1], keyframes[last][2], keyframes[last][3]};
    }

    /**
     * Returns a at t=0 and b at t=1, and extrapolates outside that range.
     */
    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /**
     * True in any state other than IDLE. The entity must be an EntityArmadillo, or the cast throws
     * ClassCastException.
     */
    public static boolean shouldSkipWalkAnimation(Entity entity) {
        EntityArmadillo armadillo = (EntityArmadillo) entity;
        return armadillo.getArmadilloState() != EntityArmadillo.ArmadilloState.IDLE;
    }

}
