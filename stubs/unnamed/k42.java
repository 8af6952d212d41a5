package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in: a static facade into which R8 merged kotlinx.serialization's plugin helpers; each member hands on to the real one.
 */
public final class k42 {
    private k42() {
    }

    /** throwMissingFieldException(seen, goldenMask, descriptor): names the required fields a decoded object lacks. */
    public static void Z(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static <T> T A() { return ComposeStandIn.call(null, "k42.A"); }
}
