/*
 * Builds a baby armadillo model from textured boxes and drives a procedural walk from keyframe
 * tables. The constructor lays out a part tree, and resetModel restores its base pose.
 * func_78087_a resets first, then samples every table at one cycle position t and scales each
 * offset by a speed factor, so an idle model holds the base pose. Table times run from 0 to 1; the
 * position tables get there by dividing second-based times by CYCLE_DURATION.
 */
package net.mcreator.armadillo.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArmadilloBaby extends ModelBase {
	/**
	 * Only cube, body, head and the four legs are drawn directly. tail, right_ear_cube,
	 * head_rotation and both ear pieces are children, so they move with their parent's rotation
	 * point and angles.
	 */
	public ModelRenderer body;
	public ModelRenderer head;
	public ModelRenderer head_rotation;
	public ModelRenderer left_ear_cube;
	public ModelRenderer right_ear_cube;
	public ModelRenderer right_ear_cube_r1;
	public ModelRenderer cube;
	public ModelRenderer front_left_leg;
	public ModelRenderer front_right_leg;
	public ModelRenderer back_left_leg;
	public ModelRenderer back_right_leg;
	public ModelRenderer tail;

	// Animation cycle duration
	private static final float CYCLE_DURATION = 1.4583f;
	// Limb swing to cycle scaling
	private static final float LIMB_SWING_TO_CYCLE = 0.6f;

	// Format: {time, value}

	// Body rotation Z (sway): 9 keyframes — Catmull-Rom
	private static final float[][] BODY_SWAY_KEYFRAMES = {{0.0f, 0f}, {0.1714f, 4.6f}, {0.2f, 6.81f}, {0.3429f, 0f},
			{0.4857f, 0f}, {0.6571f, -4.6f}, {0.6857f, -6.89f}, {0.8571f, 0f}, {1.0f, 0f}};

	// Body position Y (bob): 7 keyframes — Catmull-Rom
	private static final float[][] BODY_BOB_KEYFRAMES = {{0.0f, 0f}, {0.1714f, -0.2f}, {0.3429f, 0f}, {0.4857f, 0f},
			{0.6571f, -0.2f}, {0.8571f, 0f}, {1.0f, 0f}};

	// Head rotation Y (sway): 7 keyframes — linear
	private static final float[][] HEAD_SWAY_KEYFRAMES = {{0.0f, 0f}, {0.1714f, -2.5f}, {0.3429f, 0f}, {0.4857f, 0f},
			{0.6857f, 2.5f}, {0.8571f, 0f}, {1.0f, 0f}};

	// Right hind leg rotation X: 7 keyframes — linear
	private static final float[][] RIGHT_HIND_LEG_ROT_KEYFRAMES = {{0.0f, -50f}, {0.1714f, 0f}, {0.3429f, 0f},
			{0.5143f, 50f}, {0.6857f, 50f}, {0.8857f, -20f}, {1.0f, -50f}};

	// Left hind leg rotation X: 7 keyframes — linear
	private static final float[][] LEFT_HIND_LEG_ROT_KEYFRAMES = {{0.0f, 50f}, {0.1714f, 50f}, {0.3714f, -20f},
			{0.4857f, -50f}, {0.6571f, 0f}, {0.8286f, 0f}, {1.0f, 50f}};

	// Right front leg rotation X: 7 keyframes — linear
	private static final float[][] RIGHT_FRONT_LEG_ROT_KEYFRAMES = {{0.0f, 50f}, {0.2f, 50f}, {0.3714f, -20f},
			{0.4857f, -50f}, {0.6571f, 0f}, {0.8286f, 0f}, {1.0f, 50f}};

	// Left front leg rotation X: 7 keyframes — linear
	private static final float[][] LEFT_FRONT_LEG_ROT_KEYFRAMES = {{0.0f, -50f}, {0.1714f, 0f}, {0.3429f, 0f},
			{0.5143f, 50f}, {0.6857f, 50f}, {0.8857f, -20f}, {1.0f, -50f}};

	// Right hind leg position Y: 6 keyframes
	private static final float[][] RIGHT_HIND_LEG_POS_Y = {{0.0f, 0f}, {0.25f / CYCLE_DURATION, 0f}, {0.5f / CYCLE_DURATION, 0f}, {1.0f / CYCLE_DURATION, 0f},
			{1.2917f / CYCLE_DURATION, 0.8f}, {1.4583f / CYCLE_DURATION, 0f}};

	// Right hind leg position Z: 6 keyframes
	private static final float[][] RIGHT_HIND_LEG_POS_Z = {{0.0f, 0f}, {0.25f / CYCLE_DURATION, -0.4f}, {0.5f / CYCLE_DURATION, 0f}, {1.0f / CYCLE_DURATION, -0.4f},
			{1.2917f / CYCLE_DURATION, -0.15f}, {1.4583f / CYCLE_DURATION, 0f}};

	// Left hind leg position Y: 7 keyframes
	private static final float[][] LEFT_HIND_LEG_POS_Y = {{0.0f, 0f}, {0.25f / CYCLE_DURATION, 0f}, {0.5417f / CYCLE_DURATION, 0.8f}, {0.7083f / CYCLE_DURATION, 0f},
			{0.9583f / CYCLE_DURATION, 0f}, {1.2083f / CYCLE_DURATION, 0f}, {1.4583f / CYCLE_DURATION, 0f}};

	// Left hind leg position Z: 7 keyframes
	private static final float[][] LEFT_HIND_LEG_POS_Z = {{0.0f, -0.2f}, {0.25f / CYCLE_DURATION, -0.4f}, {0.5417f / CYCLE_DURATION, -0.15f},
			{0.7083f / CYCLE_DURATION, 0f}, {0.9583f / CYCLE_DURATION, -0.4f}, {1.2083f / CYCLE_DURATION, 0f}, {1.4583f / CYCLE_DURATION, -0.2f}};

	// Right front leg position Y: 7 keyframes
	private static final float[][] RIGHT_FRONT_LEG_POS_Y = {{0.0f, 0f}, {0.25f / CYCLE_DURATION, 0f}, {0.5417f / CYCLE_DURATION, 0.8f}, {0.7083f / CYCLE_DURATION, 0f},
			{0.9583f / CYCLE_DURATION, 0f}, {1.2083f / CYCLE_DURATION, 0f}, {1.4583f / CYCLE_DURATION, 0f}};

	// Right front leg position Z: 7 keyframes
	private static final float[][] RIGHT_FRONT_LEG_POS_Z = {{0.0f, -0.2f}, {0.25f / CYCLE_DURATION, -0.4f}, {0.5417f / CYCLE_DURATION, -0.15f},
			{0.7083f / CYCLE_DURATION, 0f}, {0.9583f / CYCLE_DURATION, -0.4f}, {1.2083f / CYCLE_DURATION, 0f}, {1.4583f / CYCLE_DURATION, -0.2f}};

	// Left front leg position Y: 6 keyframes
	private static final float[][] LEFT_FRONT_LEG_POS_Y = {{0.0f, 0f}, {0.25f / CYCLE_DURATION, 0f}, {0.5f / CYCLE_DURATION, 0f}, {1.0f / CYCLE_DURATION, 0f},
			{1.2917f / CYCLE_DURATION, 0.8f}, {1.4583f / CYCLE_DURATION, 0f}};

	// Left front leg position Z: 6 keyframes
	private static final float[][] LEFT_FRONT_LEG_POS_Z = {{0.0f, 0f}, {0.25f / CYCLE_DURATION, -0.4f}, {0.5f / CYCLE_DURATION, 0f}, {1.0f / CYCLE_DURATION, -0.4f},
			{1.2917f / CYCLE_DURATION, -0.15f}, {1.4583f / CYCLE_DURATION, 0f}};

	/**
	 * Rotation points and angles set here are repeated in resetModel, and func_78087_a uses the
	 * same base offsets (20, 22, 2.5, -1.5). A layout change must be made in all three places, or
	 * the part snaps back on the next frame.
	 */
	public ModelArmadilloBaby() {
		// Texture sheet is 64 by 64; each ModelBox takes a texture offset, then corner, size,
		// inflation and mirror flag.
		field_78090_t = 64;
		field_78089_u = 64;

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 20.0F, 0.5F);
		// Both boxes share the body's corner; the first is one unit deeper and inflated by 0.3, so
		// it encloses the second.
		body.field_78804_l.add(new ModelBox(body, 0, 0, -2.5F, -2.0F, -3.5F, 5, 4, 7, 0.3F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 11, -2.5F, -2.0F, -3.0F, 5, 4, 6, 0.0F, false));

		tail = new ModelRenderer(this);
		tail.func_78793_a(0.0F, 0.0F, 3.4F);
		// The tail's point (0, 0, 3.4) is relative to body, so it follows the body's sway.
		body.func_78792_a(tail);

		right_ear_cube = new ModelRenderer(this);
		right_ear_cube.func_78793_a(0.0F, 1.5F, 1.0F);
		// right_ear_cube hangs from tail, and resetModel restores its fixed -1.0472 X angle.
		tail.func_78792_a(right_ear_cube);
		setRotationAngle(right_ear_cube, -1.0472F, 0.0F, 0.0F);
		right_ear_cube.field_78804_l.add(new ModelBox(right_ear_cube, 22, 11, -0.5F, -0.5F, -2.0F, 1, 1, 4, 0.0F, false));

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 20.0F, -2.7F);

		// head_rotation holds both the fixed X tilt and the animated Y sway; head itself is never
		// rotated.
		head_rotation = new ModelRenderer(this);
		head_rotation.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(head_rotation);
		setRotationAngle(head_rotation, 0.7418F, 0.0F, 0.0F);
		head_rotation.field_78804_l.add(new ModelBox(head_rotation, 20, 17, -1.0F, -2.0F, -4.0F, 2, 2, 4, 0.0F, false));

		left_ear_cube = new ModelRenderer(this);
		left_ear_cube.func_78793_a(1.0F, -2.0F, -0.3F);
		head_rotation.func_78792_a(left_ear_cube);
		setRotationAngle(left_ear_cube, -0.4363F, 0.1134F, -0.0524F);
		left_ear_cube.field_78804_l.add(new ModelBox(left_ear_cube, 28, 8, -0.2F, -2.0F, 0.0F, 2, 3, 0, 0.0F, false));

		right_ear_cube_r1 = new ModelRenderer(this);
		right_ear_cube_r1.func_78793_a(-1.0F, -2.0F, -0.3F);
		head_rotation.func_78792_a(right_ear_cube_r1);
		setRotationAngle(right_ear_cube_r1, -0.4363F, -0.1134F, 0.0524F);
		right_ear_cube_r1.field_78804_l
				.add(new ModelBox(right_ear_cube_r1, 28, 8, -1.8F, -2.0F, 0.0F, 2, 3, 0, 0.0F, false));

		cube = new ModelRenderer(this);
		cube.func_78793_a(0.0F, 20.7F, 0.5F);
		cube.field_78804_l.add(new ModelBox(cube, 0, 25, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.3F, false));

		// Leg boxes start at the rotation point and extend 2 units in Y, so X rotation swings each
		// leg about its top.
		front_left_leg = new ModelRenderer(this);
		front_left_leg.func_78793_a(-1.5F, 22.0F, -1.5F);
		front_left_leg.field_78804_l.add(new ModelBox(front_left_leg, 24, 0, -1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false));

		front_right_leg = new ModelRenderer(this);
		front_right_leg.func_78793_a(1.5F, 22.0F, -1.5F);
		front_right_leg.field_78804_l.add(new ModelBox(front_right_leg, 20, 23, -1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false));

		back_left_leg = new ModelRenderer(this);
		back_left_leg.func_78793_a(1.5F, 22.0F, 2.5F);
		back_left_leg.field_78804_l.add(new ModelBox(back_left_leg, 20, 27, -1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false));

		back_right_leg = new ModelRenderer(this);
		back_right_leg.func_78793_a(-1.5F, 22.0F, 2.5F);
		back_right_leg.field_78804_l.add(new ModelBox(back_right_leg, 20, 27, -1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F, false));
	}

	/**
	 * applyAnimation runs before any part is drawn, so whatever it sets takes effect this frame.
	 * The parts named in the overview are drawn through their parents.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// 运用统一的动画应用方法
		ArmadilloBabyAnimations.applyAnimation(this, entity, ageInTicks, scale);
		this.cube.func_78785_a(scale);
		this.body.func_78785_a(scale);
		this.head.func_78785_a(scale);
		this.front_left_leg.func_78785_a(scale);
		this.front_right_leg.func_78785_a(scale);
		this.back_left_leg.func_78785_a(scale);
		this.back_right_leg.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entity) {
		// Resetting first means every early return below leaves the base pose, not last frame's
		// walk pose.
		this.resetModel();

		// 需要时跳过walk叠加
		if (ArmadilloBabyAnimations.shouldSkipWalkAnimation(entity)) {
			return;
		}

		// Scale by movement speed: stand still when not moving
		float speedFactor = Math.min(limbSwingAmount * 2.0F, 1.0F);
		// Compute normalized position in walk cycle (0 to 1)
		float t = (limbSwing * LIMB_SWING_TO_CYCLE) % 1.0F;
		// Java's % keeps the sign of limbSwing, so a negative result is shifted into [0, 1). For
		// example, limbSwing 2.5 gives t 0.5, and -0.5 gives -0.3, then 0.7. speedFactor reaches 1
		// at limbSwingAmount 0.5 (0.25 gives 0.5). Below 0.005 the next check returns with the
		// reset pose.
		if (t < 0) t += 1.0f;

		// Only apply walk animation when moving
		if (speedFactor < 0.01f) return;

		// Body sway (rotate Z)
		float bodySway = sampleKeyframesCatmullRom(BODY_SWAY_KEYFRAMES, t);
		// Table values are degrees; 0.017453292 is pi/180, so the 6.81 keyframe gives about 0.119
		// rad of Z roll at full speed.
		this.body.field_78808_h = bodySway * 0.017453292F * speedFactor;

		// Body bob (position Y)
		float bodyBob = sampleKeyframesCatmullRom(BODY_BOB_KEYFRAMES, t);
		// Rewriting the point as 20 plus the bob keeps the bob from accumulating; head and cube
		// keep their reset points.
		this.body.field_78797_d = 20.0f + bodyBob * speedFactor;

		// Head sway (rotate Y)
		float headSway = sampleKeyframesLinear(HEAD_SWAY_KEYFRAMES, t);
		this.head_rotation.field_78796_g = headSway * 0.017453292F * speedFactor;
		// Ensure head rotation X stays at base value (set by resetModel)
		this.head_rotation.field_78795_f = 0.7418f;

		// Leg rotation X (degrees → radians)
		float rightHindRot = sampleKeyframesLinear(RIGHT_HIND_LEG_ROT_KEYFRAMES, t);
		// Right hind and left front share one rotation table, and left hind and right front nearly
		// do, so diagonal legs swing together. Example: at t 0.0857 the right hind table gives -50
		// + 50 × 0.5 = -25 degrees.
		this.back_right_leg.field_78795_f = rightHindRot * 0.017453292F * speedFactor;

		float leftHindRot = sampleKeyframesLinear(LEFT_HIND_LEG_ROT_KEYFRAMES, t);
		this.back_left_leg.field_78795_f = leftHindRot * 0.017453292F * speedFactor;

		float rightFrontRot = sampleKeyframesLinear(RIGHT_FRONT_LEG_ROT_KEYFRAMES, t);
		this.front_right_leg.field_78795_f = rightFrontRot * 0.017453292F * speedFactor;

		float leftFrontRot = sampleKeyframesLinear(LEFT_FRONT_LEG_ROT_KEYFRAMES, t);
		this.front_left_leg.field_78795_f = leftFrontRot * 0.017453292F * speedFactor;

		// Leg position Y/Z — additive on top of base position
		this.back_right_leg.field_78797_d = 22.0f + sampleKeyframesLinear(RIGHT_HIND_LEG_POS_Y, t) * speedFactor;
		// Hind legs add their Z sample to 2.5 and front legs to -1.5; every Y row adds to 22. Y
		// peaks at 0.8 units, and Z stays between -0.4 and 0.
		this.back_right_leg.field_78798_e = 2.5f + sampleKeyframesLinear(RIGHT_HIND_LEG_POS_Z, t) * speedFactor;

		// The left hind Y peak sits near t 0.37 (0.5417 / 1.4583), and the right hind peak near
		// 0.886, so the hind legs lift about half a cycle apart.
		this.back_left_leg.field_78797_d = 22.0f + sampleKeyframesLinear(LEFT_HIND_LEG_POS_Y, t) * speedFactor;
		this.back_left_leg.field_78798_e = 2.5f + sampleKeyframesLinear(LEFT_HIND_LEG_POS_Z, t) * speedFactor;

		this.front_right_leg.field_78797_d = 22.0f + sampleKeyframesLinear(RIGHT_FRONT_LEG_POS_Y, t) * speedFactor;
		this.front_right_leg.field_78798_e = -1.5f + sampleKeyframesLinear(RIGHT_FRONT_LEG_POS_Z, t) * speedFactor;

		this.front_left_leg.field_78797_d = 22.0f + sampleKeyframesLinear(LEFT_FRONT_LEG_POS_Y, t) * speedFactor;
		this.front_left_leg.field_78798_e = -1.5f + sampleKeyframesLinear(LEFT_FRONT_LEG_POS_Z, t) * speedFactor;
	}

	/**
	 * 重置模型所有部件的旋转角度、位置和可见性为基础姿态
	 */
	public void resetModel() {
		// body
		this.body.field_78795_f = 0.0f;
		// The non-zero angles below copy the constructor's setRotationAngle calls. Any angle
		// animated elsewhere must be reset here, or it persists into frames where func_78087_a
		// returns early.
		this.body.field_78796_g = 0.0f;
		this.body.field_78808_h = 0.0f;

		// tail
		this.tail.field_78795_f = 0.0f;
		this.tail.field_78796_g = 0.0f;
		this.tail.field_78808_h = 0.0f;

		// right_ear_cube
		this.right_ear_cube.field_78795_f = -1.0472f;
		this.right_ear_cube.field_78796_g = 0.0f;
		this.right_ear_cube.field_78808_h = 0.0f;

		// head
		this.head.field_78795_f = 0.0f;
		this.head.field_78796_g = 0.0f;
		this.head.field_78808_h = 0.0f;

		// head_rotation
		this.head_rotation.field_78795_f = 0.7418f;
		this.head_rotation.field_78796_g = 0.0f;
		this.head_rotation.field_78808_h = 0.0f;

		// left_ear_cube
		this.left_ear_cube.field_78795_f = -0.4363f;
		this.left_ear_cube.field_78796_g = 0.1134f;
		this.left_ear_cube.field_78808_h = -0.0524f;

		// right_ear_cube_r1
		this.right_ear_cube_r1.field_78795_f = -0.4363f;
		this.right_ear_cube_r1.field_78796_g = -0.1134f;
		this.right_ear_cube_r1.field_78808_h = 0.0524f;

		// cube
		this.cube.field_78795_f = 0.0f;
		this.cube.field_78796_g = 0.0f;
		this.cube.field_78808_h = 0.0f;

		// front_left_leg
		this.front_left_leg.field_78795_f = 0.0f;
		this.front_left_leg.field_78796_g = 0.0f;
		this.front_left_leg.field_78808_h = 0.0f;

		// front_right_leg
		this.front_right_leg.field_78795_f = 0.0f;
		this.front_right_leg.field_78796_g = 0.0f;
		this.front_right_leg.field_78808_h = 0.0f;

		// back_left_leg
		this.back_left_leg.field_78795_f = 0.0f;
		this.back_left_leg.field_78796_g = 0.0f;
		this.back_left_leg.field_78808_h = 0.0f;

		// back_right_leg
		this.back_right_leg.field_78795_f = 0.0f;
		this.back_right_leg.field_78796_g = 0.0f;
		this.back_right_leg.field_78808_h = 0.0f;

		// These points must equal the constructor's func_78793_a arguments.
		this.body.field_78800_c = 0.0f;
		this.body.field_78797_d = 20.0f;
		this.body.field_78798_e = 0.5f;
		this.tail.field_78800_c = 0.0f;
		this.tail.field_78797_d = 0.0f;
		this.tail.field_78798_e = 3.4f;
		this.right_ear_cube.field_78800_c = 0.0f;
		this.right_ear_cube.field_78797_d = 1.5f;
		this.right_ear_cube.field_78798_e = 1.0f;
		this.head.field_78800_c = 0.0f;
		this.head.field_78797_d = 20.0f;
		this.head.field_78798_e = -2.7f;
		this.head_rotation.field_78800_c = 0.0f;
		this.head_rotation.field_78797_d = 0.0f;
		this.head_rotation.field_78798_e = 0.0f;
		this.left_ear_cube.field_78800_c = 1.0f;
		this.left_ear_cube.field_78797_d = -2.0f;
		this.left_ear_cube.field_78798_e = -0.3f;
		this.right_ear_cube_r1.field_78800_c = -1.0f;
		this.right_ear_cube_r1.field_78797_d = -2.0f;
		this.right_ear_cube_r1.field_78798_e = -0.3f;
		this.cube.field_78800_c = 0.0f;
		this.cube.field_78797_d = 20.7f;
		this.cube.field_78798_e = 0.5f;
		this.front_left_leg.field_78800_c = -1.5f;
		this.front_left_leg.field_78797_d = 22.0f;
		this.front_left_leg.field_78798_e = -1.5f;
		this.front_right_leg.field_78800_c = 1.5f;
		this.front_right_leg.field_78797_d = 22.0f;
		this.front_right_leg.field_78798_e = -1.5f;
		this.back_left_leg.field_78800_c = 1.5f;
		this.back_left_leg.field_78797_d = 22.0f;
		this.back_left_leg.field_78798_e = 2.5f;
		this.back_right_leg.field_78800_c = -1.5f;
		this.back_right_leg.field_78797_d = 22.0f;
		this.back_right_leg.field_78798_e = 2.5f;

		// 重置可见性（确保模型部件都可见）
		this.body.field_78806_j = true;
		// Visibility is forced on for each part, so a part hidden earlier stays hidden only until
		// the next reset.
		this.tail.field_78806_j = true;
		this.right_ear_cube.field_78806_j = true;
		this.head.field_78806_j = true;
		this.head_rotation.field_78806_j = true;
		this.left_ear_cube.field_78806_j = true;
		this.right_ear_cube_r1.field_78806_j = true;
		this.cube.field_78806_j = true;
		this.front_left_leg.field_78806_j = true;
		this.front_right_leg.field_78806_j = true;
		this.back_left_leg.field_78806_j = true;
		this.back_right_leg.field_78806_j = true;
	}

	/**
	 * Linear interpolation between sorted keyframes.
	 */
	private float sampleKeyframesLinear(float[][] keyframes, float t) {
		// Wrap t into [0, 1)
		if (t < 0) t += 1.0f;
		// The wrap covers one period either side, so t must lie in [-1, 2). Times must ascend, and
		// adjacent times must differ, because equal times make t1 - t0 zero.
		if (t >= 1.0f) t -= 1.0f;
		// The scan returns from the first segment whose closed interval holds t. A t equal to a
		// shared time takes the earlier segment at localT 1, which gives the same value.
		for (int i = 0; i < keyframes.length - 1; i++) {
			float t0 = keyframes[i][0];
			float t1 = keyframes[i + 1][0];
			if (t >= t0 && t <= t1) {
				float localT = (t - t0) / (t1 - t0);
				float v0 = keyframes[i][1];
				float v1 = keyframes[i + 1][1];
				return v0 + (v1 - v0) * localT;
			}
		}
		// Reached only when t lies outside every segment, for example before a first time above
		// zero.
		return keyframes[keyframes.length - 1][1];
	}

	/**
	 * Catmull-Rom spline interpolation between keyframes. Produces smooth curves.
	 */
	private float sampleKeyframesCatmullRom(float[][] keyframes, float t) {
		// Wrap t into [0, 1)
		if (t < 0) t += 1.0f;
		if (t >= 1.0f) t -= 1.0f;
		// Find the segment containing t
		int i1 = 0;
		// i1 becomes the first segment whose end time is at or above t. If no break occurs, the i
		// == length - 3 check picks the last segment, length - 2. Example: BODY_SWAY at t 0.1
		// stops at i 0, since 0.1 <= 0.1714.
		for (int i = 0; i < keyframes.length - 2; i++) {
			if (t <= keyframes[i + 1][0]) {
				i1 = i;
				break;
			}
			if (i == keyframes.length - 3) {
				i1 = keyframes.length - 2;
			}
		}
		// Neighbours are clamped, not wrapped: i0 equals i1 at the first segment and i3 equals i2
		// at the last, so nothing is read across the 0/1 seam.
		int i0 = Math.max(0, i1 - 1);
		int i2 = i1 + 1;
		int i3 = Math.min(keyframes.length - 1, i1 + 2);

		float t1 = keyframes[i1][0];
		float t2 = keyframes[i2][0];

		float v0 = keyframes[i0][1];
		float v1 = keyframes[i1][1];
		float v2 = keyframes[i2][1];
		float v3 = keyframes[i3][1];

		// Local t within segment
		float localT = (t - t1) / (t2 - t1);
		// Uniform Catmull-Rom uses the four values only; neighbour times are ignored, and results
		// can overshoot a keyframe value. Worked example: at t 0.1, v0..v3 are 0, 0, 4.6 and 6.81,
		// and localT ≈ 0.583, giving about 2.62 degrees.
		float localT2 = localT * localT;
		float localT3 = localT2 * localT;

		// Catmull-Rom spline formula
		return 0.5f * ((2f * v1) + (-v0 + v2) * localT + (2f * v0 - 5f * v1 + 4f * v2 - v3) * localT2
				+ (-v0 + 3f * v1 - 3f * v2 + v3) * localT3);
	}

	/**
	 * Angles are in radians; within this class only the constructor calls this, and resetModel
	 * writes the same fields directly.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
