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

    /** The app's own member R8 merged into this name (TaskRunner2 kind 28): the translation-model archive's tar layout; see ModelArchive.kt. */
    public static java.util.List T(java.util.ArrayList groups) {
        return ModelArchiveKt.tarLayout(groups);
    }
}
