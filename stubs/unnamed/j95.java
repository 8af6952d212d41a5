package unnamed;

/**
 * Stand-in: the name the obfuscated build gave Compose's precondition throw helper (throwIllegalArgumentException), as
 * a weight check calls it: it throws IllegalArgumentException with the message.
 */
public final class j95 {
    private j95() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
