package unnamed;

/**
 * Stand-in: Compose's packed value classes (a colour as its packed long, CornerRadii's corners), as R8 merged their
 * equality: two packed values are equal when their bits are.
 */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
