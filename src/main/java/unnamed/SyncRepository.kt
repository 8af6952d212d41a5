package unnamed

import java.io.Serializable

/**
 * Gathers the locally known sync state into a summary that is shared with other devices.
 */
class SyncRepository(
    val scope: SettingsStore,
    val store: PeerSyncStore,
    val filter: ConversationRepository,
    val source: KeyStore2,
    val resolver: DeviceInfo,
) {

    /** Stores the ids of the known key entries in the settings, unless that was already done. */
    suspend fun collectTaskIds() {
        // Returns early once the ids were stored, so repeated calls don't write again.
        if (scope.alreadySynced() as Boolean) return

        // A set, so duplicate entry ids are stored once.
        val ids = HashSet<Any?>()
        for (entry in source.entries()) {
            ids.add(entry.id())
        }
        StoreEdits.edit(scope.store, StoreIdsLambda(ids, null, 28))
    }

    suspend fun buildSummary(): Serializable {
        // Runs first so the ids are written before the settings are read below.
        collectTaskIds()

        val deviceId = resolver.deviceId() as String
        val knownIds = FlowSupport.firstValue(scope.knownIds) as Set<*>
        val hiddenIds = FlowSupport.firstValue(scope.hiddenIds) as Set<*>
        val peers = CollectionUtils.toSet(store.peers())
        // Only conversations for this device's id go into the summary.
        val conversations = CollectionUtils.toSet(filter.forDevice(deviceId))
        val pinnedIds = FlowSupport.firstValue(scope.pinnedIds) as Set<*>
        val requestedIds = FlowSupport.firstValue(scope.requestedIds) as Set<*>
        val resolved = store.resolve(requestedIds)

        return AsyncHelper.buildSyncSummary(
            knownIds,
            hiddenIds,
            peers,
            conversations,
            pinnedIds,
            CollectionUtils.toSet(resolved),
            deviceId,
        )
    }
}
