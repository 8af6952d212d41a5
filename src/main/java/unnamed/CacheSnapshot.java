/*
 * Immutable pair of a raw map of entries and the long timestamp taken with it.
 */
package unnamed;

import java.util.Map;

public final class CacheSnapshot {
    public final Map entries;
    public final long timestamp;

    public CacheSnapshot(Map entries, long timestamp) {
        super();
        this.entries = entries;
        this.timestamp = timestamp;
    }
}
