package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class BoundedEntryCache {
    private static final CacheCompanion Companion;
    public final Clock2 clock;
    public final KeyManager stats;
    public final int ttlMs;
    public final byte capacity;
    public final byte maxPerPeer;
    public final EntryMap entries;

    static {
        Companion = new CacheCompanion();
    }

    public BoundedEntryCache(final Clock2 clock, final KeyManager keyManager) {
        keyManager.getClass();
        this.clock = clock;
        this.stats = keyManager;
        // Entries older than one hour (3600000 ms) are evicted; 64 is stored as capacity, and each
        // owner may hold 16 entries.
        this.ttlMs = 3600000;
        this.capacity = 64;
        this.maxPerPeer = 16;
        this.entries = new EntryMap(this);
    }

    public final synchronized ArrayList removeMatching(final String s, final EntryPredicate predicate) {
        s.getClass();
        final ArrayList list = new ArrayList();
        final Iterator iterator = this.entries.values().iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            next.getClass();
            final HeldEnvelope cacheEntry = (HeldEnvelope)next;
            // Removes only this owner's entries that pass the predicate and returns their bundles
            // in iteration order.
            if (Objects2.areEqual(cacheEntry.owner, s) && (Boolean) predicate.test(cacheEntry.bundle)) {
                list.add(cacheEntry.bundle);
                iterator.remove();
            }
        }
        return list;
    }

    public final synchronized void evictExpired() {
        // Example: now 5000000 gives cutoff 1400000; stamps below it are dropped.
        final long cutoff = ((Number) this.clock.now()).longValue() - this.ttlMs;
        final Iterator iterator = this.entries.values().iterator();
        while (iterator.hasNext()) {
            if (((HeldEnvelope) iterator.next()).bundle.timestamp < cutoff) {
                iterator.remove();
            }
        }
    }

    public final synchronized boolean tryAdd(final String s, final InboundFrame requestInfo) {
        s.getClass();
        requestInfo.getClass();
        // A relay id that is already present counts as accepted and is not replaced.
        if (this.entries.containsKey(requestInfo.envelope.getId())) {
            return true;
        }
        final Collection values = this.entries.values();
        values.getClass();
        int n2;
        if (values.isEmpty()) {
            n2 = 0;
        }
        else {
            n2 = 0;
            for (final HeldEnvelope cacheEntry : (Iterable<HeldEnvelope>) values) {
                // Counts this owner's entries; wrapping past Integer.MAX_VALUE throws.
                if (Objects2.areEqual(cacheEntry.owner, s) && ++n2 < 0) {
                    ListFactory.throwCountOverflow();
                    throw null;
                }
            }
        }
        // At 16 entries for this owner a new one is refused with false.
        if (n2 >= this.maxPerPeer) {
            return false;
        }
        this.entries.put(requestInfo.envelope.getId(), new HeldEnvelope(s, new EnvelopeBundle(requestInfo.wire, requestInfo.envelope, requestInfo.fromNodeId, ((Number) this.clock.now()).longValue(), requestInfo.kind)));
        this.stats.framesHeld.incrementAndGet();
        return true;
    }
}
