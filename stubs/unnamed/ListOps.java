package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class ListOps {
    private ListOps() {
    }

    /** CollectionsKt.plus of a collection and an iterable (DispatchFunction3's preset and extra modules). */
    public static java.util.List plus(java.util.Collection p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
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
}
