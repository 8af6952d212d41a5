package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.jvm.internal.Reflection; each member hands on to the real function.
 */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static kotlin.reflect.KClass classOf(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
