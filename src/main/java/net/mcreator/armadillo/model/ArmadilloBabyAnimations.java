/*
 * Drives keyframe poses for a baby armadillo model each frame from the entity's state.
 * applyAnimation reads the state and keeps a per-entity start time in two static maps. It turns
 * elapsed ageInTicks into a keyframe time and hands it to applyRollUp, applyRollOut or applyPeek.
 * Those sample the float tables through sample, which interpolates linearly between the two
 * keyframes around the time, and write each position as a base constant plus the sampled offset
 * and each rotation as sampled degrees converted to radians. setVisible and direct field_78806_j
 * writes pick which parts show in each phase. Both maps are shared by every entity, keyed by the
 * value of func_145782_y(), and keep their entries between frames.
 */
package net.mcreator.armadillo.model;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.armadillo.entity.EntityArmadillo;
import net.minecraft.entity.Entity;

/**
 * Keyframe animations (roll up, roll out, peek) for the baby armadillo model.
 */
public class ArmadilloBabyAnimations {

	/**
	 * Durations are in keyframe-time units, not ticks. Roll up divides elapsed time by its
	 * duration to get a 0..1 fraction, roll out divides by its duration and caps the result at
	 * that same 1.5, and the peek duration is only an end test on raw keyframe time.
	 */
	private static final float ROLL_UP_DURATION = 0.5f;
	private static final float ROLL_OUT_DURATION = 1.5f;
	private static final float PEEK_DURATION = 2.5f;

	/**
	 * Speed factors multiply the elapsed seconds before the duration is applied, so a larger value
	 * plays the same tables faster. Peek uses its own factor inside the peek branch.
	 */
	private static final float ROLL_UP_SPEED = 3f;
	private static final float ROLL_OUT_SPEED = 4f;
	private static final float PEEK_SPEED = 3f;

	/**
	 * Per entity id, slot 0 holds the last state id seen and slot 1 is 1 while a peek plays; both
	 * start at -1 so the first frame always counts as a state change.
	 */
	private static final Map<Integer, int[]> clientAnimState = new HashMap<>();
	/**
	 * Holds the per-entity start of the current phase in the same scaled units as currentTime
	 * (ageInTicks divided by 3), not raw ageInTicks. A missing entry forces a fresh start on the
	 * next frame.
	 */
	private static final Map<Integer, Float> stateStartAgeInTicks = new HashMap<>();

	// Roll up
	private static final float[][] ROLL_UP_BODY_POS = { // [time, dx, dy, dz]
			{ 0.00f, 0f, 0f, 0f }, { 0.15f, 0f, -5f, 0f }, { 0.20f, 0f, -6f, -1f }, { 0.25f, 0f, -6f, -1f },
			{ 0.40f, 0f, 1f, -1f } };
	/**
	 * Head offsets are added on top of the sampled body offset in applyRollUp, so the head rides
	 * with the body as it drops.
	 */
	private static final float[][] ROLL_UP_HEAD_POS = { // [time, dx, dy, dz]
			{ 0.00f, 0f, 0f, 0f }, { 0.15f, 0f, 1f, 0f }, { 0.20f, 0f, 0f, 1f }, { 0.25f, 0f, 0f, 1f },
			{ 0.30f, 0f, 0f, 5f },
			{ 0.40f, 0f, 0f, 5f }, { 0.50f, 0f, 0.25f, 5f } };
	private static final float[][] ROLL_UP_HEAD_ROT = { // [time, rx, ry, rz]
			{ 0.00f, 0f, 0f, 0f }, { 0.15f, 17.5f, 0f, 0f }, { 0.25f, -72.5f, 0f, 0f } };
	private static final float[][] ROLL_UP_TAIL_POS = { // [time, dx, dy, dz]
			{ 0.00f, 0f, 0f, 0f }, { 0.15f, 0f, 0f, 0f }, { 0.20f, 0f, 1f, -3f },
			{ 0.25f, 0f, 1f, -3f },
			{ 0.40f, 0f, 2f, -3f } };
	private static final float[][] ROLL_UP_RIGHT_HIND_LEG_ROT = { { 0.00f, 0f, 0f, 0f }, { 0.15f, -35f, 0f, 0f } };
	private static final float[][] ROLL_UP_LEFT_HIND_LEG_ROT = { { 0.00f, 0f, 0f, 0f }, { 0.15f, -45f, 0f, 0f } };
	private static final float[][] ROLL_UP_RIGHT_FRONT_LEG_ROT = { { 0.00f, 0f, 0f, 0f }, { 0.15f, -27.5f, 0f, 0f },
			{ 0.20f, -32.5f, 0f, 0f }, { 0.25f, -85f, 0f, 0f } };
	private static final float[][] ROLL_UP_LEFT_FRONT_LEG_ROT = { { 0.00f, 0f, 0f, 0f }, { 0.15f, -12.5f, 0f, 0f },
			{ 0.20f, -35f, 0f, 0f }, { 0.25f, -85f, 0f, 0f } };
	private static final float[][] ROLL_UP_RIGHT_HIND_LEG_POS = { { 0.00f, 0f, 0f, 0f }, { 0.15f, 0f, -5f, -2f },
			{ 0.20f, 0f, -8f, -2f }, { 0.25f, 0f, -8f, -2f }, { 0.40f, 1f, -3f, -2f } };
	private static final float[][] ROLL_UP_LEFT_HIND_LEG_POS = { { 0.00f, 0f, 0f, 0f }, { 0.15f, 0f, -5f, -2f },
			{ 0.20f, 0f, -8f, -2f }, { 0.25f, 0f, -8f, -2f }, { 0.40f, -1f, -3f, -3f } };
	private static final float[][] ROLL_UP_RIGHT_FRONT_LEG_POS = { { 0.00f, 0f, 0f, 0f }, { 0.15f, 0f, -5f, 0f },
			{ 0.20f, -1f, -8f, -1f }, { 0.25f, -1f, -9f, -1f }, { 0.40f, -1f, -2f, 3f } };
	private static final float[][] ROLL_UP_LEFT_FRONT_LEG_POS = { { 0.00f, 0f, 0f, 0f }, { 0.15f, 0f, -5f, 0f },
			{ 0.20f, 1f, -8f, -1f }, { 0.25f, 1f, -9f, -1f }, { 0.40f, 1f, -2f, 3f } };
	/**
	 * The cube keeps a 3-unit y offset at time 0 and only reaches zero offset at 0.50, the last
	 * roll-up keyframe.
	 */
	private static final float[][] ROLL_UP_CUBE_POS = { // [time, dx, dy, dz]
			{ 0.00f, 0f, 3f, 0f }, { 0.15f, 0f, 8f, 0f }, { 0.20f, 0f, 7f, 0f }, { 0.25f, 0f, 7f, 0f },
			{ 0.40f, 0f, 1f, 0f }, { 0.45f, 0f, 0.6f, 0f }, { 0.50f, 0f, 0f, 0f } };
	private static final float[][] ROLL_UP_CUBE_ROT = { // [time, rx, ry, rz]
			{ 0.00f, 0f, 0f, 0f }, { 0.15f, 0f, 0f, 0f }, { 0.40f, -2.5f, 0f, 0f }, { 0.45f, 5f, 0f, 0f },
			{ 0.50f, 0f, 0f, 0f } };

	// Roll out
	private static final float[][] ROLL_OUT_HEAD_POS = { // [time, dx, dy, dz]
			{ 0.00f, 0f, 1.9f, 5f }, { 0.05f, 0f, 1f, 0.2f }, { 0.10f, 0f, 0f, 0.2f }, { 0.15f, 0f, -2.1f, 1.2f },
			{ 0.25f, 0f, -0.03f, 0.13f }, { 0.40f, 0f, -0.03f, 0.13f }, { 0.65f, 0f, -0.03f, 0.13f }, { 0.70f, 0f, -0.1f, 0.2f },
			{ 0.75f, 0f, -3.1f, 2.2f }, { 0.85f, 0f, -4.1f, 2.2f }, { 0.90f, 0f, -0.1f, 0.2f }, { 0.95f, 0f, -0.9f, -0.8f },
			{ 1.05f, 0f, -0.9f, 0f }, { 1.10f, 0f, -2.6f, 0.2f }, { 1.15f, 0f, -2.4f, 0.2f }, { 1.20f, 0f, 0f, 0.2f },
			{ 1.25f, 0f, 0f, 0.2f }, { 1.30f, 0f, 0f, 0.2f } };
	/**
	 * The first keyframe sits at 0.10, so sample holds -50 degrees for every earlier t.
	 */
	private static final float[][] ROLL_OUT_HEAD_ROT = { // [time, rx, ry, rz]
			{ 0.10f, -50f, 0f, 0f },
			{ 0.15f, 0f, 0f, 0f }, { 0.25f, 0f, 0f, 0f }, { 0.40f, 0f, 0f, 0f }, { 0.65f, 0f, 0f, 0f },
			{ 0.70f, 0f, 0f, 0f }, { 0.85f, -2.5f, 0f, 0f }, { 0.90f, 0f, 0f, 0f }, { 0.95f, -7.5f, 0f, 0f },
			{ 1.05f, 0f, 0f, 0f }, { 1.10f, 7.5f, 0f, 0f } };
	/**
	 * Body offsets begin at 1.10, so the body stays at its base position for the whole earlier
	 * part of roll out, while it is also hidden.
	 */
	private static final float[][] ROLL_OUT_BODY_POS = { // [time, dx, dy, dz]
			{ 1.10f, 0f, 0f, 0f }, { 1.20f, 0f, -4f, 0f }, { 1.25f, 0f, -5f, 0f }, { 1.30f, 0f, -4f, 0f },
			{ 1.40f, 0f, 1f, 0f }, { 1.50f, 0f, 0f, 0f } };
	private static final float[][] ROLL_OUT_RIGHT_HIND_LEG_ROT = { { 1.10f, 0f, 0f, 0f }, { 1.30f, 0f, 0f, 30f },
			{ 1.40f, 0f, 0f, 0f }, { 1.45f, 0f, 0f, 0f }, { 1.50f, 0f, 0f, 0f } };
	private static final float[][] ROLL_OUT_LEFT_HIND_LEG_ROT = { { 1.10f, 0f, 0f, 0f }, { 1.30f, 0f, 0f, -30f },
			{ 1.40f, 0f, 0f, 0f }, { 1.45f, 0f, 0f, 0f }, { 1.50f, 0f, 0f, 0f } };
	private static final float[][] ROLL_OUT_RIGHT_FRONT_LEG_ROT = { // [time, rx, ry, rz]
			{ 0.00f, -90f, 0f, 0f }, { 0.05f, -90f, 0f, 0f }, { 0.25f, -45f, 0f, 0f }, { 0.55f, -45f, 0f, 0f },
			{ 0.60f, -92.5f, 0f, 0f }, { 1.10f, -90f, 0f, 0f }, { 1.30f, 0f, 0f, 30f },
			{ 1.40f, 0f, 0f, 0f }, { 1.45f, 0f, 0f, 0f }, { 1.50f, 0f, 0f, 0f } };
	private static final float[][] ROLL_OUT_LEFT_FRONT_LEG_ROT = { // [time, rx, ry, rz]
			{ 0.00f, -90f, 0f, 0f }, { 0.05f, -90f, 0f, 0f }, { 0.25f, -45f, 0f, 0f }, { 0.55f, -45f, 0f, 0f },
			{ 0.60f, -87.5f, 0f, 0f }, { 1.10f, -90f, 0f, 0f }, { 1.30f, 0f, 0f, -30f },
			{ 1.40f, 0f, 0f, 0f }, { 1.45f, 0f, 0f, 0f }, { 1.50f, 0f, 0f, 0f } };
	private static final float[][] ROLL_OUT_RIGHT_HIND_LEG_POS = { { 1.10f, 0f, -3f, -2f }, { 1.20f, 0f, -8f, -2f },
			{ 1.30f, -1f, -3f, 0f }, { 1.40f, 0f, 0f, 0f }, { 1.45f, 0f, 0f, 0f }, { 1.50f, 0f, 0f, 0f } };
	private static final float[][] ROLL_OUT_LEFT_HIND_LEG_POS = { { 1.10f, 0f, -3f, -2f }, { 1.20f, 0f, -8f, -2f },
			{ 1.30f, 1f, -3f, 0f }, { 1.35f, 1f, -3f, 0f }, { 1.40f, 0f, 0f, 0f }, { 1.45f, 0f, 0f, 0f },
			{ 1.50f, 0f, 0f, 0f } };
	private static final float[][] ROLL_OUT_RIGHT_FRONT_LEG_POS = { { 0.00f, -1f, -2f, 2f }, { 0.05f, -1f, -2f, 2f },
			{ 0.25f, 0f, -2f, -1f }, { 0.55f, 0f, -2f, -1f }, { 0.70f, -1f, -2f, 2.63f }, { 1.10f, -1f, -2f, 2f },
			{ 1.20f, -1f, -7f, 2f }, { 1.30f, -1f, -3f, 0f },
			{ 1.40f, 0f, 0f, 0f }, { 1.45f, 0f, 0f, 0f }, { 1.50f, 0f, 0f, 0f } };
	private static final float[][] ROLL_OUT_LEFT_FRONT_LEG_POS = { { 0.00f, 1f, -2f, 2f }, { 0.05f, 1f, -2f, 2f },
			{ 0.15f, 1f, -2f, 0f }, { 0.25f, 0f, -2f, -1f }, { 0.55f, 0f, -2f, -1f },
			{ 0.70f, 1f, -2f, 1.88f }, { 0.75f, 1f, -2f, 2.67f },
			{ 1.10f, 1f, -2f, 2f }, { 1.20f, 1f, -8f, 2f },
			{ 1.25f, 1.06f, -5.06f, 1f }, { 1.30f, 1f, -3f, 0f },
			{ 1.40f, 0f, 0f, 0f }, { 1.45f, 0f, 0f, 0f }, { 1.50f, 0f, 0f, 0f } };
	private static final float[][] ROLL_OUT_CUBE_POS = { // [time, dx, dy, dz]
			{ 0.00f, 0f, 0f, 0f },
			{ 0.05f, 0f, -1.6f, 0f }, { 0.15f, 0f, -0.5f, 0f },
			{ 0.25f, 0f, 0f, 0f }, { 0.70f, 0f, 0f, 0f }, { 0.75f, 0f, -1.2f, 0f },
			{ 0.85f, 0f, -1.7f, 0f }, { 0.90f, 0f, 0f, 0f }, { 0.95f, 0f, -1.3f, 0f },
			{ 1.05f, 0f, 0f, 0f }, { 1.20f, 0f, -5f, 0f }, { 1.25f, 0f, -8f, 0f },
			{ 1.50f, 0f, -1f, 0f } };
	private static final float[][] ROLL_OUT_CUBE_ROT = { // [time, rx, ry, rz]
			{ 0.00f, 0f, 0f, 0f }, { 0.05f, 15f, 0f, 0f }, { 0.15f, -7.5f, 0f, 0f }, { 0.25f, 0f, 0f, 0f },
			{ 0.70f, 0f, 0f, 0f }, { 0.75f, -17.5f, 0f, 0f }, { 0.85f, -25f, 0f, 0f }, { 0.90f, 0f, 0f, 0f },
			{ 0.95f, 12.5f, 0f, 0f }, { 1.05f, 0f, 0f, 0f }, { 1.10f, 0f, 0f, 0f } };

	// Peek: head and front legs come out of the shell, then return
	private static final float[][] PEEK_HEAD_POS = { // [time, dx, dy, dz]
			{ 0.00f, 0f, 1.25f, 4f }, { 0.10f, 0f, 1f, 4f }, { 0.15f, 0f, 1f, 4f }, { 0.25f, 0f, 1f, 5f },
			{ 0.35f, 0f, 0f, 0.2f }, { 0.40f, 0f, 0f, 0.2f }, { 0.45f, 0f, -0.05f, 0.7f }, { 0.50f, 0f, -1.1f, 1.2f },
			{ 0.60f, 0f, -0.1f, 0.8f }, { 0.70f, 0f, -0.1f, 0.7f },
			{ 1.75f, 0f, -0.1f, 0.7f }, { 1.80f, 0f, -0.1f, 0.2f },
			{ 1.90f, 0f, 1.2f, 3.53f }, { 1.95f, 0f, 1.2f, 3.53f }, { 2.00f, 0f, 1.2f, 3.53f },
			{ 2.15f, 0f, 0.9f, 4.2f }, { 2.30f, 0f, 0.9f, 3.4f },
			{ 2.50f, 0f, 1.9f, 4.1f } };
	private static final float[][] PEEK_HEAD_ROT = { // [time, rx, ry, rz]
			{ 0.00f, -70f, 0f, 0f }, { 0.15f, -65f, 0f, 0f }, { 0.40f, -50f, 0f, 0f },
			{ 0.50f, 0f, 0f, 0f }, { 0.70f, 0f, 0f, 0f },
			{ 0.90f, -7.5f, 0f, 45f }, { 1.15f, -7.5f, 0f, 45f },
			{ 1.30f, -0.8639f, -1.4959f, -39.1287f }, { 1.60f, -0.8639f, -1.4959f, -39.1287f },
			{ 1.75f, 0f, 0f, 0f },
			{ 1.80f, -25f, 0f, 0f }, { 1.85f, -70f, 0f, 0f } };
	private static final float[][] PEEK_RIGHT_FRONT_LEG_POS = { { 0.00f, -1f, -2f, 2f }, { 0.60f, -1f, -2f, 2f },
			{ 0.65f, -1f, -2f, 1f }, { 0.85f, 0f, -1f, -0.5f }, { 1.00f, 0f, -1f, -0.5f },
			{ 1.75f, 0f, -1f, -0.5f }, { 1.95f, 0f, -1f, 3f }, { 2.00f, -1f, -2f, 3f }, { 2.15f, -1f, -3f, 4f } };
	private static final float[][] PEEK_LEFT_FRONT_LEG_POS = { { 0.00f, 1f, -2f, 2f }, { 0.65f, 1f, -2f, 2f },
			{ 0.85f, 0f, -1f, -0.4f }, { 1.00f, 0f, -1f, -0.4f }, { 1.75f, 0f, -1f, -0.4f }, { 1.95f, 1f, -1f, 2f },
			{ 2.00f, 1f, -2f, 3f }, { 2.15f, 1f, -3f, 4f } };
	private static final float[][] PEEK_RIGHT_FRONT_LEG_ROT = { // [time, rx, ry, rz]
			{ 0.00f, -90f, 0f, 0f }, { 0.60f, -90f, 0f, 0f }, { 0.85f, -45f, 0f, 0f }, { 1.00f, -45f, 0f, 0f },
			{ 1.75f, -45f, 0f, 0f }, { 1.80f, -90f, 0f, 0f }, { 1.95f, -90f, 0f, 0f } };
	private static final float[][] PEEK_LEFT_FRONT_LEG_ROT = { // [time, rx, ry, rz]
			{ 0.00f, -90f, 0f, 0f }, { 0.65f, -90f, 0f, 0f }, { 0.85f, -45f, 0f, 0f }, { 1.00f, -45f, 0f, 0f },
			{ 1.75f, -45f, 0f, 0f }, { 1.80f, -90f, 0f, 0f }, { 1.95f, -90f, 0f, 0f } };
	/**
	 * Starting at 0.25 means the cube stays at zero offset until the head has started to emerge.
	 */
	private static final float[][] PEEK_CUBE_POS = { // [time, dx, dy, dz]
			{ 0.25f, 0f, 0f, 0f },
			{ 0.35f, 0f, -1.6f, 0f }, { 0.50f, 0f, -0.5f, 0f },
			{ 0.60f, 0f, 0f, 0f }, { 2.00f, 0f, 0f, 0f }, { 2.05f, 0f, -1.2f, 0f },
			{ 2.15f, 0f, -1.7f, 0f }, { 2.25f, 0f, 0f, 0f }, { 2.30f, 0f, -1.3f, 0f }, { 2.50f, 0f, 0f, 0f } };
	private static final float[][] PEEK_CUBE_ROT = { // [time, rx, ry, rz]
			{ 0.00f, 0f, 0f, 0f }, { 0.25f, 0f, 0f, 0f },
			{ 0.35f, 15f, 0f, 0f }, { 0.50f, -7.5f, 0f, 0f }, { 0.60f, 0f, 0f, 0f },
			{ 2.00f, 0f, 0f, 0f }, { 2.05f, -17.5f, 0f, 0f }, { 2.15f, -25f, 0f, 0f }, { 2.25f, 0f, 0f, 0f },
			{ 2.30f, 12.5f, 0f, 0f }, { 2.50f, 0f, 0f, 0f } };

	/**
	 * Apply all custom animations (roll, peek, unroll) for baby armadillos.
	 */
	public static void applyAnimation(ModelArmadilloBaby model, Entity entity, float ageInTicks, float scale) {
		// The cast assumes every entity passed here is an EntityArmadillo; any other type throws
		// ClassCastException.
		EntityArmadillo armadillo = (EntityArmadillo) entity;
		EntityArmadillo.ArmadilloState state = armadillo.getArmadilloState();
		// This id keys both static maps, so entities sharing an id would share timing state.
		int entityId = armadillo.func_145782_y();

		// Scaling by 3 here and dividing by 20 later makes one keyframe second equal 60 ticks
		// before the speed factor is applied.
		float currentTime = ageInTicks / 3.0f;

		// The array is created once per id and mutated in place, so writes to stateData persist in
		// the map without a put.
		int[] stateData = clientAnimState.computeIfAbsent(entityId, k -> new int[] { -1, -1 });
		int lastStateId = stateData[0];

		Float startTime = stateStartAgeInTicks.get(entityId);
		// A new state or a missing start entry restarts the clock at the current frame, so each
		// state's animation always plays from keyframe time 0.
		if (state.getId() != lastStateId || startTime == null) {
			stateData[0] = state.getId();
			stateStartAgeInTicks.put(entityId, currentTime);
			startTime = currentTime;
		}

		// Peek override while scared
		if (armadillo.isPeekReceivedClient() && state == EntityArmadillo.ArmadilloState.SCARED) {
			// The peek arrives long after SCARED began, so its clock starts on its own first frame;
			// slot 1 is 1 while a peek plays.
			if (stateData[1] != 1) {
				stateData[1] = 1;
				stateStartAgeInTicks.put(entityId, currentTime);
				startTime = currentTime;
			}
			// Peek time is elapsed ticks divided by 20, so the 2.5 duration ends after 50 ticks of
			// ageInTicks.
			float seconds = ((currentTime - startTime) / 20f) * PEEK_SPEED;
			// Once the peek ends the flag is cleared and slot 0 is set to -1, so the next frame
			// sees a state mismatch and restarts the SCARED clock. This frame falls through and
			// draws the fully rolled pose.
			if (seconds >= PEEK_DURATION) {
				armadillo.resetPeekReceivedClient();
				stateStartAgeInTicks.remove(entityId);
				stateData[0] = -1;
				stateData[1] = -1;
			} else {
				applyPeek(model, seconds);
				return;
			}
		}

		// For any state other than ROLLING and UNROLLING, the factor stays 1.
		float seconds = (currentTime - startTime) / 20f;
		if (state == EntityArmadillo.ArmadilloState.ROLLING) {
			seconds *= ROLL_UP_SPEED;
		} else if (state == EntityArmadillo.ArmadilloState.UNROLLING) {
			seconds *= ROLL_OUT_SPEED;
		}

		// IDLE shows every limb part but hides the cube. No pose is applied, so positions keep
		// whatever values the model had.
		if (state == EntityArmadillo.ArmadilloState.IDLE) {
			setVisible(model, true);
			model.cube.field_78806_j = false;
		} else if (state == EntityArmadillo.ArmadilloState.ROLLING) {
			// Elapsed E ticks gives seconds = E/60*3 and t = E/10, clamped to 1. After 5 ticks t
			// is 0.5, the last keyframe time, so t from 0.5 to 1 holds the final pose.
			float t = Math.min(seconds / ROLL_UP_DURATION, 1f);
			// At t 0.4 (4 ticks in), the limbs hide and the cube shows in the same frame, swapping
			// one for the other.
			boolean visible = t < 0.4f;
			setVisible(model, visible);
			model.cube.field_78806_j = t >= 0.4f;
			applyRollUp(model, t);
		} else if (state == EntityArmadillo.ArmadilloState.SCARED) {
			setVisible(model, false);
			model.cube.field_78806_j = true;
			applyRollUp(model, 1f);
		} else {
			// Covers UNROLLING and any state not matched above. With UNROLLING, t = E/22.5 for E
			// elapsed ticks, reaching the 1.5 cap at about 33.75 ticks, which matches the last
			// roll-out keyframe time.
			float t = Math.min(seconds / ROLL_OUT_DURATION, ROLL_OUT_DURATION);
			setVisible(model, false);
			// Head, ears and front legs show from t 0.15, about 3.4 ticks in for UNROLLING.
			model.head.field_78806_j = t >= 0.15f;
			model.head_rotation.field_78806_j = t >= 0.15f;
			model.left_ear_cube.field_78806_j = t >= 0.15f;
			model.right_ear_cube_r1.field_78806_j = t >= 0.15f;
			model.front_left_leg.field_78806_j = t >= 0.15f;
			model.front_right_leg.field_78806_j = t >= 0.15f;
			// Body, hind legs, tail and the other ear show from t 1.25 (about 28 ticks in), the
			// same frame the cube hides.
			model.body.field_78806_j = t >= 1.25f;
			model.back_left_leg.field_78806_j = t >= 1.25f;
			model.back_right_leg.field_78806_j = t >= 1.25f;
			model.tail.field_78806_j = t >= 1.25f;
			model.right_ear_cube.field_78806_j = t >= 1.25f;
			model.cube.field_78806_j = t < 1.25f;
			applyRollOut(model, t);
		}
	}

	private static void applyRollUp(ModelArmadilloBaby model, float t) {
		float[] body = sample(ROLL_UP_BODY_POS, t);
		// Body positions are base 0, 20, 0.5 plus the sampled dx, dy, dz. Only these base
		// constants pair with the tables.
		model.body.field_78800_c = 0f + body[0];
		model.body.field_78797_d = 20f + body[1];
		model.body.field_78798_e = 0.5f + body[2];

		float[] head = sample(ROLL_UP_HEAD_POS, t);
		// Adding the body offset before the head offset keeps the head attached as the body moves.
		// The tail does not get this offset.
		model.head.field_78800_c = 0f + body[0] + head[0];
		model.head.field_78797_d = 20f + body[1] + head[1];
		model.head.field_78798_e = -2.7f + body[2] + head[2];
		float[] headRot = sample(ROLL_UP_HEAD_ROT, t);
		model.head.field_78795_f = (float) Math.toRadians(headRot[0]);
		model.head.field_78796_g = (float) Math.toRadians(headRot[1]);
		model.head.field_78808_h = (float) Math.toRadians(headRot[2]);

		float[] tail = sample(ROLL_UP_TAIL_POS, t);
		model.tail.field_78800_c = 0f + tail[0];
		model.tail.field_78797_d = 0f + tail[1];
		model.tail.field_78798_e = 3.4f + tail[2];

		// Only the first rotation component is applied to legs here. The other two columns in
		// these tables are all zero.
		float[] r = sample(ROLL_UP_RIGHT_HIND_LEG_ROT, t);
		model.back_right_leg.field_78795_f = (float) Math.toRadians(r[0]);
		r = sample(ROLL_UP_LEFT_HIND_LEG_ROT, t);
		model.back_left_leg.field_78795_f = (float) Math.toRadians(r[0]);
		r = sample(ROLL_UP_RIGHT_FRONT_LEG_ROT, t);
		model.front_right_leg.field_78795_f = (float) Math.toRadians(r[0]);
		r = sample(ROLL_UP_LEFT_FRONT_LEG_ROT, t);
		model.front_left_leg.field_78795_f = (float) Math.toRadians(r[0]);

		float[] p = sample(ROLL_UP_RIGHT_HIND_LEG_POS, t);
		model.back_right_leg.field_78800_c = -1.5f + p[0];
		model.back_right_leg.field_78797_d = 22f + p[1];
		model.back_right_leg.field_78798_e = 2.5f + p[2];
		p = sample(ROLL_UP_LEFT_HIND_LEG_POS, t);
		model.back_left_leg.field_78800_c = 1.5f + p[0];
		model.back_left_leg.field_78797_d = 22f + p[1];
		model.back_left_leg.field_78798_e = 2.5f + p[2];
		p = sample(ROLL_UP_RIGHT_FRONT_LEG_POS, t);
		model.front_right_leg.field_78800_c = 1.5f + p[0];
		model.front_right_leg.field_78797_d = 22f + p[1];
		model.front_right_leg.field_78798_e = -1.5f + p[2];
		p = sample(ROLL_UP_LEFT_FRONT_LEG_POS, t);
		model.front_left_leg.field_78800_c = -1.5f + p[0];
		model.front_left_leg.field_78797_d = 22f + p[1];
		model.front_left_leg.field_78798_e = -1.5f + p[2];

		// The cube base y of 20.7 is 0.7 above the body base, and the same base is used in
		// applyRollOut and applyPeek.
		p = sample(ROLL_UP_CUBE_POS, t);
		model.cube.field_78800_c = 0f + p[0];
		model.cube.field_78797_d = 20.7f + p[1];
		model.cube.field_78798_e = 0.5f + p[2];
		r = sample(ROLL_UP_CUBE_ROT, t);
		model.cube.field_78795_f = (float) Math.toRadians(r[0]);
	}

	private static void applyRollOut(ModelArmadilloBaby model, float t) {
		// Before 1.10 this holds the first body keyframe, all zeros, so the head offset below is
		// the head table alone.
		float[] body = sample(ROLL_OUT_BODY_POS, t);
		model.body.field_78800_c = 0f + body[0];
		model.body.field_78797_d = 20f + body[1];
		model.body.field_78798_e = 0.5f + body[2];

		float[] head = sample(ROLL_OUT_HEAD_POS, t);
		float[] headRot = sample(ROLL_OUT_HEAD_ROT, t);
		float[] cubeRot = sample(ROLL_OUT_CUBE_ROT, t);

		model.head.field_78800_c = 0f + body[0] + head[0];
		model.head.field_78797_d = 20f + body[1] + head[1];
		model.head.field_78798_e = -2.7f + body[2] + head[2];

		// Between 0.70 and 1.10 the head follows the armor rotation
		if (t >= 0.70f && t < 1.10f) {
			// Uses the cube's sampled rotation so the head tilts with the shell during the bounces
			// between 0.70 and 1.10.
			model.head.field_78795_f = (float) Math.toRadians(cubeRot[0]);
			model.head.field_78796_g = (float) Math.toRadians(cubeRot[1]);
			model.head.field_78808_h = (float) Math.toRadians(cubeRot[2]);
		} else {
			model.head.field_78795_f = (float) Math.toRadians(headRot[0]);
			model.head.field_78796_g = (float) Math.toRadians(headRot[1]);
			model.head.field_78808_h = (float) Math.toRadians(headRot[2]);
		}

		// Roll out writes both the first and third rotation components for each leg, because the
		// 1.30 keyframes splay the legs with a third-component rotation of plus or minus 30.
		float[] r = sample(ROLL_OUT_RIGHT_HIND_LEG_ROT, t);
		model.back_right_leg.field_78795_f = (float) Math.toRadians(r[0]);
		model.back_right_leg.field_78808_h = (float) Math.toRadians(r[2]);
		r = sample(ROLL_OUT_LEFT_HIND_LEG_ROT, t);
		model.back_left_leg.field_78795_f = (float) Math.toRadians(r[0]);
		model.back_left_leg.field_78808_h = (float) Math.toRadians(r[2]);
		r = sample(ROLL_OUT_RIGHT_FRONT_LEG_ROT, t);
		model.front_right_leg.field_78795_f = (float) Math.toRadians(r[0]);
		model.front_right_leg.field_78808_h = (float) Math.toRadians(r[2]);
		r = sample(ROLL_OUT_LEFT_FRONT_LEG_ROT, t);
		model.front_left_leg.field_78795_f = (float) Math.toRadians(r[0]);
		model.front_left_leg.field_78808_h = (float) Math.toRadians(r[2]);

		float[] p = sample(ROLL_OUT_RIGHT_HIND_LEG_POS, t);
		model.back_right_leg.field_78800_c = -1.5f + p[0];
		model.back_right_leg.field_78797_d = 22f + p[1];
		model.back_right_leg.field_78798_e = 2.5f + p[2];
		p = sample(ROLL_OUT_LEFT_HIND_LEG_POS, t);
		model.back_left_leg.field_78800_c = 1.5f + p[0];
		model.back_left_leg.field_78797_d = 22f + p[1];
		model.back_left_leg.field_78798_e = 2.5f + p[2];
		p = sample(ROLL_OUT_RIGHT_FRONT_LEG_POS, t);
		model.front_right_leg.field_78800_c = 1.5f + p[0];
		model.front_right_leg.field_78797_d = 22f + p[1];
		model.front_right_leg.field_78798_e = -1.5f + p[2];
		p = sample(ROLL_OUT_LEFT_FRONT_LEG_POS, t);
		model.front_left_leg.field_78800_c = -1.5f + p[0];
		model.front_left_leg.field_78797_d = 22f + p[1];
		model.front_left_leg.field_78798_e = -1.5f + p[2];

		p = sample(ROLL_OUT_CUBE_POS, t);
		model.cube.field_78800_c = 0f + p[0];
		model.cube.field_78797_d = 20.7f + p[1];
		model.cube.field_78798_e = 0.5f + p[2];
		// Full 3D rotation of the armor
		model.cube.field_78795_f = (float) Math.toRadians(cubeRot[0]);
		// These come from cubeRot, sampled once above and shared with the head override.
		model.cube.field_78796_g = (float) Math.toRadians(cubeRot[1]);
		model.cube.field_78808_h = (float) Math.toRadians(cubeRot[2]);
	}

	private static void applyPeek(ModelArmadilloBaby model, float t) {
		// Hides everything and re-shows only head, ears, cube and front legs. Body, tail, one ear
		// and hind legs stay hidden for the whole peek.
		setVisible(model, false);
		model.head.field_78806_j = true;
		model.head_rotation.field_78806_j = true;
		model.left_ear_cube.field_78806_j = true;
		model.right_ear_cube_r1.field_78806_j = true;
		model.cube.field_78806_j = true;
		model.front_left_leg.field_78806_j = true;
		model.front_right_leg.field_78806_j = true;

		// Head
		float[] p = sample(PEEK_HEAD_POS, t);
		// Head position here does not include a body offset, since the body is hidden and not
		// posed during a peek.
		model.head.field_78800_c = 0f + p[0];
		model.head.field_78797_d = 20f + p[1];
		model.head.field_78798_e = -2.7f + p[2];
		float[] r = sample(PEEK_HEAD_ROT, t);
		model.head.field_78795_f = (float) Math.toRadians(r[0]);
		model.head.field_78796_g = (float) Math.toRadians(r[1]);
		model.head.field_78808_h = (float) Math.toRadians(r[2]);

		// Legs
		p = sample(PEEK_RIGHT_FRONT_LEG_POS, t);
		model.front_right_leg.field_78800_c = 1.5f + p[0];
		model.front_right_leg.field_78797_d = 22f + p[1];
		model.front_right_leg.field_78798_e = -1.5f + p[2];
		r = sample(PEEK_RIGHT_FRONT_LEG_ROT, t);
		model.front_right_leg.field_78795_f = (float) Math.toRadians(r[0]);

		p = sample(PEEK_LEFT_FRONT_LEG_POS, t);
		model.front_left_leg.field_78800_c = -1.5f + p[0];
		model.front_left_leg.field_78797_d = 22f + p[1];
		model.front_left_leg.field_78798_e = -1.5f + p[2];
		r = sample(PEEK_LEFT_FRONT_LEG_ROT, t);
		model.front_left_leg.field_78795_f = (float) Math.toRadians(r[0]);

		// Armor
		p = sample(PEEK_CUBE_POS, t);
		model.cube.field_78800_c = 0f + p[0];
		model.cube.field_78797_d = 20.7f + p[1];
		model.cube.field_78798_e = 0.5f + p[2];
		r = sample(PEEK_CUBE_ROT, t);
		model.cube.field_78795_f = (float) Math.toRadians(r[0]);
	}

	private static void setVisible(ModelArmadilloBaby model, boolean visible) {
		// Used as a reset: callers set all parts with this, then flip single parts for a phase.
		// The cube is not touched here and is always set separately.
		model.body.field_78806_j = visible;
		model.head.field_78806_j = visible;
		model.head_rotation.field_78806_j = visible;
		model.tail.field_78806_j = visible;
		model.right_ear_cube.field_78806_j = visible;
		model.left_ear_cube.field_78806_j = visible;
		model.right_ear_cube_r1.field_78806_j = visible;
		model.front_left_leg.field_78806_j = visible;
		model.front_right_leg.field_78806_j = visible;
		model.back_left_leg.field_78806_j = visible;
		model.back_right_leg.field_78806_j = visible;
	}

	// --- Keyframe interpolation ---
	// keyframes: float[N][4] = {{time, val1, val2, val3}, ...}
	// Returns float[3] = {val1, val2, val3}

	private static float[] sample(float[][] keyframes, float t) {
		// Before the first keyframe, the first values hold. A zero-length array fails here with
		// ArrayIndexOutOfBoundsException, so every table needs at least one row.
		if (t <= keyframes[0][0])
			return new float[] { keyframes[0][1], keyframes[0][2], keyframes[0][3] };
		// After the last keyframe, its values hold, which is how t past a table's end freezes the
		// pose.
		if (t >= keyframes[keyframes.length - 1][0]) {
			int last = keyframes.length - 1;
			return new float[] { keyframes[last][1], keyframes[last][2], keyframes[last][3] };
		}
		// Times must ascend for a bracket to be found. Example: ROLL_UP_HEAD_ROT at t 0.2 lies
		// between 0.15 (17.5) and 0.25 (-72.5), giving local 0.5 and -27.5 degrees.
		for (int i = 0; i < keyframes.length - 1; i++) {
			float t0 = keyframes[i][0];
			float t1 = keyframes[i + 1][0];
			if (t >= t0 && t < t1) {
				// local runs from 0 at t0 toward 1 at t1. Equal t0 and t1 can never match, because
				// t >= t0 and t < t1 cannot both hold.
				float local = (t - t0) / (t1 - t0);
				return new float[] {
						lerp(keyframes[i][1], keyframes[i + 1][1], local),
						lerp(keyframes[i][2], keyframes[i + 1][2], local),
						lerp(keyframes[i][3], keyframes[i + 1][3], local)
				};
			}
		}
		// Reached only when no bracket matched, for example a NaN t (all comparisons false) or
		// out-of-order times. It falls back to the last keyframe.
		int last = keyframes.length - 1;
		return new float[] { keyframes[last][1], keyframes[last][2], keyframes[last][3] };
	}

	private static float lerp(float a, float b, float t) {
		// With t outside 0..1 this extrapolates, but sample only passes local values in [0, 1).
		return a + (b - a) * t;
	}

	/**
	 * Check if walk animation should be skipped (animated state).
	 */
	public static boolean shouldSkipWalkAnimation(Entity entity) {
		EntityArmadillo armadillo = (EntityArmadillo) entity;
		EntityArmadillo.ArmadilloState state = armadillo.getArmadilloState();
		// Any state other than IDLE, including rolling, scared and unrolling, returns true.
		return state != EntityArmadillo.ArmadilloState.IDLE;
	}
}
