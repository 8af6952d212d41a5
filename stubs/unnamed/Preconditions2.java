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

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Throws a checked exception from a method that does not declare it, as the outlined Kotlin code did. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
