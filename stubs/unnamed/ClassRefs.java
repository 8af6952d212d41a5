package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in: an obfuscated facade of kotlin.jvm.internal.Reflection; each member is
 * Reflection.getOrCreateKotlinClass, the KClass that Kotlin's T::class gives.
 */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
