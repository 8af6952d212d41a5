package unnamed;

/**
 * Stand-in: a static facade into which R8 merged kotlin.jvm.internal.Intrinsics and Compose helpers; each member hands on to the real function.
 */
public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Updater.set of the composite key hash (the call alert's column), as Utils.setKeyHash. */
    public static void setKeyHash(int a0, cg4 a1, Slot a2, cg4 a3) { Utils.setKeyHash(a0, a1, a2, a3); }
}
