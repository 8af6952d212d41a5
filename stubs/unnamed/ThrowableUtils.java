package unnamed;

/** Stand-in: a static facade into which R8 merged Kotlin's exception helpers; each hands on to the real one. */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(cause, suppressed);
    }
}
