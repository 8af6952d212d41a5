package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class CollectionSizesKt {
    private CollectionSizesKt() {
    }

    public static int collectionSizeOrDefault(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(p0, p1);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
