package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in: an obfuscated facade of kotlin.jvm.internal.Reflection; each member is
 * Reflection.getOrCreateKotlinClass, the KClass that Kotlin's T::class gives.
 */
public final class TypeKeys {
    public static final TypeKeys INSTANCE = new TypeKeys();

    private TypeKeys() {
    }

    public static KClass keyOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

}
