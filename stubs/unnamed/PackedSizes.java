package unnamed;

/** Stand-in: Compose's packed Size/Offset equality (the raw 64 bits) under the code's name. */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
