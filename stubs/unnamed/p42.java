package unnamed;

/**
 * Stand-in: an obfuscated static facade into which R8 merged kotlin.collections functions; each member hands on to the
 * real function (the comment names it), with R8's argument order where it differs.
 */
public final class p42 {
    private p42() {
    }

    /** collectionSizeOrDefault. */
    public static int M0(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
