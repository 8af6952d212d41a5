package unnamed;

/** Stand-in: the null checks of generated value classes (a missing required property), outlined by R8 under this name. */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void fail(String message) { throw new NullPointerException(message); }
}
