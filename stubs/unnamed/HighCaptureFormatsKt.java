package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class HighCaptureFormatsKt {
    private HighCaptureFormatsKt() {
    }

    public static java.util.List distinctOf(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static Object first(Iterable p0) {
        return kotlin.collections.CollectionsKt.first(p0);
    }

    public static Object first(java.util.List p0) {
        return kotlin.collections.CollectionsKt.first(p0);
    }

    public static char first(CharSequence p0) {
        return kotlin.text.StringsKt.first(p0);
    }

    public static Object first(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.first(p0);
    }

    public static int first(kotlin.ranges.IntProgression p0) {
        return kotlin.ranges.RangesKt.first(p0);
    }

    public static long first(kotlin.ranges.LongProgression p0) {
        return kotlin.ranges.RangesKt.first(p0);
    }

    public static char first(kotlin.ranges.CharProgression p0) {
        return kotlin.ranges.RangesKt.first(p0);
    }

    public static long first(long[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static Object first(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static byte first(byte[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static int first(int[] p0) {
        return kotlin.collections.ArraysKt.first(p0);
    }

    public static java.util.List drop(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.drop(p0, p1);
    }

    public static CharSequence drop(CharSequence p0, int p1) {
        return kotlin.text.StringsKt.drop(p0, p1);
    }

    public static String drop(String p0, int p1) {
        return kotlin.text.StringsKt.drop(p0, p1);
    }

    public static kotlin.sequences.Sequence drop(kotlin.sequences.Sequence p0, int p1) {
        return kotlin.sequences.SequencesKt.drop(p0, p1);
    }

    public static java.util.List drop(byte[] p0, int p1) {
        return kotlin.collections.ArraysKt.drop(p0, p1);
    }

    public static java.util.List drop(long[] p0, int p1) {
        return kotlin.collections.ArraysKt.drop(p0, p1);
    }

    public static java.util.List drop(java.lang.Object[] p0, int p1) {
        return kotlin.collections.ArraysKt.drop(p0, p1);
    }

    public static java.util.List drop(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.drop(p0, p1);
    }
}
