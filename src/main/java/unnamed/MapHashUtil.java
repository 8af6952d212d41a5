package unnamed;

import java.util.Map;

/** The map step of R8's outlined hash chains under the name DiagnosticsExtras calls: AtomicHashUtil.hashMap's (hash + seed) * mult. */
public final class MapHashUtil {
    public static int hashMap(Map map, int seed, int mult) {
        return AtomicHashUtil.hashMap(map, seed, mult);
    }
}
