package unnamed;

/** Stand-in: a static facade into which R8 merged Kotlin's Intrinsics; each member hands on to the real one. */
public final class CompareUtils {
    private CompareUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }
}
