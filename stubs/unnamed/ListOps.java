package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class ListOps {
    private ListOps() {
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

    /** CollectionsKt.sortedWith. */
    public static java.util.List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** CollectionsKt.take. */
    public static java.util.List take(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    /** CollectionsKt.first. */
    public static Object first(Iterable iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }

    /** CollectionsKt.sorted. */
    public static java.util.List sorted(Iterable iterable) {
        return kotlin.collections.CollectionsKt.sorted(iterable);
    }

    /** CollectionsKt.distinct. */
    public static java.util.List distinct(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }
}
