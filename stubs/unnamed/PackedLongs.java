package unnamed;

/** Stand-in: Kotlin's equals of a value class over a long (a packed colour or range), outlined by R8 under this name. */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean equal(long first, long second) { return first == second; }
}
