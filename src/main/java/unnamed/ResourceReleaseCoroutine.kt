package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Persists the buffered events while holding the mutex.
 */
internal suspend fun EncryptedEventStore.persistBufferedInLock() {
    mutex.withLock {
        persistBufferedLocked()
    }
}

/**
 * Persists the buffered events and reads the latest stored ones while still inside the mutex.
 */
internal suspend fun EncryptedEventStore.persistAndStoreInLock(): StoredEncryptedEvents {
    // The read happens under the same lock as the persist, so no other holder of mutex can write
    // between them.
    mutex.withLock {
        persistBufferedLocked()
        val storedAtMillis = clock()
        return storage.latestAfter(storedAtMillis)
    }
}
