package unnamed;

/**
 * Stand-in: a static facade into which R8 merged outlined throws of Kotlin's check; each member hands on to the real function.
 */
public final class Assertions2 {
    private Assertions2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
