package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static java.util.Set toSet(Iterable p0) {
        return kotlin.collections.CollectionsKt.toSet(p0);
    }

    public static java.util.Set toSet(CharSequence p0) {
        return kotlin.text.StringsKt.toSet(p0);
    }

    public static java.util.Set toSet(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.toSet(p0);
    }

    public static java.util.Set toSet(byte[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set toSet(int[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set toSet(long[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static java.util.Set toSet(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
