/*
 * Indexes lifecycle observer methods by event and calls them through reflection. The constructor
 * turns a map from method keys to events into a list of keys for each event. dispatch walks one
 * such list and calls each method with zero, one or two arguments, chosen by the key's modifiers
 * byte.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap observers;
    public final HashMap observersByEvent;

    public ObserverRegistry(HashMap observers) {
        this.observers = observers;
        HashMap byEvent = new HashMap();
        // Keys for the same event keep the map's iteration order, which HashMap leaves
        // unspecified.
        for (Map.Entry entry : (Set<Map.Entry>) observers.entrySet()) {
            LifecycleEvent event = (LifecycleEvent) entry.getValue();
            List list = (List) byEvent.get(event);
            if (list == null) {
                list = new ArrayList();
                byEvent.put(event, list);
            }
            list.add((MethodKey) entry.getKey());
        }
        this.observersByEvent = byEvent;
    }

    public static void dispatch(List list, ow5 owner, LifecycleEvent event, ObserverTarget target) {
        if (list == null) {
            return;
        }
        // Walks backwards, so the key added last to the list runs first.
        for (int i = list.size() - 1; i >= 0; i--) {
            MethodKey key = (MethodKey) list.get(i);
            Method method = key.method;
            try {
                byte modifiers = key.modifiers;
                // modifiers 0 calls with no arguments (null args means none), 1 passes owner, 2
                // passes owner and event; any other value skips the method.
                if (modifiers != 0) {
                    if (modifiers != 1) {
                        if (modifiers == 2) {
                            method.invoke(target, owner, event);
                        }
                    } else {
                        method.invoke(target, owner);
                    }
                } else {
                    method.invoke(target, null);
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                FipsLog.error("Failed to call observer method", cause);
                return;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
