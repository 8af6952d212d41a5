package unnamed;

/**
 * Stand-in: a static facade into which R8 merged outlined throws (GeneralSecurityException for the crypto code); each member does what the outlined
 * code did.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw sneaky(new java.security.GeneralSecurityException(message));
    }

    /** Throws with message + value, as the outlined code built it. */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void fail(Object p0, Object p1, Object p2, Object p3) {
        throw new IllegalStateException("" + p0 + p1 + p2 + p3);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Throws a checked exception from a method that does not declare it, as the outlined Kotlin code did. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
