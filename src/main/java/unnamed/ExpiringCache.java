package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Reassembles payloads that arrive in parts. Incomplete payloads are dropped when
 * they outlive the time limit or when the cache is full.
 */
public final class ExpiringCache {
    private static final ExpiringCacheCompanion Companion = new ExpiringCacheCompanion();

    public final LinkedHashMap entries;
    public final Clock clock;
    public final int maxSize;
    public final long ttlMillis;
    public final Function1 listener;

    public ExpiringCache(Clock clock, int i, long j, Function1 listener) {
        this.clock = clock;
        this.maxSize = i;
        this.ttlMillis = j;
        this.listener = listener;
        this.entries = new LinkedHashMap();
    }

    public ExpiringCache(Clock clock, Function1 listener, int i) {
        this(clock, (i & 2) != 0 ? 8 : 16, (i & 4) != 0 ? 5000L : 60_000L, (i & 8) != 0 ? new NoOpLogger((byte) 19) : listener);
    }

    /**
     * Stores one part of a payload.
     *
     * @param id      the payload's identifier
     * @param request the part to store
     * @return the whole payload once all of its parts are in, else {@code null}
     */
    public final byte[] fetch(Object id, FetchRequest request) {

        // clean up expired entries
        final long cutoff = ((Number) clock.get()).longValue() - ttlMillis;
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            if (((PartialPayload) next.getValue()).createdAt() < cutoff) {
                iterator.remove();
                listener.invoke(EvictionReason.TIMEOUT);
            }
        }

        if (request.partCount() <= 0 || request.partIndex() < 0 || request.partIndex() >= request.partCount()) {
            return null;
        }

        Pair2 entryID = new Pair2(id, request.subKey());
        PartialPayload entry = (PartialPayload) entries.get(entryID);
        if (entry == null || entry.partCount() != request.partCount()) {
            entry = new PartialPayload(
                    request.partCount(),
                    ((Number) clock.get()).longValue(),
                    new byte[request.partCount()][]);
            entries.remove(entryID);
            if (entries.size() >= maxSize) {
                // evict the oldest entry
                Set set = entries.keySet();
                entries.remove(CollectionUtils.first((Iterable) set));
                listener.invoke(EvictionReason.OVERFLOW);
            }
            entries.put(entryID, entry);
        }

        if (entry.parts()[request.partIndex()] == null) {
            entry.parts()[request.partIndex()] = request.partData();
        }
        if (!entry.isComplete()) {
            return null;
        }
        entries.remove(entryID);
        return entry.assemble();
    }
}
