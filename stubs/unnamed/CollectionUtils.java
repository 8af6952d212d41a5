package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Kotlin's reversePosition: the delegate position of position index of a reversed view of list. */
    public static int reversedIndex(int index, java.util.List list) {
        if (index >= 0 && index <= list.size()) return list.size() - index;
        throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0, " + list.size() + "].");
    }

    public static java.util.Set toSet(Iterable p0) {
        return kotlin.collections.CollectionsKt.toSet(p0);
    }

    /** joinToString with R8's mask of arguments left at their defaults (prefix 2, postfix 4, transform 32). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    // the same under the decompiled $default name (TextUtils2.matchScore)
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static java.util.List toList(Iterable p0) {
        return kotlin.collections.CollectionsKt.toList(p0);
    }

    // Kotlin's Collection.plus builds an ArrayList; R8 narrowed the declared type to it.
    public static java.util.ArrayList plus(java.util.Collection p0, Iterable p1) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static Object first(Iterable p0) {
        return kotlin.collections.CollectionsKt.first(p0);
    }

    public static Object first(java.util.List p0) {
        return kotlin.collections.CollectionsKt.first(p0);
    }

    public static Object firstOrNull(java.util.List p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(p0);
    }

    public static java.util.List sortedWith(Iterable p0, java.util.Comparator p1) {
        return kotlin.collections.CollectionsKt.sortedWith(p0, p1);
    }

    public static Object last(java.util.List p0) {
        return kotlin.collections.CollectionsKt.last(p0);
    }

    /** The first element that is not null (listOfNotNull(...).firstOrNull()). */
    public static Object firstNonNull(java.util.List p0) {
        return kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.filterNotNull(p0));
    }

    public static java.util.List allButLast(java.util.List p0) {
        return kotlin.collections.CollectionsKt.dropLast(p0, 1);
    }

    public static Object getOrNull(int p1, java.util.List p0) {
        return kotlin.collections.CollectionsKt.getOrNull(p0, p1);
    }

    public static Object getOrNull(java.util.List p0, int p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p0, p1);
    }

    public static Object lastOrNull(java.util.List p0) {
        return kotlin.collections.CollectionsKt.lastOrNull(p0);
    }

    public static int collectionSizeOrDefault(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(p0, p1);
    }

    public static int[] toIntArray(java.util.Collection p0) {
        return kotlin.collections.CollectionsKt.toIntArray(p0);
    }

    public static boolean contains(Iterable p0, Object p1) {
        return kotlin.collections.CollectionsKt.contains(p0, p1);
    }

    public static java.util.List distinct(Iterable p0) {
        return kotlin.collections.CollectionsKt.distinct(p0);
    }

    public static java.util.List take(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.take(p0, p1);
    }

    /** Collection.plus(Iterable): a new list of both, in order. */
    public static java.util.ArrayList plusAll(java.util.Collection p0, Iterable p1) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static Iterable withIndex(Iterable p0) {
        return kotlin.collections.CollectionsKt.withIndex(p0);
    }

    public static java.util.List drop(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.drop(p0, p1);
    }

    public static java.util.Set subtract(Iterable p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.subtract(p0, p1);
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

    public static java.util.List sorted(Iterable p0) {
        return kotlin.collections.CollectionsKt.sorted(p0);
    }

    public static long sumOfLong(Iterable p0) {
        return kotlin.collections.CollectionsKt.sumOfLong(p0);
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

    // The name VideoFrameExtractor sorts by a comparator under: Kotlin's sortedWith.
    public static java.util.List sortedBy(Iterable p0, java.util.Comparator p1) {
        return kotlin.collections.CollectionsKt.sortedWith(p0, p1);
    }

    public static Object firstOf(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static java.util.List takeLast(java.util.List p0, int p1) {
        return kotlin.collections.CollectionsKt.takeLast(p0, p1);
    }

    public static java.util.List firstN(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** CollectionsKt.chunked. */
    public static java.util.List chunked(Iterable iterable, int size) {
        return kotlin.collections.CollectionsKt.chunked(iterable, size);
    }

    public static boolean Z0(Iterable p0, Object p1) {
        return kotlin.collections.CollectionsKt.contains(p0, p1);
    }

    /** Kotlin's Collection.random(): an element picked at random; throws NoSuchElementException on an empty one. */
    public static Object pick(java.util.Collection p0) {
        return kotlin.collections.CollectionsKt.random(p0, kotlin.random.Random.Default);
    }
}
