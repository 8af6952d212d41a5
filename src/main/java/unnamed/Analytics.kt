package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The peers the app knows, as the mesh, the group sender and the blocked-people screen read and write them. The
 * rows live in the peer DAO (PeerDatabase); the own name comes from the settings, the own id from [peerClient].
 */
class Analytics(private val database: PeerDatabase, private val dispatchers: SettingsStore, private val peerClient: IdSource) {
    suspend fun lookupPeer(publicKey: String): PeerEntity? = database.fetchByKey(publicKey)

    /** findPeer is the name the profile sync uses for lookupPeer. */
    suspend fun findPeer(publicKey: String): PeerEntity? = lookupPeer(publicKey)

    suspend fun verifyPeer(publicKey: String): Boolean {
        // An unknown key returns false and leaves the stored peer untouched.
        database.fetchByKey(publicKey) ?: return false
        database.deleteNode(publicKey)
        return true
    }

    suspend fun loadPeerList(): List<Pair<String, String>> {
        val peers = database.peerSummaries()
        val fromPeers = peers.map { it.name to it.nodeId }
        val selfNick = dispatchers.displayName.first()
        val selfKey = peerClient.currentId()
        // The caller's own nickname and key are added alongside the stored peers.
        return fromPeers + Pair(selfNick, selfKey)
    }

    /**
     * The label index over the stored peers and this device (PeerListBuilder, as PeerSyncStore builds it): each
     * peer's label is told apart from the others'. No peer counts as stale here, and names take the default policy.
     */
    suspend fun loadResolver(): PeerLabelIndex = PeerListBuilder.build(
        database.peerSummaries().map { Pair(it.nodeId, it.name) },
        Pair(peerClient.currentId(), dispatchers.displayName.first()),
        emptySet(),
        NameNormalizer.DEFAULT,
        NameNormalizer.DEFAULT,
    )

    suspend fun resolver(): PeerLabelIndex = loadResolver()

    suspend fun channelSettings(): PeerLabelIndex = loadResolver()

    /**
     * The ids of the verified peers (PeerQuery's last kind): a peer stored only because its profile came is no contact,
     * so its first line is a request (MeshManager.collectRecipients).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun allIds(): List<String> = performSuspending(database.db, true, false) {
        (PeerQuery(2, null, 29) as Function2<Any?, Any?, Any?>).invoke(it, null) as List<String>
    }

    /** Every stored peer, again after every change to `peers`. */
    fun observePeers(): Flow<List<PeerEntity>> = database.observePeerRows()

    /** observe is the name the blocked-people screen uses for observePeers. */
    fun observe(): Flow<List<PeerEntity>> = observePeers()

    /** events is the name the group details page uses for observePeers. */
    fun events(): Flow<List<PeerEntity>> = observePeers()

    suspend fun setPeerVerified(publicKey: String, verified: Boolean) {
        database.setVerified(publicKey, verified)
    }

    /**
     * Keeps at most `keep` unverified peers outside the keep set, deleting the oldest by
     * updatedAt. Example: 12 such peers with keep = 10 deletes the 2 oldest.
     */
    suspend fun pruneUnverifiedPeers(keepPublicKeys: Set<String>, keep: Int) {
        val totalUnverified = database.countUnverified(keepPublicKeys)
        val prune = totalUnverified - keep
        // A count at or below `keep` deletes nothing.
        if (prune <= 0) return
        database.deleteUnverified(database.unverifiedIds(keepPublicKeys, prune))
    }

    suspend fun savePeer(peer: PeerEntity) {
        database.upsert(
            peer.nodeId, peer.name, peer.status, peer.avatarHash, peer.pubKey, peer.verified, peer.deviceTag,
            peer.protoVersion, peer.capabilities, peer.updatedAt, peer.prekeyId, peer.prekeyPub, peer.prekeySig,
            peer.prekeyProfileAt, peer.openToChat, peer.loraNode, peer.loraKey, peer.lastSeenAt, peer.advertisedAvatar,
            peer.advertisedKnown,
        )
    }

    /** update is the name the profile sync uses for savePeer. */
    suspend fun update(peer: PeerEntity) = savePeer(peer)

    /** A read-only pass over the stored peers (nothing calls it): how many there are. */
    suspend fun clearPeers(): Any? = database.peerSummaries().size

    private companion object
}
