package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static java.util.List sortedWith(Iterable p0, java.util.Comparator p1) {
        return kotlin.collections.CollectionsKt.sortedWith(p0, p1);
    }

    public static kotlin.sequences.Sequence sortedWith(kotlin.sequences.Sequence p0, java.util.Comparator p1) {
        return kotlin.sequences.SequencesKt.sortedWith(p0, p1);
    }

    public static java.util.List sortedWith(long[] p0, java.util.Comparator p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List sortedWith(byte[] p0, java.util.Comparator p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List sortedWith(java.lang.Object[] p0, java.util.Comparator p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List sortedWith(int[] p0, java.util.Comparator p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List plus(java.util.Collection p0, java.lang.Object[] p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static java.util.List plus(Iterable p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static java.util.List plus(Iterable p0, Object p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static java.util.List plus(java.util.Collection p0, Object p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static java.util.List plus(java.util.Collection p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static java.util.List plus(Iterable p0, java.lang.Object[] p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static java.util.List plus(Iterable p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static java.util.List plus(java.util.Collection p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static java.util.Map plus(java.util.Map p0, kotlin.Pair p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static java.util.Map plus(java.util.Map p0, java.util.Map p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static java.util.Map plus(java.util.Map p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static java.util.Map plus(java.util.Map p0, Iterable p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static java.util.Map plus(java.util.Map p0, kotlin.Pair[] p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static java.util.Set plus(java.util.Set p0, Object p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static java.util.Set plus(java.util.Set p0, java.lang.Object[] p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static java.util.Set plus(java.util.Set p0, Iterable p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static java.util.Set plus(java.util.Set p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static kotlin.sequences.Sequence plus(kotlin.sequences.Sequence p0, kotlin.sequences.Sequence p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static kotlin.sequences.Sequence plus(kotlin.sequences.Sequence p0, java.lang.Object[] p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static kotlin.sequences.Sequence plus(kotlin.sequences.Sequence p0, Iterable p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static kotlin.sequences.Sequence plus(kotlin.sequences.Sequence p0, Object p1) {
        return kotlin.sequences.SequencesKt.plus(p0, p1);
    }

    public static byte[] plus(byte[] p0, java.util.Collection p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static java.lang.Object[] plus(java.lang.Object[] p0, java.util.Collection p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static java.lang.Object[] plus(java.lang.Object[] p0, Object p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static byte[] plus(byte[] p0, byte p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static int[] plus(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static long[] plus(long[] p0, long[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static int[] plus(int[] p0, int[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static long[] plus(long[] p0, long p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static long[] plus(long[] p0, java.util.Collection p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static int[] plus(int[] p0, java.util.Collection p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static java.lang.Object[] plus(java.lang.Object[] p0, java.lang.Object[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static byte[] plus(byte[] p0, byte[] p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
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

    public static java.util.List take(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.take(p0, p1);
    }

    public static String take(String p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static CharSequence take(CharSequence p0, int p1) {
        return kotlin.text.StringsKt.take(p0, p1);
    }

    public static kotlin.sequences.Sequence take(kotlin.sequences.Sequence p0, int p1) {
        return kotlin.sequences.SequencesKt.take(p0, p1);
    }

    public static java.util.List take(byte[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List take(java.lang.Object[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List take(long[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.List take(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }

    public static java.util.Set intersect(Iterable p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.intersect(p0, p1);
    }

    public static java.util.Set intersect(long[] p0, Iterable p1) {
        return kotlin.collections.ArraysKt.intersect(p0, p1);
    }

    public static java.util.Set intersect(java.lang.Object[] p0, Iterable p1) {
        return kotlin.collections.ArraysKt.intersect(p0, p1);
    }

    public static java.util.Set intersect(byte[] p0, Iterable p1) {
        return kotlin.collections.ArraysKt.intersect(p0, p1);
    }

    public static java.util.Set intersect(int[] p0, Iterable p1) {
        return kotlin.collections.ArraysKt.intersect(p0, p1);
    }

    /** joinToString with R8's mask of arguments left at their defaults (prefix 2, postfix 4, transform 32). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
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

    public static java.util.List distinctValues(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    /** CollectionsKt.take. */
    public static java.util.List takeList(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    /** CollectionsKt.toList. */
    public static java.util.List toValueList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.firstOrNull. */
    public static Object firstOrNull(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }
}
