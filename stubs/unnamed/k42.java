package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in: a static facade into which R8 merged kotlinx.serialization's plugin helpers and Kotlin's exception
 * helpers; each member hands on to the real one.
 */
public final class k42 {
    private k42() {
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor): names the required fields a decoded object lacks. */
    public static void Z(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** addSuppressed(exception): Kotlin's helper, which skips an exception that is the same object. */
    public static void m(Throwable previous, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(previous, exception);
    }
    public static <T> T A() { return ComposeStandIn.call(null, "k42.A"); }
}
