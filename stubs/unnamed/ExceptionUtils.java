package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static java.util.List toList(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.toList(p0);
    }

    public static java.util.List toList(int[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static kotlin.sequences.Sequence asSequence(java.util.Iterator p0) {
        return kotlin.sequences.SequencesKt.asSequence(p0);
    }

    public static Iterable asIterable(CharSequence p0) {
        return kotlin.text.StringsKt.asIterable(p0);
    }

    public static Iterable asIterable(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.asIterable(p0);
    }

    public static Iterable asIterable(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.asIterable(p0);
    }

    public static Iterable asIterable(long[] p0) {
        return kotlin.collections.ArraysKt.asIterable(p0);
    }

    public static Iterable asIterable(byte[] p0) {
        return kotlin.collections.ArraysKt.asIterable(p0);
    }

    public static Iterable asIterable(int[] p0) {
        return kotlin.collections.ArraysKt.asIterable(p0);
    }

    /** ExceptionsKt.addSuppressed. */
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(throwable, suppressed);
    }
}
