package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class Lists {
    private Lists() {
    }

    public static java.util.List listOf(java.lang.Object... p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static java.util.List listOf(Object p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    /** CollectionsKt.listOf(vararg), under the name R8 left at FontWeight's list of weights. */
    public static java.util.List seal(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
