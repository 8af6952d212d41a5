package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.jvm.internal.Intrinsics (Base2's equality); each member
 * hands on to the real function.
 */
public final class Intrinsics2 {
    private Intrinsics2() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
