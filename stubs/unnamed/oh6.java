package unnamed;

import java.util.Map;

/** Stand-in: a static facade into which R8 merged kotlin.collections functions; each member hands on to the real one. */
public final class oh6 {
    private oh6() {
    }

    /** map.getValue(key), R8's argument order: the key first; a missing key throws NoSuchElementException. */
    public static Object o0(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
