package net.minecraft.client.renderer;

/** Stand-in for the host (Minecraft): GL state calls, which do nothing here. */
public class GlStateManager {
	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) {
	}

	public static void func_179124_c(float red, float green, float blue) {
	}

	public static void func_179147_l() {
	}

	public static void func_179084_k() {
	}

	public static void func_179143_c(int depthFunc) {
	}

	public static void func_187401_a(SourceFactor source, DestFactor dest) {
	}

	/**
	 * One value here; the game's enum lists every blend factor.
	 */
	public enum SourceFactor {
		SRC_ALPHA
	}

	public enum DestFactor {
		ONE_MINUS_SRC_ALPHA
	}
}
