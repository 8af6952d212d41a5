/*
 * Immutable holder pairing a weak reference with a map of entries and a long timestamp, all set
 * once at construction.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry7 {
    public final WeakReference reference;
    public final Map entries;
    public final long timestamp;

    public CacheEntry7(WeakReference reference, Map entries, long timestamp) {
        this.reference = reference;
        this.entries = entries;
        this.timestamp = timestamp;
    }
}
