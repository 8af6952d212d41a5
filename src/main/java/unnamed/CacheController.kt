/*
 * Feeds flow emissions into a DedupingSyncer: with kind 0 each value replaces the pending item
 * list, and with any other kind it resets the cache. Both paths change state under the syncer's
 * mutex and call emitNewItems only after unlocking it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CacheController<T : Any>(
    val cache: DedupingSyncer<T>,
    val kind: Byte,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> setItems(value as List<T>)
            else -> clearCache()
        }
    }

    suspend fun clearCache() {
        cache.mutex.lock()
        try {
            cache.timestamp++
            cache.seenItems.clear()
            // lastUsed is guarded by the repository's own monitor, not by the mutex.
            synchronized(cache.repository) {
                cache.repository.lastUsed.clear()
            }
        } finally {
            cache.mutex.unlock()
        }
        cache.emitNewItems()
    }

    suspend fun setItems(items: List<T>) {
        cache.mutex.lock()
        try {
            cache.pendingItems = items
        } finally {
            cache.mutex.unlock()
        }
        cache.emitNewItems()
    }
}
