/*
 * Groups xw0 method references by fn3 and invokes them reflectively on an observer. The
 * constructor inverts the given map, collecting every xw0 key under its fn3 value; a then calls
 * the methods of one such group.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ww0 {
    public final HashMap<xw0, fn3> b;
    public final HashMap<fn3, List<xw0>> a = new HashMap<>();

    public ww0(HashMap<xw0, fn3> b) {
        this.b = b;
        for (Map.Entry<xw0, fn3> entry : b.entrySet()) {
            fn3 value = entry.getValue();
            List<xw0> list = this.a.get(value);
            if (list == null) {
                list = new ArrayList<>();
                this.a.put(value, list);
            }
            list.add(entry.getKey());
        }
    }

    public static void a(List<xw0> list, vn3 sourceProvider, fn3 lifecycleEvent, un3 observer) {
        if (list != null) {
            // Entries are called from the end of the list backwards; a null list does nothing.
            for (int size = list.size() - 1; size >= 0; size--) {
                xw0 reference = list.get(size);
                Method method = reference.b;
                try {
                    int callType = reference.a;
                    // callType picks the argument list: 0 passes none, 1 passes the source, and 2
                    // passes the source and the event; any other value is skipped.
                    if (callType == 0) {
                        method.invoke(observer, null);
                    } else if (callType == 1) {
                        method.invoke(observer, sourceProvider);
                    } else if (callType == 2) {
                        method.invoke(observer, sourceProvider, lifecycleEvent);
                    }
                } catch (InvocationTargetException e) {
                    // A failure thrown inside the observer method is reported with its cause and
                    // stops the remaining calls for this list.
                    ProtoSerialization.o("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
