package unnamed

import androidx.room.util.performSuspending
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import app.valtalio.knit.mesh.protocol.WireKt

/**
 * Processes incoming envelopes from the mesh: validates, deduplicates,
 * and stores them. Also handles delivery of stored envelopes to peers.
 *
 * Thread safety: [pendingMap] is protected by its owner's monitor.
 * All [pendingMap] mutations must synchronize on [pendingMap].
 */
class RelayCoordinator(
    private val envelopeStore: BlobStore,
    private val relayGateway: Holder,
    private val timeSource: Clock,
    private val deliveryChecker: DeliveryChecker,
    private val inbox: Notifier,
    private val outbox: Notifier,
    private val profileSyncer: DeliveryChecker,
) {
    /**
     * Ids stay in this set for 24 hours (86_400_000 ms).
     */
    private val seenCache = ExpiringIdSet(
        retentionMs = 86_400_000L,
        timeSource = timeSource,
        maxEntries = 1,
    )

    /**
     * Keys are pairKey(envelopeId, recipientId), added when that recipient acknowledges the
     * envelope.
     */
    private val sentCache = ExpiringIdSet(
        retentionMs = 86_400_000L,
        timeSource = timeSource,
        maxEntries = 1,
    )

    private val pendingMap = PendingMap()

    suspend fun refreshPeers(peer: PeerInfo) {
        val cutoff = timeSource.now().toLong()
        // Throws ClassCastException if relayGateway is any other Holder.
        val impl = relayGateway as ForwardRepositoryImpl
        val batch = performSuspending(impl.store.db, true, false) { connection ->
            val statement = connection.prepare("SELECT id FROM relay_envelopes WHERE expiresAt > ?")
            try {
                statement.bindLong(1, cutoff)
                val ids = mutableListOf<String>()
                while (statement.step()) {
                    ids.add(statement.getText(0))
                }
                ids
            } finally {
                // Closed in finally so the statement is released even if step() throws.
                statement.close()
            }
        }
        envelopeStore.processArrival(peer, batch)
    }

    /**
     * Validates, deduplicates and stores [sender] received from [fromPeerId], then hands it to the inbox.
     * Envelopes marked [verified] skip the delivery check.
     */
    suspend fun forwardEnvelope(
        envelope: WireEnvelope,
        sender: RelayEnvelope,
        verified: Boolean,
        fromPeerId: String,
    ) {
        val impl = relayGateway as ForwardRepositoryImpl
        // The in-memory checks run before the database lookup.
        if (!WireKt.isStorable(sender)) return
        if (sender.id in seenCache) return
        if (impl.store.isKnown(sender.id)) return
        val recipientId = sender.recipientId
        // The recipient has already acknowledged this envelope, so mark it seen and later copies
        // stop at the seenCache check.
        if (recipientId != null && sentCache.contains(pairKey(sender.id, recipientId))) {
            seenCache.add(sender.id)
            return
        }
        // Short-circuits, so verified envelopes never reach the delivery checker.
        if (verified || deliveryChecker.check(envelope, sender)) {
            val stored = StoredEnvelope(sender, envelope.sig, envelope.signed)
            val timestamp = timeSource.now().toLong()
            if (impl.remember(stored, verified, timestamp)) {
                // Checked again because an acknowledgement can arrive while the check and remember
                // calls are suspended. deliverRelay finds nothing to remove if the envelope was
                // not stored yet, so the copy is dropped here instead.
                if (recipientId == null || !sentCache.contains(
                        pairKey(
                            sender.id,
                            recipientId,
                        ),
                    )
                ) {
                    inbox.notifyPeer(sender, fromPeerId)
                } else {
                    impl.remove(sender.id)
                    seenCache.add(sender.id)
                }
            }
        }
    }

    /** Records that [recipientId] acknowledged [ackId] and drops the stored copy if it was addressed to it. */
    suspend fun deliverRelay(ackId: String, recipientId: String) {
        // Recorded before the lookup so that a forwardEnvelope still in progress sees the
        // acknowledgement on its second check.
        sentCache.add(pairKey(ackId, recipientId))
        val impl = relayGateway as ForwardRepositoryImpl
        val storedRecipientId = performSuspending(impl.store.db, true, false) { connection ->
            val statement = connection.prepare("SELECT recipientId FROM relay_envelopes WHERE id = ?")
            try {
                statement.bindText(1, ackId)
                if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
            } finally {
                statement.close()
            }
        }
        // A null stored recipient never equals recipientId, so a missing or unaddressed envelope
        // is never removed here.
        if (storedRecipientId != recipientId) return
        impl.remove(ackId)
        seenCache.add(ackId)
    }

    /** Prunes expired entries from the relay store. */
    suspend fun pruneCache() {
        val now = timeSource.now().toLong()
        (relayGateway as ForwardRepository).sweep(now)
    }

    /**
     * Send individual envelopes to a newly-discovered peer, preceded by the senders' profiles.
     * DirectLink peers need a known filter; they receive only envelopes the filter accepts
     * and that are not yet recorded as sent to them.
     */
    suspend fun broadcastEnvelopes(peerId: String, ids: List<String>, kind: TransportKind) {
        val peerFilter: RelayFilter?
        if (kind == TransportKind.DirectLink) {
            // A DirectLink peer with no known filter receives nothing.
            peerFilter = envelopeStore.findValue(peerId) ?: return
        } else {
            peerFilter = null
        }
        val impl = relayGateway as ForwardRepositoryImpl
        val peer = envelopeStore.status.value
            .firstOrNull { it.nodeId == peerId } ?: PeerInfo(peerId)
        val excluded = ids.toSet()
        val cutoff = timeSource.now().toLong()
        val allRecent = impl.loadEnvelopesSince(cutoff)
            .sortedWith(compareBy<StoredEnvelope> { it.item.timestamp })
        val filtered = allRecent
            .filter { stored ->
                stored.item.id !in excluded && (peerFilter == null || peerFilter.accepts(stored.item))
            }
        val recentIds = if (peerFilter != null) {
            val candidateIds = filtered.map { it.item.id }
            val storedIds = allRecent.mapTo(mutableSetOf()) { it.item.id }
            // Every use of pendingMap is guarded by its own monitor.
            val candidates = synchronized(pendingMap) {
                val recipientQueue = pendingMap.queues.getOrPut(peerId) { MemberRegistry() }
                // Drop index entries for envelopes that are no longer stored.
                recipientQueue.getIndex().entries
                    .removeAll { (id, _) -> id !in storedIds }
                // Record previously queued envelopes that are still stored as sent now.
                for (id in recipientQueue.getMembers()) {
                    if (id !in excluded && id in storedIds) {
                        // putIfAbsent keeps the earliest recorded time for an id.
                        recipientQueue.getIndex().putIfAbsent(id, cutoff)
                    }
                }
                // Only queue envelopes not already sent to this peer.
                val unsentCandidates = candidateIds
                    .filterNotTo(mutableSetOf()) { it in recipientQueue.getIndex() }
                recipientQueue.setMembers(unsentCandidates)
                // Clean up idle recipient.
                if (unsentCandidates.isEmpty() && recipientQueue.getIndex().isEmpty()) {
                    pendingMap.queues.remove(peerId)
                }
                unsentCandidates
            }
            // Nothing unsent means no profiles and no envelopes are sent.
            if (candidates.isEmpty()) return
            filtered.filter { it.item.id in candidates }
        } else {
            filtered
        }
        val senderIds = allRecent
            .filter { it.item.type == "profile" || it.item.id in excluded }
            .mapTo(mutableSetOf()) { it.item.senderId }
        // Profiles are sent for distinct senders of outgoing envelopes. The peer itself is
        // skipped, as are senders with a stored profile or an excluded envelope. Under a filter, a
        // placeholder profile envelope for that sender must be accepted.
        val profileSent: List<String> = recentIds.asSequence()
            .map { it.item.senderId }
            .filter { it != peerId && it !in senderIds }
            .distinct()
            .toList()
            .filter { senderId ->
                peerFilter == null || peerFilter.accepts(
                    RelayEnvelope("profile", "", senderId, 0L, null, null, ByteArray(0)),
                )
            }
        // Profiles go out before the envelopes that depend on them.
        for (profileId in profileSent) {
            profileSyncer.check(profileId, peer)
        }
        for (stored in recentIds) {
            val envelope =
                WireEnvelope(sig = stored.sig, signed = stored.signed)
            envelopeStore.sendEnvelope(envelope, peer)
            outbox.notifyPeer(stored.item, peerId)
        }
    }

    companion object {
        /**
         * For example, pairKey("m1", "p2") is "m1|p2".
         */
        fun pairKey(ackId: String, recipientId: String) = "$ackId|$recipientId"
    }
}
