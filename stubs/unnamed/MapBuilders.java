package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static java.util.Map toMap(Iterable p0) {
        return kotlin.collections.MapsKt.toMap(p0);
    }

    /** Kotlin's mapOf over pairs, for the build's own pair name (Pair2): insertion order, a later key wins. */
    public static java.util.Map ofPairs(Pair2... pairs) {
        java.util.Map map = new java.util.LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static java.util.Map mapOf(kotlin.Pair... p0) {
        return kotlin.collections.MapsKt.mapOf(p0);
    }

    /** optimizeReadOnlyMap, what Kotlin's toMap and minus end with (MapsKt.build takes only a MapBuilder). */
    public static java.util.Map build(java.util.Map p0) {
        return kotlin.collections.MapsKt.optimizeReadOnlyMap(p0);
    }

    // mapOf over the code's own pair type: insertion order kept, a later key wins.
    public static java.util.Map mapOf(Pair2... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** MapsKt.getValue: the value under key, or NoSuchElementException when the map has none. */
    public static Object lookup(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
