/*
 * Builds a boxy armadillo model out of textured boxes and drives a looping four-legged walk from
 * keyframe tables. The constructor places every part, and func_78087_a first restores that rest
 * pose through resetModel. Unless ArmadilloAnimations.shouldSkipWalkAnimation stops it or movement
 * is near zero, it maps limbSwing to a cycle position t in [0, 1), samples each table at t and
 * scales the result by limbSwingAmount. Body sway and bob use Catmull-Rom sampling, and every
 * other channel uses linear interpolation. func_78088_a passes the entity to
 * ArmadilloAnimations.applyAnimation and then draws the root parts, so the pose lives in the
 * public part fields and each pose call overwrites the previous one.
 */
package net.mcreator.armadillo.model;

import net.mcreator.armadillo.entity.EntityArmadillo;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArmadillo extends ModelBase {
	public ModelRenderer head;
	public ModelRenderer head_rotation;
	public ModelRenderer right_ear_cube;
	public ModelRenderer right_ear_cube_r1;
	public ModelRenderer left_ear_cube;
	public ModelRenderer body;
	public ModelRenderer cube;
	public ModelRenderer front_left_leg;
	public ModelRenderer front_right_leg;
	public ModelRenderer back_left_leg;
	public ModelRenderer back_right_leg;
	public ModelRenderer tail;
	/**
	 * Used only to turn the position tables' times from seconds into fractions of the cycle;
	 * 1.4583f / CYCLE_DURATION gives 1.0 for their last frame.
	 */
	private static final float CYCLE_DURATION = 1.4583f;
	/**
	 * Cycles per unit of limbSwing: limbSwing 2.5 gives about 1.5, which wraps to t of about 0.5,
	 * so one full step takes about 1.67 units of limbSwing.
	 */
	private static final float LIMB_SWING_TO_CYCLE = 0.6f;
	// Keyframes are {normalized cycle time, value}; rotations are in degrees.
	private static final float[][] BODY_SWAY_KEYFRAMES = {{0f, 0f}, {0.1714f, 4.6f}, {0.2f, 6.81f}, {0.3429f, 0f},
			{0.4857f, 0f}, {0.6571f, -4.6f}, {0.6857f, -6.89f}, {0.8571f, 0f},
			{1f, 0f}};
	/**
	 * Every table in this class starts at time 0 and ends at time 1 with the value it started
	 * with, so the walk loops without a jump when t wraps.
	 */
	private static final float[][] BODY_BOB_KEYFRAMES = {{0f, 0f}, {0.1714f, -0.2f}, {0.3429f, 0f}, {0.4857f, 0f},
			{0.6571f, -0.2f}, {0.8571f, 0f}, {1f, 0f}};
	private static final float[][] HEAD_SWAY_KEYFRAMES = {{0f, 0f}, {0.1714f, -2.5f}, {0.3429f, 0f}, {0.4857f, 0f},
			{0.6857f, 2.5f}, {0.8571f, 0f}, {1f, 0f}};
	/**
	 * Degrees added on top of the tail's rest rotation of 0.5061, not a replacement for it.
	 */
	private static final float[][] TAIL_SWING_KEYFRAMES = {{0f, 0f}, {0.3429f, -9.17f}, {0.5143f, 5f}, {0.8286f, -8.24f},
			{1f, 0f}};
	/**
	 * This table equals LEFT_FRONT_LEG_ROT_KEYFRAMES, and LEFT_HIND differs from RIGHT_FRONT only
	 * in its second time, so diagonal legs swing together.
	 */
	private static final float[][] RIGHT_HIND_LEG_ROT_KEYFRAMES = {{0f, -50f}, {0.1714f, 0f}, {0.3429f, 0f}, {0.5143f, 50f},
			{0.6857f, 50f}, {0.8857f, -20f}, {1f, -50f}};
	private static final float[][] LEFT_HIND_LEG_ROT_KEYFRAMES = {{0f, 50f}, {0.1714f, 50f}, {0.3714f, -20f}, {0.4857f, -50f},
			{0.6571f, 0f}, {0.8286f, 0f}, {1f, 50f}};
	private static final float[][] RIGHT_FRONT_LEG_ROT_KEYFRAMES = {{0f, 50f}, {0.2f, 50f}, {0.3714f, -20f}, {0.4857f, -50f},
			{0.6571f, 0f}, {0.8286f, 0f}, {1f, 50f}};
	private static final float[][] LEFT_FRONT_LEG_ROT_KEYFRAMES = {{0f, -50f}, {0.1714f, 0f}, {0.3429f, 0f}, {0.5143f, 50f},
			{0.6857f, 50f}, {0.8857f, -20f}, {1f, -50f}};
	// Position keyframe times are given in seconds and normalized by the cycle length.
	private static final float[][] RIGHT_HIND_LEG_POS_Y = {{0f, 0f}, {0.25f / CYCLE_DURATION, 0f}, {0.5f / CYCLE_DURATION, 0f}, {1f / CYCLE_DURATION, 0f},
			{1.2917f / CYCLE_DURATION, 1f}, {1.4583f / CYCLE_DURATION, 0f}};
	/**
	 * Position tables pair up the same way: right hind equals left front and left hind equals
	 * right front, for both Y and Z.
	 */
	private static final float[][] RIGHT_HIND_LEG_POS_Z = {{0f, 0f}, {0.25f / CYCLE_DURATION, -0.5f}, {0.5f / CYCLE_DURATION, 0f}, {1f / CYCLE_DURATION, -0.5f},
			{1.2917f / CYCLE_DURATION, -0.18f}, {1.4583f / CYCLE_DURATION, 0f}};
	private static final float[][] LEFT_HIND_LEG_POS_Y = {{0f, 0f}, {0.25f / CYCLE_DURATION, 0f}, {0.5417f / CYCLE_DURATION, 1f}, {0.7083f / CYCLE_DURATION, 0f},
			{0.9583f / CYCLE_DURATION, 0f}, {1.2083f / CYCLE_DURATION, 0f}, {1.4583f / CYCLE_DURATION, 0f}};
	/**
	 * Z starts and ends at -0.25, so at t = 0 these legs already sit a quarter unit from their
	 * rest z while walking.
	 */
	private static final float[][] LEFT_HIND_LEG_POS_Z = {{0f, -0.25f}, {0.25f / CYCLE_DURATION, -0.5f}, {0.5417f / CYCLE_DURATION, -0.18f}, {0.7083f / CYCLE_DURATION, 0f},
			{0.9583f / CYCLE_DURATION, -0.5f}, {1.2083f / CYCLE_DURATION, 0f}, {1.4583f / CYCLE_DURATION, -0.25f}};
	private static final float[][] RIGHT_FRONT_LEG_POS_Y = {{0f, 0f}, {0.25f / CYCLE_DURATION, 0f}, {0.5417f / CYCLE_DURATION, 1f}, {0.7083f / CYCLE_DURATION, 0f},
			{0.9583f / CYCLE_DURATION, 0f}, {1.2083f / CYCLE_DURATION, 0f}, {1.4583f / CYCLE_DURATION, 0f}};
	private static final float[][] RIGHT_FRONT_LEG_POS_Z = {{0f, -0.25f}, {0.25f / CYCLE_DURATION, -0.5f}, {0.5417f / CYCLE_DURATION, -0.18f}, {0.7083f / CYCLE_DURATION, 0f},
			{0.9583f / CYCLE_DURATION, -0.5f}, {1.2083f / CYCLE_DURATION, 0f}, {1.4583f / CYCLE_DURATION, -0.25f}};
	private static final float[][] LEFT_FRONT_LEG_POS_Y = {{0f, 0f}, {0.25f / CYCLE_DURATION, 0f}, {0.5f / CYCLE_DURATION, 0f}, {1f / CYCLE_DURATION, 0f},
			{1.2917f / CYCLE_DURATION, 1f}, {1.4583f / CYCLE_DURATION, 0f}};
	private static final float[][] LEFT_FRONT_LEG_POS_Z = {{0f, 0f}, {0.25f / CYCLE_DURATION, -0.5f}, {0.5f / CYCLE_DURATION, 0f}, {1f / CYCLE_DURATION, -0.5f},
			{1.2917f / CYCLE_DURATION, -0.18f}, {1.4583f / CYCLE_DURATION, 0f}};

	/**
	 * Every pivot and rotation set here is repeated as literals in resetModel, and some of them in
	 * resetToIdlePose and func_78087_a; a change here must be copied there, or the part snaps back
	 * on the next pose call.
	 */
	public ModelArmadillo() {
		field_78090_t = 64;
		field_78089_u = 64;
		head = new ModelRenderer(this);
		head.func_78793_a(0f, 19f, -7f);
		head_rotation = new ModelRenderer(this);
		head_rotation.func_78793_a(0f, 0f, 0f);
		// head_rotation hangs under head and both ears hang under head_rotation, so func_78088_a
		// draws head but never draws these children by name.
		head.func_78792_a(head_rotation);
		setRotationAngle(head_rotation, -0.3927f, 0f, 0f);
		head_rotation.field_78804_l.add(new ModelBox(head_rotation, 43, 15, -1.5f, -1f, -1f, 3, 5, 2, 0f, false));
		right_ear_cube = new ModelRenderer(this);
		right_ear_cube.func_78793_a(-1.5f, -1f, -0.6f);
		head_rotation.func_78792_a(right_ear_cube);
		setRotationAngle(right_ear_cube, 0.1886f, -0.3864f, -0.0718f);
		right_ear_cube_r1 = new ModelRenderer(this);
		right_ear_cube_r1.func_78793_a(1.5f, 4.4f, 7.8f);
		right_ear_cube.func_78792_a(right_ear_cube_r1);
		setRotationAngle(right_ear_cube_r1, 0.1745f, 0f, 0f);
		right_ear_cube_r1.field_78804_l.add(new ModelBox(right_ear_cube_r1, 43, 10, -3.5f, -9f, -7.6f, 2, 5, 0, 0f, false));
		left_ear_cube = new ModelRenderer(this);
		left_ear_cube.func_78793_a(1.5f, -1f, -0.6f);
		head_rotation.func_78792_a(left_ear_cube);
		setRotationAngle(left_ear_cube, 0.1886f, 0.3864f, 0.0718f);
		left_ear_cube.field_78804_l.add(new ModelBox(left_ear_cube, 47, 10, 0f, -3f, 0f, 2, 5, 0, 0f, false));
		body = new ModelRenderer(this);
		body.func_78793_a(0f, 21f, 4f);
		body.field_78804_l.add(new ModelBox(body, 0, 20, -4f, -7f, -10f, 8, 8, 12, 0.3f, false));
		body.field_78804_l.add(new ModelBox(body, 0, 40, -4f, -7f, -10f, 8, 8, 12, 0f, false));
		cube = new ModelRenderer(this);
		cube.func_78793_a(0f, 24f, 0f);
		cube.field_78804_l.add(new ModelBox(cube, 0, 0, -5f, -10f, -6f, 10, 10, 10, 0f, false));
		front_left_leg = new ModelRenderer(this);
		front_left_leg.func_78793_a(2f, 21f, -4f);
		front_left_leg.field_78804_l.add(new ModelBox(front_left_leg, 42, 43, -1f, 0f, -1f, 2, 3, 2, 0f, false));
		front_right_leg = new ModelRenderer(this);
		front_right_leg.func_78793_a(-2f, 21f, -4f);
		front_right_leg.field_78804_l.add(new ModelBox(front_right_leg, 51, 43, -1f, 0f, -1f, 2, 3, 2, 0f, false));
		back_left_leg = new ModelRenderer(this);
		back_left_leg.func_78793_a(2f, 21f, 4f);
		back_left_leg.field_78804_l.add(new ModelBox(back_left_leg, 42, 31, -1f, 0f, -1f, 2, 3, 2, 0f, false));
		back_right_leg = new ModelRenderer(this);
		back_right_leg.func_78793_a(-2f, 21f, 4f);
		back_right_leg.field_78804_l.add(new ModelBox(back_right_leg, 51, 31, -1f, 0f, -1f, 2, 3, 2, 0f, false));
		tail = new ModelRenderer(this);
		tail.func_78793_a(0f, 18f, 5f);
		setRotationAngle(tail, 0.5061f, 0f, 0f);
		tail.field_78804_l.add(new ModelBox(tail, 44, 53, -0.5f, -0.0865f, 0.0933f, 1, 6, 1, 0f, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scale) {
		// The cast throws ClassCastException if this model is given any entity that is not an
		// EntityArmadillo.
		EntityArmadillo armadillo = (EntityArmadillo) entity;
		// Runs before any part is drawn, so whatever it writes into the part fields shows up in
		// this same frame.
		ArmadilloAnimations.applyAnimation(this, entity, ageInTicks, scale);
		head.func_78785_a(scale);
		body.func_78785_a(scale);
		front_left_leg.func_78785_a(scale);
		front_right_leg.func_78785_a(scale);
		back_left_leg.func_78785_a(scale);
		back_right_leg.func_78785_a(scale);
		tail.func_78785_a(scale);
		cube.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entity) {
		// Clears everything a previous call left behind, so each channel below starts from its
		// rest value.
		this.resetModel();
		// When this returns true, the part fields keep exactly the rest pose resetModel just
		// wrote.
		if (ArmadilloAnimations.shouldSkipWalkAnimation(entity))
			return;
		// Full motion is reached at limbSwingAmount 0.5; for example, 0.3 gives 0.6, and 0.7 gives
		// 1.4, which is clamped to 1.0.
		float speedFactor = Math.min(limbSwingAmount * 2f, 1.0f);
		// Java's % keeps the dividend's sign, so limbSwing -1 gives -0.6 here, and the next step
		// lifts it to 0.4.
		float t = (limbSwing * LIMB_SWING_TO_CYCLE) % 1.0f;
		if (t < 0)
			t += 1.0f;
		// Any limbSwingAmount below 0.005 counts as standing still.
		if (speedFactor < 0.01f) {
			this.resetToIdlePose();
			return;
		}
		float bodySway = sampleKeyframesCatmullRom(BODY_SWAY_KEYFRAMES, t);
		// 0.017453292 is pi/180 and converts the table's degrees to radians; at t = 0.2 the sway
		// is 6.81 degrees, about 0.119 rad at full speed and half that at speedFactor 0.5.
		this.body.field_78808_h = bodySway * 0.017453292f * speedFactor;
		float bodyBob = sampleKeyframesCatmullRom(BODY_BOB_KEYFRAMES, t);
		// Added to the rest height 21; at t of about 0.0857 the spline gives about -0.1125, so the
		// body sits at about 20.89 at full speed.
		this.body.field_78797_d = 21f + bodyBob * speedFactor;
		float headSway = sampleKeyframesLinear(HEAD_SWAY_KEYFRAMES, t);
		this.head_rotation.field_78796_g = headSway * 0.017453292f * speedFactor;
		// The sway only writes head_rotation's second rotation field, so the first is pinned to
		// its rest tilt here.
		this.head_rotation.field_78795_f = -0.3927f;
		float tailSwing = sampleKeyframesLinear(TAIL_SWING_KEYFRAMES, t);
		// At a small speedFactor the tail stays near its rest rotation and swings only by the
		// scaled offset.
		this.tail.field_78795_f = 0.5061f + tailSwing * 0.017453292f * speedFactor;
		float rightHindRot = sampleKeyframesLinear(RIGHT_HIND_LEG_ROT_KEYFRAMES, t);
		// The ±50 degree keyframes become about ±0.873 rad at full speed and shrink in proportion
		// to speedFactor.
		this.back_right_leg.field_78795_f = rightHindRot * 0.017453292f * speedFactor;
		float leftHindRot = sampleKeyframesLinear(LEFT_HIND_LEG_ROT_KEYFRAMES, t);
		this.back_left_leg.field_78795_f = leftHindRot * 0.017453292f * speedFactor;
		float rightFrontRot = sampleKeyframesLinear(RIGHT_FRONT_LEG_ROT_KEYFRAMES, t);
		this.front_right_leg.field_78795_f = rightFrontRot * 0.017453292f * speedFactor;
		float leftFrontRot = sampleKeyframesLinear(LEFT_FRONT_LEG_ROT_KEYFRAMES, t);
		this.front_left_leg.field_78795_f = leftFrontRot * 0.017453292f * speedFactor;
		// Position offsets are added to the rest values 21, 4 and -4 that resetModel writes; the Y
		// tables lift a leg by at most one unit.
		this.back_right_leg.field_78797_d = 21f + sampleKeyframesLinear(RIGHT_HIND_LEG_POS_Y, t) * speedFactor;
		this.back_right_leg.field_78798_e = 4f + sampleKeyframesLinear(RIGHT_HIND_LEG_POS_Z, t) * speedFactor;
		this.back_left_leg.field_78797_d = 21f + sampleKeyframesLinear(LEFT_HIND_LEG_POS_Y, t) * speedFactor;
		this.back_left_leg.field_78798_e = 4f + sampleKeyframesLinear(LEFT_HIND_LEG_POS_Z, t) * speedFactor;
		this.front_right_leg.field_78797_d = 21f + sampleKeyframesLinear(RIGHT_FRONT_LEG_POS_Y, t) * speedFactor;
		this.front_right_leg.field_78798_e = -4f + sampleKeyframesLinear(RIGHT_FRONT_LEG_POS_Z, t) * speedFactor;
		this.front_left_leg.field_78797_d = 21f + sampleKeyframesLinear(LEFT_FRONT_LEG_POS_Y, t) * speedFactor;
		this.front_left_leg.field_78798_e = -4f + sampleKeyframesLinear(LEFT_FRONT_LEG_POS_Z, t) * speedFactor;
	}

	/**
	 * Writes back the constructor's rotations and positions for all twelve parts, including the
	 * ear parts and cube, which the walk never touches.
	 */
	public void resetModel() {
		head.field_78795_f = 0.0f;
		head.field_78796_g = 0.0f;
		head.field_78808_h = 0.0f;
		head_rotation.field_78795_f = -0.3927f;
		head_rotation.field_78796_g = 0.0f;
		head_rotation.field_78808_h = 0.0f;
		right_ear_cube.field_78795_f = 0.1886f;
		right_ear_cube.field_78796_g = -0.3864f;
		right_ear_cube.field_78808_h = -0.0718f;
		right_ear_cube_r1.field_78795_f = 0.1745f;
		right_ear_cube_r1.field_78796_g = 0.0f;
		right_ear_cube_r1.field_78808_h = 0.0f;
		left_ear_cube.field_78795_f = 0.1886f;
		left_ear_cube.field_78796_g = 0.3864f;
		left_ear_cube.field_78808_h = 0.0718f;
		body.field_78795_f = 0.0f;
		body.field_78796_g = 0.0f;
		body.field_78808_h = 0.0f;
		cube.field_78795_f = 0.0f;
		cube.field_78796_g = 0.0f;
		cube.field_78808_h = 0.0f;
		front_left_leg.field_78795_f = 0.0f;
		front_left_leg.field_78796_g = 0.0f;
		front_left_leg.field_78808_h = 0.0f;
		front_right_leg.field_78795_f = 0.0f;
		front_right_leg.field_78796_g = 0.0f;
		front_right_leg.field_78808_h = 0.0f;
		back_left_leg.field_78795_f = 0.0f;
		back_left_leg.field_78796_g = 0.0f;
		back_left_leg.field_78808_h = 0.0f;
		back_right_leg.field_78795_f = 0.0f;
		back_right_leg.field_78796_g = 0.0f;
		back_right_leg.field_78808_h = 0.0f;
		tail.field_78795_f = 0.5061f;
		tail.field_78796_g = 0.0f;
		tail.field_78808_h = 0.0f;
		head.field_78800_c = 0.0f;
		head.field_78797_d = 19.0f;
		head.field_78798_e = -7.0f;
		head_rotation.field_78800_c = 0.0f;
		head_rotation.field_78797_d = 0.0f;
		head_rotation.field_78798_e = 0.0f;
		right_ear_cube.field_78800_c = -1.5f;
		right_ear_cube.field_78797_d = -1.0f;
		right_ear_cube.field_78798_e = -0.6f;
		right_ear_cube_r1.field_78800_c = 1.5f;
		right_ear_cube_r1.field_78797_d = 4.4f;
		right_ear_cube_r1.field_78798_e = 7.8f;
		left_ear_cube.field_78800_c = 1.5f;
		left_ear_cube.field_78797_d = -1.0f;
		left_ear_cube.field_78798_e = -0.6f;
		body.field_78800_c = 0.0f;
		body.field_78797_d = 21.0f;
		body.field_78798_e = 4.0f;
		cube.field_78800_c = 0.0f;
		cube.field_78797_d = 24.0f;
		cube.field_78798_e = 0.0f;
		front_left_leg.field_78800_c = 2.0f;
		front_left_leg.field_78797_d = 21.0f;
		front_left_leg.field_78798_e = -4.0f;
		front_right_leg.field_78800_c = -2.0f;
		front_right_leg.field_78797_d = 21.0f;
		front_right_leg.field_78798_e = -4.0f;
		back_left_leg.field_78800_c = 2.0f;
		back_left_leg.field_78797_d = 21.0f;
		back_left_leg.field_78798_e = 4.0f;
		back_right_leg.field_78800_c = -2.0f;
		back_right_leg.field_78797_d = 21.0f;
		back_right_leg.field_78798_e = 4.0f;
		tail.field_78800_c = 0.0f;
		tail.field_78797_d = 18.0f;
		tail.field_78798_e = 5.0f;
		// The constructor never sets this flag; setting it true on every part means a false value
		// written between pose calls lasts only until the next call.
		head.field_78806_j = true;
		head_rotation.field_78806_j = true;
		right_ear_cube.field_78806_j = true;
		right_ear_cube_r1.field_78806_j = true;
		left_ear_cube.field_78806_j = true;
		body.field_78806_j = true;
		cube.field_78806_j = true;
		front_left_leg.field_78806_j = true;
		front_right_leg.field_78806_j = true;
		back_left_leg.field_78806_j = true;
		back_right_leg.field_78806_j = true;
		tail.field_78806_j = true;
	}

	/**
	 * Writes the rest values only for the channels the walk animates; each value matches what
	 * resetModel has already written in the same call.
	 */
	private void resetToIdlePose() {
		this.body.field_78808_h = 0.0f;
		this.body.field_78797_d = 21.0f;
		this.head_rotation.field_78795_f = -0.3927f;
		this.head_rotation.field_78796_g = 0.0f;
		this.tail.field_78795_f = 0.5061f;
		this.front_left_leg.field_78795_f = 0.0f;
		this.front_right_leg.field_78795_f = 0.0f;
		this.back_left_leg.field_78795_f = 0.0f;
		this.back_right_leg.field_78795_f = 0.0f;
		this.front_left_leg.field_78800_c = 2.0f;
		this.front_left_leg.field_78797_d = 21.0f;
		this.front_left_leg.field_78798_e = -4.0f;
		this.front_right_leg.field_78800_c = -2.0f;
		this.front_right_leg.field_78797_d = 21.0f;
		this.front_right_leg.field_78798_e = -4.0f;
		this.back_left_leg.field_78800_c = 2.0f;
		this.back_left_leg.field_78797_d = 21.0f;
		this.back_left_leg.field_78798_e = 4.0f;
		this.back_right_leg.field_78800_c = -2.0f;
		this.back_right_leg.field_78797_d = 21.0f;
		this.back_right_leg.field_78798_e = 4.0f;
	}

	/**
	 * Scans for the first pair of keyframes whose times enclose t, ends included, and blends their
	 * values in proportion; for example, HEAD_SWAY at t = 0.0857 gets localT 0.5 and returns
	 * -1.25.
	 */
	private float sampleKeyframesLinear(float[][] keyframes, float t) {
		// Wraps by a single period only; func_78087_a already passes t in [0, 1).
		if (t < 0)
			t += 1.0f;
		if (t >= 1.0f)
			t -= 1.0f;
		for (int i = 0; i < keyframes.length - 1; i++) {
			float t0 = keyframes[i][0];
			float t1 = keyframes[i + 1][0];
			if (t >= t0 && t <= t1) {
				float localT = (t - t0) / (t1 - t0);
				float angle0 = keyframes[i][1];
				float angle1 = keyframes[i + 1][1];
				return angle0 + (angle1 - angle0) * localT;
			}
		}
		// Reached only when t lies past the last keyframe time, and then holds the last value.
		return keyframes[keyframes.length - 1][1];
	}

	/**
	 * Evaluates a Catmull-Rom spline through the keyframe values: it finds the segment holding t,
	 * takes one neighbour on each side, and blends the four values by localT.
	 */
	private float sampleKeyframesCatmullRom(float[][] keyframes, float t) {
		if (t < 0)
			t += 1.0f;
		if (t >= 1.0f)
			t -= 1.0f;
		int segment = 0;
		// The strict > keeps a t equal to a keyframe time in the earlier segment; there localT is
		// 1, and the polynomial then returns exactly endAngle.
		while (segment < keyframes.length - 2 && t > keyframes[segment + 1][0]) {
			segment++;
		}
		float t1 = keyframes[segment][0];
		float t2 = keyframes[segment + 1][0];
		// On the first and last segments the missing neighbour is clamped to the end keyframe
		// itself, which flattens the curve's slope at the ends.
		float prevAngle = keyframes[Math.max(0, segment - 1)][1];
		float startAngle = keyframes[segment][1];
		float endAngle = keyframes[segment + 1][1];
		float nextAngle = keyframes[Math.min(keyframes.length - 1, segment + 2)][1];
		// Keyframe times only scale localT; the tangents use values alone, so uneven spacing
		// between keyframes does not change their shape.
		float localT = (t - t1) / (t2 - t1);
		float localT2 = localT * localT;
		float localT3 = localT2 * localT;
		// Uniform Catmull-Rom polynomial: localT 0 gives startAngle and localT 1 gives endAngle,
		// so neighbouring segments meet without a gap.
		return 0.5f * (2.0f * startAngle + (-prevAngle + endAngle) * localT + (2.0f * prevAngle - 5.0f * startAngle + 4.0f * endAngle - nextAngle) * localT2
				+ (-prevAngle + 3.0f * startAngle - 3.0f * endAngle + nextAngle) * localT3);
	}

	/**
	 * Writes x, y and z into the same three rotation fields that resetModel later restores for
	 * each part.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
