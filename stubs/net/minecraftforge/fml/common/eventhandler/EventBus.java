package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Optional;

/**
 * Stand-in for the host (Forge): register(Object) takes an object's @SubscribeEvent instance
 * methods, register(Class) a class's static ones. post runs the handlers of the event's type in
 * priority order, skips a method marked @Optional.Method for a mod that is not loaded, stops at a
 * cancel and says whether the event was cancelled. A handler registered during a post joins the
 * next post.
 */
public class EventBus {
	private final List<Handler> handlers = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		// A repeat registration adds handlers again; Forge ignores it.
		for (Method method : type.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
				handlers.add(new Handler(isClass ? null : target, method));
		}
		handlers.sort(Comparator.comparing(handler -> handler.method.getAnnotation(SubscribeEvent.class).priority()));
	}

	public boolean isRegistered(Object target) {
		return handlers.stream().anyMatch(handler -> handler.method.getDeclaringClass() == target || handler.owner == target);
	}

	public boolean post(Event event) {
		for (Handler handler : new ArrayList<>(handlers)) {
			if (!handler.accepts(event))
				continue;
			try {
				handler.method.invoke(handler.owner, event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			// Stops at a cancel; Forge goes on to handlers that receive cancelled events.
			if (event.isCanceled())
				return true;
		}
		return false;
	}

	private static class Handler {
		final Object owner;
		final Method method;

		Handler(Object owner, Method method) {
			this.owner = owner;
			this.method = method;
		}

		boolean accepts(Event event) {
			Optional.Method optional = method.getAnnotation(Optional.Method.class);
			if (optional != null && !Loader.isModLoaded(optional.modid()))
				return false;
			if (!method.getParameterTypes()[0].isInstance(event))
				return false;
			Type parameter = method.getGenericParameterTypes()[0];
			if (event instanceof GenericEvent && parameter instanceof ParameterizedType)
				return ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType();
			return true;
		}
	}
}
