package unnamed;

/** Stand-in: Kotlin's MutableCollection.addAll(Iterable), outlined by R8 under this name; hands on to the real one. */
public final class MoreCollections {
    private MoreCollections() {
    }

    public static boolean addAll(java.util.Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
