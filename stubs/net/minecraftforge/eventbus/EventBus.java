// Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Set<Object> targets = new HashSet<>();

    public void register(Object target) {
        targets.add(target);
    }

    /**
     * Calls handlers in no set order; Forge orders them by priority and returns whether the event
     * was canceled.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Object target : targets) {
            for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getDeclaredMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == target instanceof Class
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.setAccessible(true);
                    method.invoke(target, event);
                }
            }
        }
    }
}
