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

    public static java.util.List sortedWith(java.lang.Object[] p0, java.util.Comparator p1) {
        return kotlin.collections.ArraysKt.sortedWith(p0, p1);
    }

    public static java.util.List plus(Iterable p0, kotlin.sequences.Sequence p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static java.util.List plus(java.util.Collection p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static long[] plus(long[] p0, java.util.Collection p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static java.util.List toList(Iterable p0) {
        return kotlin.collections.CollectionsKt.toList(p0);
    }

    /** joinToString with R8's mask of arguments left at their defaults (prefix 2, postfix 4, transform 32). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static java.util.List take(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.take(p0, p1);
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

    public static Object getOrNull(java.util.List p0, int p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p0, p1);
    }

    /** The same with the index first, as ActionRequest calls it. */
    public static Object getOrNull(int p0, java.util.List p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p1, p0);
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

    public static Object first(java.util.List p0) {
        return kotlin.collections.CollectionsKt.first(p0);
    }

    public static java.util.Set toSet(Iterable p0) {
        return kotlin.collections.CollectionsKt.toSet(p0);
    }

    public static java.util.Set toSet(long[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static Object firstOrNull(java.util.List p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(p0);
    }

    public static Object single(java.util.List p0) {
        return kotlin.collections.CollectionsKt.single(p0);
    }

    public static java.util.List takeFirst(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** toCollection under its obfuscated name (BackoffTracker). */
    public static java.util.Collection T0(Iterable items, java.util.Collection destination) {
        return kotlin.collections.CollectionsKt.toCollection(items, destination);
    }

    /** joinToString under its obfuscated name (BackoffTracker). */
    public static String C0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
