package net.minecraft.entity.ai;

/** Stand-in for the host (Minecraft): an AI goal; goals sharing a mutex bit do not run together. */
public abstract class EntityAIBase {
	private int mutexBits;

	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}

	public void func_75248_a(int mutexBits) {
		this.mutexBits = mutexBits;
	}

	public int getMutexBits() {
		return mutexBits;
	}
}
