package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: a static facade into which R8 merged kotlin.jvm.internal.Intrinsics and other Kotlin helpers
 * (equality and the outlined throws of require/check/error); each member hands on to the real function or throws what the Kotlin helper throws.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Compose's CompositionLocalAccessorScope.currentValue (DispatchFunction3 kind 10), handed to the Compose stand-in. */
    public static Object valueFor(ExtrasBundle scope, ExtrasKey local) {
        return ComposeStandIn.call(scope, "consume", local);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(String message, boolean value) {
        if (!value) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

}
