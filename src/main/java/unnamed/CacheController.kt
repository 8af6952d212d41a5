package unnamed

class CacheController<T : Any>(
    val cache: DedupingSyncer<T>,
    val kind: Byte,
) : p44<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun c(value: Any?) {
        // Only kind 0 reads the value as a list of items. Any other kind clears the cache and
        // ignores the value.
        when (kind.toInt()) {
            0 -> setItems(value as List<T>)
            else -> clearCache()
        }
    }

    suspend fun clearCache() {
        cache.mutex.a()
        try {
            cache.timestamp++
            cache.seenItems.clear()
            synchronized(cache.repository) {
                cache.repository.lastUsed.clear()
            }
        } finally {
            cache.mutex.d(null)
        }
        // emitNewItems runs only after the mutex is released. setItems does the same.
        cache.emitNewItems()
    }

    suspend fun setItems(items: List<T>) {
        cache.mutex.a()
        try {
            cache.pendingItems = items
        } finally {
            cache.mutex.d(null)
        }
        cache.emitNewItems()
    }
}
