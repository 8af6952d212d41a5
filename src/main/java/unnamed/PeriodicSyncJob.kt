/*
 * Runs a DeliveryStatusUpdate through runScoped, built from the relay, the media storage and the
 * packed peer value. It does nothing when no repository was supplied.
 */
package unnamed

class PeriodicSyncJob(private val repository: SyncRepository?, private val mediaStorage: MediaStorage) {

    suspend fun run(relay: PresenceUpdate, peers: PackedOffset) {
        val chatListDao = repository ?: return
        runScoped(
            DeliveryStatusUpdate(
                relay,
                mediaStorage,
                peers.packedValue,
                chatListDao,
                null,
            ),
        )
    }
}
