package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.jvm.internal.Intrinsics and other Kotlin helpers
 * (equality); each member hands on to the real function or throws what the Kotlin helper throws.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
