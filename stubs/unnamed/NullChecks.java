package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: a static facade into which R8 merged kotlin.jvm.internal.Intrinsics and other Kotlin helpers
 * (null checks); each member hands on to the real function or throws what the Kotlin helper throws.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property name. */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwNull(String message) {
        throw new IllegalArgumentException(message);
    }
}
