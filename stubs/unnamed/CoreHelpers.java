package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static java.util.Set minus(java.util.Set p0, Iterable p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }

    public static java.util.Set setOf(Object p0) {
        return kotlin.collections.SetsKt.setOf(p0);
    }
}
