package unnamed;

/**
 * Stand-in: Compose's internal precondition helper (throwIllegalStateException), which R8 kept out of line so the callers stay small.
 */
public final class o95 {
    private o95() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
