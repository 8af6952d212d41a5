package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class CollectionFlattenKt {
    private CollectionFlattenKt() {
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

    /** joinToString with R8's mask of arguments left at their defaults (prefix 2, postfix 4, transform 32). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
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

    public static Object firstElement(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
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

    public static java.util.List copyToList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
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

    public static java.util.List copyOf(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static java.util.List minus(Iterable p0, java.lang.Object[] p1) {
        return kotlin.collections.CollectionsKt.minus(p0, p1);
    }

    public static java.util.List minus(Iterable p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.minus(p0, p1);
    }

    public static java.util.List minus(Iterable p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.CollectionsKt.minus(p0, p1);
    }

    public static java.util.List minus(Iterable p0, Object p1) {
        return kotlin.collections.CollectionsKt.minus(p0, p1);
    }

    public static java.util.Map minus(java.util.Map p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.MapsKt.minus(p0, p1);
    }

    public static java.util.Map minus(java.util.Map p0, java.lang.Object[] p1) {
        return kotlin.collections.MapsKt.minus(p0, p1);
    }

    public static java.util.Map minus(java.util.Map p0, Iterable p1) {
        return kotlin.collections.MapsKt.minus(p0, p1);
    }

    public static java.util.Map minus(java.util.Map p0, Object p1) {
        return kotlin.collections.MapsKt.minus(p0, p1);
    }

    public static java.util.Set minus(java.util.Set p0, Object p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }

    public static java.util.Set minus(java.util.Set p0, Iterable p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }

    public static java.util.Set minus(java.util.Set p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }

    public static java.util.Set minus(java.util.Set p0, java.lang.Object[] p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }

    public static kotlin.sequences.Sequence minus(kotlin.sequences.Sequence p0, Iterable p1) {
        return kotlin.sequences.SequencesKt.minus(p0, p1);
    }

    public static kotlin.sequences.Sequence minus(kotlin.sequences.Sequence p0, kotlin.sequences.Sequence p1) {
        return kotlin.sequences.SequencesKt.minus(p0, p1);
    }

    public static kotlin.sequences.Sequence minus(kotlin.sequences.Sequence p0, Object p1) {
        return kotlin.sequences.SequencesKt.minus(p0, p1);
    }

    public static kotlin.sequences.Sequence minus(kotlin.sequences.Sequence p0, java.lang.Object[] p1) {
        return kotlin.sequences.SequencesKt.minus(p0, p1);
    }

    public static java.util.List flatten(Iterable p0) {
        return kotlin.collections.CollectionsKt.flatten(p0);
    }

    public static kotlin.sequences.Sequence flatten(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.flatten(p0);
    }

    public static long[] toLongArray(java.util.Collection p0) {
        return kotlin.collections.CollectionsKt.toLongArray(p0);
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

    public static java.util.HashSet toHashSet(Iterable p0) {
        return kotlin.collections.CollectionsKt.toHashSet(p0);
    }

    public static java.util.HashSet toHashSet(CharSequence p0) {
        return kotlin.text.StringsKt.toHashSet(p0);
    }

    public static java.util.HashSet toHashSet(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.toHashSet(p0);
    }

    public static java.util.HashSet toHashSet(byte[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet toHashSet(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet toHashSet(int[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.HashSet toHashSet(long[] p0) {
        return kotlin.collections.ArraysKt.toHashSet(p0);
    }

    public static java.util.List asReversed(java.util.List p0) {
        return kotlin.collections.CollectionsKt.asReversed(p0);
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

    public static java.util.List plusElement(java.util.Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }

    public static java.util.List copyList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static Object single(Iterable p0) {
        return kotlin.collections.CollectionsKt.single(p0);
    }

    public static Object single(java.util.List p0) {
        return kotlin.collections.CollectionsKt.single(p0);
    }

    public static char single(CharSequence p0) {
        return kotlin.text.StringsKt.single(p0);
    }

    public static Object single(kotlin.sequences.Sequence p0) {
        return kotlin.sequences.SequencesKt.single(p0);
    }

    public static byte single(byte[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static Object single(java.lang.Object[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static int single(int[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
    }

    public static long single(long[] p0) {
        return kotlin.collections.ArraysKt.single(p0);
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

    public static java.util.List takeFirst(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static String takeFirst(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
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
}
