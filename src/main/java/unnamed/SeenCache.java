/*
 * Static helper that trims a map of heard entries down to recent ones, keyed by string. Loading
 * the class registers Defaults.value with StaticHooks.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

import java.util.Map;
import java.util.Set;

public abstract class SeenCache {
    public static final int $stable;

    static {
        $stable = 0;
        StaticHooks.register(Defaults.value);
    }

    // Keeps only entries heard within the last 15 minutes.
    public static Map filterRecent(long now, Map seen) {
        // getClass throws NullPointerException for a null map before any work is done.
        seen.getClass();
        MapBuilder recent = new MapBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) seen.entrySet()) {
            String key = (String) entry.getKey();
            RelayedHeard heard = (RelayedHeard) entry.getValue();
            // 900000 ms is 15 minutes and the test is inclusive, so an entry heard exactly 900000
            // ms before now is kept; a heardAt later than now gives a negative age and is kept
            // too.
            if (now - heard.getHeardAt() <= 900000L) {
                // The result maps each key to getVia() of its entry, not to the RelayedHeard
                // object itself.
                recent.put(key, heard.getVia());
            }
        }
        return recent.build();
    }
}
