/*
 * Lazily resolves a process-wide ProtoExtensionRegistry. getInstance first tries a static
 * getEmptyRegistry method on the class in RegistryLoader.registryClass, then falls back to the
 * built-in empty instance. The result is published once through a volatile field.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

final class ProtoExtensionRegistry {
    public static volatile ProtoExtensionRegistry globalInstance = null;
    public static final ProtoExtensionRegistry emptyInstance;

    static {
        ProtoExtensionRegistry registry = new ProtoExtensionRegistry();
        Map map = Collections.EMPTY_MAP;
        emptyInstance = registry;
    }

    public static ProtoExtensionRegistry getInstance() {
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        ProtoExtensionRegistry current = ProtoExtensionRegistry.globalInstance;
        // Fast path without locking; because the field is volatile, a non-null read sees a fully
        // built registry.
        if (current != null) {
            return current;
        }
        // Re-checks under the class lock so that concurrent first callers install only one
        // instance.
        synchronized (ProtoExtensionRegistry.class) {
            ProtoExtensionRegistry instance = ProtoExtensionRegistry.globalInstance;
            if (instance != null) return instance;
            Class registryLoaderClass = RegistryLoader.registryClass;
            if (registryLoaderClass != null) {
                try {
                    // Any reflection failure, including a missing method, is swallowed and leaves
                    // instance null, so the fallback below applies.
                    instance = (ProtoExtensionRegistry) registryLoaderClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                } catch (Exception ignored) {
                }
            }
            if (instance == null) {
                instance = ProtoExtensionRegistry.emptyInstance;
            }
            ProtoExtensionRegistry.globalInstance = instance;
            return instance;
        }
    }
}
