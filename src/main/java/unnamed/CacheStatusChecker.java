/*
 * Implements PendingCheck for a cache node: hasPending() returns whatever the node's scheduler
 * reports from isIdle(), asking the node for its scheduler afresh on every call.
 */
package unnamed;

public final class CacheStatusChecker implements PendingCheck {
    public CacheStore store;
    public final CacheNode cache;
    public final ByteFlag clock;

    public CacheStatusChecker(CacheStore store, CacheNode cache, ByteFlag clock) {
        this.store = store;
        this.cache = cache;
        this.clock = clock;
    }

    @Override
    public final boolean hasPending() {
        return cache.getScheduler().isIdle();
    }
}
