/*
 * Decides whether a backoff entry may be evicted: it returns true only when the entry's timestamp
 * is at or before the cutoff and its key is absent from the excluded set, from the store's link
 * map keys and from the store's pending connects.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class EvictionFilter implements Function1 {
    public final long cutoffTime;
    public final HashSet excludedKeys;
    public final BluetoothMeshTransport store;

    public EvictionFilter(long cutoffTime, HashSet excludedKeys, BluetoothMeshTransport store) {
        this.cutoffTime = cutoffTime;
        this.excludedKeys = excludedKeys;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        Object key = entry.getKey();
        key.getClass();
        String keyName = (String) key;
        Object value = entry.getValue();
        value.getClass();
        long cutoff = this.cutoffTime;
        BackoffEntry backoffEntry = (BackoffEntry) value;
        // The comparison is inclusive, so with a cutoff of 1000 a timestamp of 1000 passes; the
        // lookups use &&, so they stop at the first failing check.
        return Boolean.valueOf(cutoff >= backoffEntry.timestamp && !this.excludedKeys.contains(keyName) && !((AbstractMap) this.store.links).keySet().contains(keyName) && !this.store.pendingConnects.contains(keyName));
    }
}
