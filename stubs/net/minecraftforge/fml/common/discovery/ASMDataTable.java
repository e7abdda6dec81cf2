/*
 * Lists only annotations kept at run time on the classes themselves, while Forge's scan also lists
 * field and method annotations.
 */
package net.minecraftforge.fml.common.discovery;

import java.lang.annotation.Annotation;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the host (Forge): which of the mod's classes carry which annotations. */
public class ASMDataTable {
	private final List<Class<?>> classes;

	public ASMDataTable(List<Class<?>> classes) {
		this.classes = classes;
	}

	public Set<ASMData> getAll(String annotationName) {
		Set<ASMData> found = new LinkedHashSet<>();
		for (Class<?> clazz : classes) {
			for (Annotation annotation : clazz.getAnnotations()) {
				if (annotation.annotationType().getName().equals(annotationName))
					found.add(new ASMData(clazz.getName()));
			}
		}
		return found;
	}

	public static class ASMData {
		private final String className;

		ASMData(String className) {
			this.className = className;
		}

		public String getClassName() {
			return className;
		}
	}
}
