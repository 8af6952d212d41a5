package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class Maps {
    private Maps() {
    }

    // The key comes first, the map second, as every caller passes them.
    public static Object getValue(Object p0, java.util.Map p1) {
        return kotlin.collections.MapsKt.getValue(p1, p0);
    }
}
