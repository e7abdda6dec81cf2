package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the host (Forge): code that only exists when another mod is loaded. */
public class Optional {
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Method {
		String modid();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Interface {
		String iface();

		String modid();
	}
}
