// Stand-in for Forge's IEventBus (not Forge's code): a bus that calls @SubscribeEvent methods by event
// type. A registered Class gives its static methods, any other object its instance methods.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
	void register(Object target);

	void post(Event event);

	static IEventBus create() {
		List<Object[]> listeners = new ArrayList<>();
		return new IEventBus() {
			@Override
			public void register(Object target) {
				boolean statics = target instanceof Class;
				for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics && method.getParameterCount() == 1) {
						method.setAccessible(true);
						listeners.add(new Object[]{statics ? null : target, method});
					}
				}
			}

			@Override
			public void post(Event event) {
				for (Object[] listener : new ArrayList<>(listeners)) {
					Method method = (Method) listener[1];
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener[0], event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException("listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
						}
					}
				}
			}
		};
	}
}
