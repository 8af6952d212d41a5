package unnamed

/**
 * The demand round's view of the sync targets: this device's targets (SyncCoordinator.loadAndMerge under the
 * node id KeyCache holds) between two times. The third constructor argument is a lambda's completion slot;
 * nothing reads it.
 */
class SubscribeLookup(
    val coordinator: SyncCoordinator,
    val keyCache: KeyCache,
    completion: kotlin.coroutines.Continuation<Any?>?,
) {
    suspend fun findBetween(fromMillis: Long, toMillis: Long): Any? =
        coordinator.loadAndMerge(keyCache.cachedKey, fromMillis, toMillis)
}
