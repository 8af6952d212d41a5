/*
 * Serves a CacheSnapshot from memory after the first successful store read, with a volatile fast
 * path and a mutex-guarded slow path.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CachedLoader(
    private val source: ScopeFactory,
    private val store: CacheStore,
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val mutex = Mutex()

    @Volatile
    private var cached: CacheSnapshot? = null

    suspend fun load(): CacheSnapshot {
        val current = cached
        if (current != null) {
            return current
        }

        // Only a loaded snapshot is cached; a missing one falls back to the default.
        return mutex.withLock {
            // Checked again under the lock, so coroutines that waited behind a successful read get
            // its result without reading the store again.
            cached
                ?: (withContext(dispatcher) { store.read(source) }?.also { cached = it }
                    ?: CacheSnapshot.DEFAULT)
        }
    }

    companion object
}
