package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Compose's precondition throwers; a fails the argument check with
 * the message, as throwIllegalArgumentException does.
 */
public final class m95 {
    private m95() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
