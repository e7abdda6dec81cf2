/*
 * Checks which model and texture the armadillo renderer picks by age, and how that model's parts
 * move and show while walking and through the roll-up states. Each check renders the client copy
 * after game.tick, reading parts of the one model instance the renderer holds, so every new render
 * rewrites the asserted values. A sprinting player five blocks away starts the roll, and moving
 * the player to (100, 64, 100) lets it unroll. Part visibility is read from field_78806_j; the
 * cube part is hidden at rest and shown while rolled.
 */
package net.mcreator.armadillo.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.mcreator.armadillo.Play;
import net.mcreator.armadillo.entity.EntityArmadillo;
import net.mcreator.armadillo.entity.EntityArmadillo.ArmadilloState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.util.ResourceLocation;

class ArmadilloRenderTest extends Play {

	/** Renders the client copy as the game does each frame and gives back the model it was drawn with. */
	static ModelBase render(EntityArmadillo armadillo) {
		EntityArmadillo copy = client(armadillo);
		game.renderManager.renderEntity(copy, 0.0F);
		// The model comes from the renderer after the draw, so baby and adult copies can each
		// report their own class.
		return ((RenderLivingBase<?>) game.renderManager.getEntityRenderObject(copy)).func_177087_b();
	}

	/**
	 * Growing age -24000 makes a baby and 0 an adult; all of them spawn at the origin.
	 */
	static EntityArmadillo armadillo(boolean baby) {
		EntityArmadillo armadillo = new EntityArmadillo(game.serverWorld);
		armadillo.setGrowingAge(baby ? -24000 : 0);
		return spawn(armadillo, 0, 0);
	}

	/** Ticks and renders every tick until the state is reached; the last render is of that state. */
	static ModelBase renderUntil(EntityArmadillo armadillo, ArmadilloState state, int most) {
		// Each pass ticks once before rendering, so even a state reached before the call costs one
		// tick. After most passes the helper fails instead of returning.
		for (int tick = 0; tick < most; tick++) {
			game.tick(1);
			ModelBase model = render(armadillo);
			if (client(armadillo).getArmadilloState() == state)
				return model;
		}
		throw new AssertionError(state + " not reached");
	}

	static void renderTicks(EntityArmadillo armadillo, int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			game.tick(1);
			render(armadillo);
		}
	}

	/** Ticks while the server's ball-up goal waits out its 150 to 450 ticks before a peek, then renders the peek's first frame. */
	static void tickUntilPeek(EntityArmadillo armadillo) {
		// If no peek arrives within 460 ticks it still renders, and the caller's assertions fail.
		for (int tick = 0; tick < 460 && !client(armadillo).isPeekReceivedClient(); tick++)
			game.tick(1);
		render(armadillo);
	}

	@Test
	void adultsAndBabiesGetTheirOwnModelAndTexture() {
		EntityArmadillo adult = armadillo(false);
		EntityArmadillo baby = armadillo(true);
		game.tick(1);
		assertTrue(render(adult) instanceof ModelArmadillo);
		assertEquals(Collections.singletonList(new ResourceLocation("armadillo:textures/entity/armadillo.png")),
				game.renderManager.getEntityRenderObject(client(adult)).boundTextures);
		assertTrue(render(baby) instanceof ModelArmadilloBaby);
		assertEquals(Collections.singletonList(new ResourceLocation("armadillo:textures/entity/armadillo_baby.png")),
				game.renderManager.getEntityRenderObject(client(baby)).boundTextures);
	}

	@Test
	void walkingMovesLegsBodyHeadAndTailWhileStandingKeepsTheRestPose() {
		EntityArmadillo armadillo = armadillo(false);
		EntityArmadillo baby = armadillo(true);
		game.tick(1);
		// A baby at limbSwing 1.4762 with full swing amount puts back_right_leg's field_78797_d at
		// 22.8.
		client(baby).limbSwing = 1.4762F;
		client(baby).limbSwingAmount = 1.0F;
		assertEquals(22.8F, ((ModelArmadilloBaby) render(baby)).back_right_leg.field_78797_d, 0.01F, "lifted late in the cycle");
		// An adult at limbSwing 0.1667 moves its legs, body, head rotation and tail away from
		// their rest values.
		client(armadillo).limbSwing = 0.1667F;
		client(armadillo).limbSwingAmount = 1.0F;
		ModelArmadillo model = (ModelArmadillo) render(armadillo);
		assertNotEquals(0.0F, model.front_left_leg.field_78795_f);
		assertNotEquals(0.0F, model.back_right_leg.field_78795_f);
		assertNotEquals(0.0F, model.body.field_78808_h);
		assertNotEquals(0.0F, model.head_rotation.field_78796_g);
		assertNotEquals(0.5061F, model.tail.field_78795_f);
		// A swing amount of 0 returns legs and body to 0 and the tail to 0.5061, with the cube
		// hidden.
		client(armadillo).limbSwingAmount = 0.0F;
		render(armadillo);
		assertEquals(0.0F, model.front_left_leg.field_78795_f);
		assertEquals(0.0F, model.body.field_78808_h);
		assertEquals(0.5061F, model.tail.field_78795_f);
		assertFalse(model.cube.field_78806_j);
	}

	/**
	 * On the first ROLLING frame the body and legs still show. Five ticks later only the cube
	 * shows, and it stays so into SCARED.
	 */
	@Test
	void adultRollsUpHoldsThePosePeeksAndRollsOut() {
		EntityArmadillo armadillo = armadillo(false);
		game.player.setPosition(5, 64, 0);
		game.player.setSprinting(true);
		ModelArmadillo model = (ModelArmadillo) renderUntil(armadillo, ArmadilloState.ROLLING, 10);
		assertTrue(model.body.field_78806_j && model.front_left_leg.field_78806_j);
		assertFalse(model.cube.field_78806_j);
		renderTicks(armadillo, 5);
		assertFalse(model.body.field_78806_j || model.head.field_78806_j || model.back_left_leg.field_78806_j);
		assertTrue(model.cube.field_78806_j);

		renderUntil(armadillo, ArmadilloState.SCARED, 30);
		assertFalse(model.head.field_78806_j);
		assertTrue(model.cube.field_78806_j);
		// While peeking, the head, front legs and cube show while the body and back legs stay
		// hidden. Once the peek flag clears, the head hides again.
		tickUntilPeek(armadillo);
		assertTrue(model.head.field_78806_j && model.front_left_leg.field_78806_j && model.cube.field_78806_j, "peeking");
		assertFalse(model.body.field_78806_j || model.back_left_leg.field_78806_j);
		for (int tick = 0; tick < 60 && client(armadillo).isPeekReceivedClient(); tick++) {
			game.tick(1);
			render(armadillo);
		}
		render(armadillo);
		assertFalse(client(armadillo).isPeekReceivedClient());
		assertFalse(model.head.field_78806_j);

		// With the player far off the armadillo reaches UNROLLING still as a cube. Ten ticks later
		// the head and front legs return, and by IDLE every part shows and the cube hides.
		game.player.setPosition(100, 64, 100);
		renderUntil(armadillo, ArmadilloState.UNROLLING, 100);
		assertFalse(model.head.field_78806_j);
		assertTrue(model.cube.field_78806_j);
		renderTicks(armadillo, 10);
		assertTrue(model.head.field_78806_j && model.front_left_leg.field_78806_j);
		assertFalse(model.body.field_78806_j);
		renderUntil(armadillo, ArmadilloState.IDLE, 40);
		assertTrue(model.body.field_78806_j && model.head.field_78806_j && model.back_left_leg.field_78806_j && model.tail.field_78806_j);
		assertFalse(model.cube.field_78806_j);
	}

	/**
	 * The baby is only checked from SCARED on, against its own model's parts, with the same peek
	 * and unroll order as the adult.
	 */
	@Test
	void babyRollsUpPeeksAndRollsOutWithItsOwnTables() {
		EntityArmadillo baby = armadillo(true);
		game.player.setPosition(5, 64, 0);
		game.player.setSprinting(true);
		ModelArmadilloBaby model = (ModelArmadilloBaby) renderUntil(baby, ArmadilloState.SCARED, 40);
		assertFalse(model.body.field_78806_j || model.head.field_78806_j);
		assertTrue(model.cube.field_78806_j);
		tickUntilPeek(baby);
		assertTrue(model.head.field_78806_j && model.cube.field_78806_j, "peeking");

		game.player.setPosition(100, 64, 100);
		renderUntil(baby, ArmadilloState.UNROLLING, 100);
		renderTicks(baby, 10);
		assertTrue(model.head.field_78806_j && model.cube.field_78806_j);
		assertFalse(model.body.field_78806_j);
		renderUntil(baby, ArmadilloState.IDLE, 40);
		assertTrue(model.body.field_78806_j && model.head.field_78806_j);
		assertFalse(model.cube.field_78806_j);
	}
}
