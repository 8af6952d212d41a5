package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class Maps {
    private Maps() {
    }

    /** MapsKt.getValue(map, key); R8's facade takes the key first. */
    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static java.util.Map mapOf(kotlin.Pair... p0) {
        return kotlin.collections.MapsKt.mapOf(p0);
    }

    public static java.util.Map mapOf(kotlin.Pair p0) {
        return kotlin.collections.MapsKt.mapOf(p0);
    }
}
