package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class HighCaptureFormatsKt {
    private HighCaptureFormatsKt() {
    }

    public static java.util.List distinctOf(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static Object first(java.util.List p0) {
        return kotlin.collections.CollectionsKt.first(p0);
    }

    public static java.util.List drop(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.drop(p0, p1);
    }

}
