package unnamed;

/** Stand-in: the equality of Compose's packed value classes (a Color's long), as R8 merged it: equal bits. */
public final class LongValues {
    private LongValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
