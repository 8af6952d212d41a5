package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static java.util.List plus(java.util.Collection p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static boolean containsItem(Iterable p0, Object p1) {
        return kotlin.collections.CollectionsKt.contains(p0, p1);
    }

    public static java.util.List plusAll(java.util.Collection p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }

    public static java.util.List take(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.take(p0, p1);
    }

    /** joinToString with R8's mask of arguments left at their defaults (prefix 2, postfix 4, transform 32). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static java.util.List distinctValues(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }
}
