// Piece of SyncCoordinator2 (another version's resolveEntry): its record type (PeerRecord: displayName, localAlias,
// sharedGroup), StoreEdits/StoreUpdate, SettingsStore.readString and MeshManager.freelist are of that version, and
// nothing of this one calls it but its frame SuspendContinuation12 (left out). It joins SyncCoordinator2 once a
// caller does.
package unnamed

class SyncCoordinator2(
    val resolveRecord: PeerSyncStore,
    val settings: SettingsStore,
    val keyProvider: KeyCache,
    val remote: Closeable2,
) {
    suspend fun resolveEntry(
        request: ContactLinkPreview,
        persist: Boolean,
    ) {
        val peer = request.pairRequest2
        val record = resolveRecord.fetchByKey(peer.peerId)
        // The settings edit happens only when the request is enabled and persistence is asked for;
        // with no stored record the remote name is written as null.
        if (request.isEnabled() && persist) {
            StoreEdits.edit(settings.dataStore, StoreUpdate(peer.peerId, record?.remoteName, null, 20.toByte()))
        }
        // A non-blank stored display name wins over the request's name, the alias is always taken
        // from the request, and with no stored record sharedGroup becomes false.
        val updated =
            (record ?: PeerRecord(keyId = peer.peerId))
                .copy(
                    displayName = record?.displayName?.takeIf { it.isNotBlank() } ?: peer.name,
                    localAlias = peer.alias,
                    sharedGroup = record?.sharedGroup == true,
                )
        resolveRecord.upsertPeer(updated)
        settings.readString(peer.peerId)
        (remote as MeshManager).freelist(peer.peerId)
    }
}
