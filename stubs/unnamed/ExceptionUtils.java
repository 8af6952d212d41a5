package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static java.util.List toList(Iterable p0) {
        return kotlin.collections.CollectionsKt.toList(p0);
    }

    public static java.util.List toList(java.util.Map p0) {
        return kotlin.collections.MapsKt.toList(p0);
    }

    public static java.util.List toList(CharSequence p0) {
        return kotlin.text.StringsKt.toList(p0);
    }

    public static java.util.List toList(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.toList(p0);
    }

    public static java.util.List toList(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List toList(long[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List toList(int[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static java.util.List toList(byte[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }

    public static kotlin.sequences.Sequence asSequence(Iterable p0) {
        return kotlin.collections.CollectionsKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence asSequence(java.util.Map p0) {
        return kotlin.collections.MapsKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence asSequence(CharSequence p0) {
        return kotlin.text.StringsKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence asSequence(java.util.Iterator p0) {
        return kotlin.sequences.SequencesKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence asSequence(long[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence asSequence(int[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence asSequence(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
    }

    public static kotlin.sequences.Sequence asSequence(byte[] p0) {
        return kotlin.collections.ArraysKt.asSequence(p0);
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
