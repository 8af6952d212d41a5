/*
 * Provides one shared registry instance. It first calls a static getEmptyRegistry method by
 * reflection on a class that ExtensionRegistryProbe may supply, and falls back to a local empty
 * instance. The result is cached in a volatile field with double-checked locking, so the lookup
 * runs at most once.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyExtensionRegistry {
    public static volatile EmptyExtensionRegistry globalInstance;
    public static final EmptyExtensionRegistry emptyInstance = new EmptyExtensionRegistry();

    static {
        Map map = Collections.EMPTY_MAP;
    }

    public static EmptyExtensionRegistry getEmptyRegistry() {
        Class cls = PlatformProbe.platformClass;
        EmptyExtensionRegistry registry = globalInstance;
        if (registry == null) {
            synchronized (EmptyExtensionRegistry.class) {
                // Re-read under the lock so a thread that waited does not repeat the lookup.
                registry = globalInstance;
                if (registry == null) {
                    registry = null;
                    Class cls2 = ExtensionRegistryProbe.extensionRegistryClass;
                    if (cls2 != null) {
                        try {
                            // Any exception from the reflective call, including a
                            // ClassCastException from a wrong return type, is swallowed and leads
                            // to the fallback.
                            registry = (EmptyExtensionRegistry) cls2.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception unused) {
                        }
                    }
                    if (registry == null) {
                        registry = emptyInstance;
                    }
                    globalInstance = registry;
                }
            }
            return registry;
        }
        return registry;
    }
}
