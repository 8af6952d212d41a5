package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin's collection helpers; collectionSizeOrDefault hands on to
 * the real one.
 */
public final class Collections2 {
    private Collections2() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
