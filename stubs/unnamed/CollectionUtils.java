package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class CollectionUtils {
    private CollectionUtils() {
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

    public static Object firstOrNull(java.util.List p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(p0);
    }

    public static Object firstOrNull(Iterable p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(p0);
    }

    public static java.lang.Character firstOrNull(CharSequence p0) {
        return kotlin.text.StringsKt.firstOrNull(p0);
    }

    public static Object firstOrNull(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.firstOrNull(p0);
    }

    public static java.lang.Long firstOrNull(kotlin.ranges.LongProgression p0) {
        return kotlin.ranges.RangesKt.firstOrNull(p0);
    }

    public static java.lang.Character firstOrNull(kotlin.ranges.CharProgression p0) {
        return kotlin.ranges.RangesKt.firstOrNull(p0);
    }

    public static java.lang.Integer firstOrNull(kotlin.ranges.IntProgression p0) {
        return kotlin.ranges.RangesKt.firstOrNull(p0);
    }

    public static Object firstOrNull(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Long firstOrNull(long[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Integer firstOrNull(int[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
    }

    public static java.lang.Byte firstOrNull(byte[] p0) {
        return kotlin.collections.ArraysKt.firstOrNull(p0);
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

    public static Object last(Iterable p0) {
        return kotlin.collections.CollectionsKt.last(p0);
    }

    public static Object last(java.util.List p0) {
        return kotlin.collections.CollectionsKt.last(p0);
    }

    public static char last(CharSequence p0) {
        return kotlin.text.StringsKt.last(p0);
    }

    public static Object last(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.last(p0);
    }

    public static long last(kotlin.ranges.LongProgression p0) {
        return kotlin.ranges.RangesKt.last(p0);
    }

    public static int last(kotlin.ranges.IntProgression p0) {
        return kotlin.ranges.RangesKt.last(p0);
    }

    public static char last(kotlin.ranges.CharProgression p0) {
        return kotlin.ranges.RangesKt.last(p0);
    }

    public static int last(int[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static byte last(byte[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static Object last(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static long last(long[] p0) {
        return kotlin.collections.ArraysKt.last(p0);
    }

    public static Object getOrNull(java.util.List p0, int p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p0, p1);
    }

    public static java.lang.Character getOrNull(CharSequence p0, int p1) {
        return kotlin.text.StringsKt.getOrNull(p0, p1);
    }

    public static java.lang.Integer getOrNull(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static java.lang.Byte getOrNull(byte[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static Object getOrNull(java.lang.Object[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static java.lang.Long getOrNull(long[] p0, int p1) {
        return kotlin.collections.ArraysKt.getOrNull(p0, p1);
    }

    public static Object lastOrNull(Iterable p0) {
        return kotlin.collections.CollectionsKt.lastOrNull(p0);
    }

    public static Object lastOrNull(java.util.List p0) {
        return kotlin.collections.CollectionsKt.lastOrNull(p0);
    }

    public static java.lang.Character lastOrNull(CharSequence p0) {
        return kotlin.text.StringsKt.lastOrNull(p0);
    }

    public static Object lastOrNull(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.lastOrNull(p0);
    }

    public static java.lang.Long lastOrNull(kotlin.ranges.LongProgression p0) {
        return kotlin.ranges.RangesKt.lastOrNull(p0);
    }

    public static java.lang.Character lastOrNull(kotlin.ranges.CharProgression p0) {
        return kotlin.ranges.RangesKt.lastOrNull(p0);
    }

    public static java.lang.Integer lastOrNull(kotlin.ranges.IntProgression p0) {
        return kotlin.ranges.RangesKt.lastOrNull(p0);
    }

    public static java.lang.Long lastOrNull(long[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static java.lang.Integer lastOrNull(int[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static Object lastOrNull(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static java.lang.Byte lastOrNull(byte[] p0) {
        return kotlin.collections.ArraysKt.lastOrNull(p0);
    }

    public static int collectionSizeOrDefault(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(p0, p1);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return kotlin.collections.ArraysKt.plus(a, b);
    }

    public static java.util.List concat(java.util.Collection a, Iterable b) {
        return kotlin.collections.CollectionsKt.plus(a, b);
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static int[] toIntArray(java.util.Collection p0) {
        return kotlin.collections.CollectionsKt.toIntArray(p0);
    }

    public static boolean contains(Iterable p0, Object p1) {
        return kotlin.collections.CollectionsKt.contains(p0, p1);
    }

    public static boolean contains(kotlin.sequences.Sequence p0, Object p1) {
        return kotlin.sequences.SequencesKt.contains(p0, p1);
    }

    public static boolean contains(java.lang.Object[] p0, Object p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(long[] p0, long p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static boolean contains(byte[] p0, byte p1) {
        return kotlin.collections.ArraysKt.contains(p0, p1);
    }

    public static java.util.List distinct(Iterable p0) {
        return kotlin.collections.CollectionsKt.distinct(p0);
    }

    public static kotlin.sequences.Sequence distinct(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.distinct(p0);
    }

    public static java.util.List distinct(int[] p0) {
        return kotlin.collections.ArraysKt.distinct(p0);
    }

    public static java.util.List distinct(long[] p0) {
        return kotlin.collections.ArraysKt.distinct(p0);
    }

    public static java.util.List distinct(byte[] p0) {
        return kotlin.collections.ArraysKt.distinct(p0);
    }

    public static java.util.List distinct(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.distinct(p0);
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

    /** getOrNull, with R8's argument order. */
    public static Object i1(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static Iterable withIndex(Iterable p0) {
        return kotlin.collections.CollectionsKt.withIndex(p0);
    }

    public static java.util.Iterator withIndex(java.util.Iterator p0) {
        return kotlin.collections.CollectionsKt.withIndex(p0);
    }

    public static Iterable withIndex(CharSequence p0) {
        return kotlin.text.StringsKt.withIndex(p0);
    }

    public static kotlin.sequences.Sequence withIndex(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.withIndex(p0);
    }

    public static Iterable withIndex(long[] p0) {
        return kotlin.collections.ArraysKt.withIndex(p0);
    }

    public static Iterable withIndex(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.withIndex(p0);
    }

    public static Iterable withIndex(byte[] p0) {
        return kotlin.collections.ArraysKt.withIndex(p0);
    }

    public static Iterable withIndex(int[] p0) {
        return kotlin.collections.ArraysKt.withIndex(p0);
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

    public static java.util.Set subtract(Iterable p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.subtract(p0, p1);
    }

    public static java.util.Set subtract(long[] p0, Iterable p1) {
        return kotlin.collections.ArraysKt.subtract(p0, p1);
    }

    public static java.util.Set subtract(int[] p0, Iterable p1) {
        return kotlin.collections.ArraysKt.subtract(p0, p1);
    }

    public static java.util.Set subtract(byte[] p0, Iterable p1) {
        return kotlin.collections.ArraysKt.subtract(p0, p1);
    }

    public static java.util.Set subtract(java.lang.Object[] p0, Iterable p1) {
        return kotlin.collections.ArraysKt.subtract(p0, p1);
    }

    public static java.util.List sortedCopy(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    public static java.util.List distinctValues(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static java.util.List takeFirst(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String takeFirst(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static java.util.List copyOf(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static java.util.List sorted(Iterable p0) {
        return kotlin.collections.CollectionsKt.sorted(p0);
    }

    public static kotlin.sequences.Sequence sorted(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.sorted(p0);
    }

    public static java.util.List sorted(long[] p0) {
        return kotlin.collections.ArraysKt.sorted(p0);
    }

    public static java.util.List sorted(int[] p0) {
        return kotlin.collections.ArraysKt.sorted(p0);
    }

    public static java.util.List sorted(byte[] p0) {
        return kotlin.collections.ArraysKt.sorted(p0);
    }

    public static long sumOfLong(Iterable p0) {
        return kotlin.collections.CollectionsKt.sumOfLong(p0);
    }

    public static long sumOfLong(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.sumOfLong(p0);
    }

    /** joinToString with R8's mask of arguments left at their defaults (prefix 2, postfix 4, transform 32). */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static java.util.List distinctOf(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static java.util.List snapshot(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static java.util.List plusElement(java.util.Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }

    public static java.util.List copyList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static int indexOf(java.util.List p0, Object p1) {
        return kotlin.collections.CollectionsKt.indexOf(p0, p1);
    }

    public static int indexOf(Iterable p0, Object p1) {
        return kotlin.collections.CollectionsKt.indexOf(p0, p1);
    }

    public static int indexOf(kotlin.sequences.Sequence p0, Object p1) {
        return kotlin.sequences.SequencesKt.indexOf(p0, p1);
    }

    public static int indexOf(java.lang.Object[] p0, Object p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static int indexOf(byte[] p0, byte p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static int indexOf(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static int indexOf(long[] p0, long p1) {
        return kotlin.collections.ArraysKt.indexOf(p0, p1);
    }

    public static java.util.List sortedBy(Iterable p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.collections.CollectionsKt.sortedBy(p0, p1);
    }

    public static kotlin.sequences.Sequence sortedBy(kotlin.sequences.Sequence p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.sequences.SequencesKt.sortedBy(p0, p1);
    }

    public static java.util.List sortedBy(long[] p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.collections.ArraysKt.sortedBy(p0, p1);
    }

    public static java.util.List sortedBy(java.lang.Object[] p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.collections.ArraysKt.sortedBy(p0, p1);
    }

    public static java.util.List sortedBy(byte[] p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.collections.ArraysKt.sortedBy(p0, p1);
    }

    public static java.util.List sortedBy(int[] p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.collections.ArraysKt.sortedBy(p0, p1);
    }

    public static Object firstOf(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static void sortWith(java.util.List p0, java.util.Comparator p1) {
        kotlin.collections.CollectionsKt.sortWith(p0, p1);
    }

    public static void sortWith(java.lang.Object[] p0, java.util.Comparator p1) {
        kotlin.collections.ArraysKt.sortWith(p0, p1);
    }

    public static java.util.List takeLast(java.util.List p0, int p1) {
        return kotlin.collections.CollectionsKt.takeLast(p0, p1);
    }

    public static String takeLast(String p0, int p1) {
        return kotlin.text.StringsKt.takeLast(p0, p1);
    }

    public static CharSequence takeLast(CharSequence p0, int p1) {
        return kotlin.text.StringsKt.takeLast(p0, p1);
    }

    public static java.util.List takeLast(long[] p0, int p1) {
        return kotlin.collections.ArraysKt.takeLast(p0, p1);
    }

    public static java.util.List takeLast(int[] p0, int p1) {
        return kotlin.collections.ArraysKt.takeLast(p0, p1);
    }

    public static java.util.List takeLast(byte[] p0, int p1) {
        return kotlin.collections.ArraysKt.takeLast(p0, p1);
    }

    public static java.util.List takeLast(java.lang.Object[] p0, int p1) {
        return kotlin.collections.ArraysKt.takeLast(p0, p1);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static java.lang.Character minOrNull(CharSequence p0) {
        return kotlin.text.StringsKt.minOrNull(p0);
    }

    public static java.lang.Long minOrNull(long[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Integer minOrNull(int[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static java.lang.Byte minOrNull(byte[] p0) {
        return kotlin.collections.ArraysKt.minOrNull(p0);
    }

    public static long[] toLongArray(java.util.Collection p0) {
        return kotlin.collections.CollectionsKt.toLongArray(p0);
    }

    public static java.util.List asReversed(java.util.List p0) {
        return kotlin.collections.CollectionsKt.asReversed(p0);
    }

    public static java.util.List firstN(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String firstN(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static boolean removeAll(Iterable p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
    }

    public static boolean removeAll(java.util.Collection p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
    }

    public static boolean removeAll(java.util.Collection p0, java.lang.Object[] p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
    }

    public static boolean removeAll(java.util.List p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
    }

    public static boolean removeAll(java.util.Collection p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
    }

    public static java.util.List reversed(Iterable p0) {
        return kotlin.collections.CollectionsKt.reversed(p0);
    }

    public static CharSequence reversed(CharSequence p0) {
        return kotlin.text.StringsKt.reversed(p0);
    }

    public static kotlin.ranges.IntProgression reversed(kotlin.ranges.IntProgression p0) {
        return kotlin.ranges.RangesKt.reversed(p0);
    }

    public static kotlin.ranges.LongProgression reversed(kotlin.ranges.LongProgression p0) {
        return kotlin.ranges.RangesKt.reversed(p0);
    }

    public static kotlin.ranges.CharProgression reversed(kotlin.ranges.CharProgression p0) {
        return kotlin.ranges.RangesKt.reversed(p0);
    }

    public static java.util.Comparator reversed(java.util.Comparator p0) {
        return kotlin.comparisons.ComparisonsKt.reversed(p0);
    }

    public static java.util.List reversed(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.reversed(p0);
    }

    public static java.util.List reversed(byte[] p0) {
        return kotlin.collections.ArraysKt.reversed(p0);
    }

    public static java.util.List reversed(int[] p0) {
        return kotlin.collections.ArraysKt.reversed(p0);
    }

    public static java.util.List reversed(long[] p0) {
        return kotlin.collections.ArraysKt.reversed(p0);
    }

    public static java.util.List sortedOf(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    /** CollectionsKt.joinToString with its defaults and the given transform. */
    public static String joinItems(Iterable iterable, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", transform);
    }

    /** CollectionsKt.chunked. */
    public static java.util.List chunked(Iterable iterable, int size) {
        return kotlin.collections.CollectionsKt.chunked(iterable, size);
    }

    /** CollectionsKt.firstOrNull. */
    public static Object firstEntryOrNull(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }
}
