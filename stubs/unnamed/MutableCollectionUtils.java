package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class MutableCollectionUtils {
    private MutableCollectionUtils() {
    }

    public static boolean addAll(java.util.Collection p0, Iterable p1) {
        return kotlin.collections.CollectionsKt.addAll(p0, p1);
    }

    /** Kotlin's MutableList.removeAll(predicate): removes each element the predicate holds for; true if any went. */
    @SuppressWarnings("unchecked")
    public static boolean removeMatching(java.util.List p0, kotlin.jvm.functions.Function1 p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, p1);
    }

}
