package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in: an obfuscated facade of kotlin.jvm.internal.Reflection; each member is
 * Reflection.getOrCreateKotlinClass, the KClass that Kotlin's T::class gives.
 */
public final class ry8 {
    private ry8() {
    }

    public static KClass a(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
