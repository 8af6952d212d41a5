package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** BoundedEntryCache's held envelopes by relay id, oldest first; beyond the cache's capacity the oldest goes. */
public final class EntryMap extends LinkedHashMap<String, HeldEnvelope> {
    public final BoundedEntryCache owner;

    public EntryMap(BoundedEntryCache owner) {
        this.owner = owner;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<String, HeldEnvelope> eldest) {
        return size() > this.owner.capacity;
    }
}
