package unnamed

import app.valtalio.knit.mesh.protocol.BadgeEntry
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

/**
 * Peer storage on top of [PeerDatabase]: batched `lastSeen` writes, the peer list
 * exposed by [observePeers] / [buildStaleReport], and pruning of unverified peers.
 */
class PeerSyncStore(
    private val database: PeerDatabase,
    private val settings: SettingsStore,
    private val keyProvider: KeyCache,
    private val syncContext: SessionConfig,
    scope: ScopeLink,
    private val syncConfig: KeywordFilter?,
) {
    /**
     * Pending `lastSeen` timestamps by nodeId, drained by [flushPendingTimestamps].
     */
    val pendingUpdates = ConcurrentHashMap<String, Long>()

    /**
     * Last written `lastSeen` per nodeId.
     */
    private val lastSeenTimes = ConcurrentHashMap<String, Long>()

    /**
     * Whether [lastSeenTimes] has been seeded from the database.
     */
    private var loaded = false

    private val flushLock = Mutex()

    suspend fun clearStaleAvatars(cutoff: Long): List<String> {
        val hashes = database.avatarHashesOlderThan(cutoff)
        // An empty list skips the update with an empty IN list.
        if (hashes.isEmpty()) return hashes
        // UPDATE peers SET avatarHash = NULL WHERE avatarHash IN (...)
        database.clearAvatarHashes(hashes)
        return hashes
    }

    suspend fun compact(): Int = database.compact()

    suspend fun fetchByKey(key: String) = database.fetchByKey(key)

    suspend fun flushPendingTimestamps() {
        flushLock.withLock {
            if (pendingUpdates.isEmpty()) return
            // Drain the pending map.
            val batch = HashMap<String, Long>()
            // Each key is removed one at a time so that a timestamp put after the snapshot stays
            // queued for the next flush instead of being lost.
            for (nodeId in pendingUpdates.keys.toList()) {
                val seenMs = pendingUpdates.remove(nodeId)
                if (seenMs != null) {
                    batch[nodeId] = seenMs
                }
            }
            // Seeds the cache only once, from lastSeenAt, so the first flush after start does not
            // rewrite every peer.
            if (!loaded) {
                for (peer in database.peerSummaries()) {
                    lastSeenTimes.merge(peer.nodeId, peer.lastSeenAt) { old, new -> maxOf(old, new) }
                }
                loaded = true
            }
            // Skip nodes whose last write is less than six hours older.
            val flushed = LinkedHashMap<String, Long>()
            for ((nodeId, seenMs) in batch) {
                val lastWritten = lastSeenTimes[nodeId]
                // Differences below six hours (21,600,000 ms) are skipped, including negative
                // ones, where seenMs is older than the last write. Skipped timestamps are already
                // removed from pendingUpdates, so they are dropped, not retried.
                if (lastWritten != null && seenMs - lastWritten < 6 * 60 * 60_000L) continue
                flushed[nodeId] = seenMs
            }
            if (flushed.isEmpty()) return
            // All updates go through one writer call. The cache below is updated only after this
            // call returns, so a throwing write leaves lastSeenTimes unchanged.
            syncContext.writer.write {
                for ((nodeId, seenMs) in flushed) {
                    database.updateLastSeen(nodeId, seenMs)
                }
            }
            for ((nodeId, seenMs) in flushed) {
                // maxOf keeps the cached value from moving backwards.
                lastSeenTimes.merge(nodeId, seenMs) { old, new -> maxOf(old, new) }
            }
        }
    }

    suspend fun deleteNode(nodeId: String): Boolean {
        if (database.fetchByKey(nodeId) == null) return false
        database.deleteNode(nodeId)
        database.deleteOrphanedChats()
        database.deleteOrphanedMessages()
        database.deleteOrphanedAcks()
        database.deleteOrphanedBadges()
        return true
    }

    /**
     * Returns the configured policy unless [policy] already is the default one.
     */
    fun resolveSyncPolicy(policy: NameNormalizer): NameNormalizer {
        val default = NameNormalizer.DEFAULT
        if (syncConfig != null) {
            // The check uses identity (===), so a distinct instance equal to DEFAULT still gets
            // the override.
            val override = syncConfig.policy.takeUnless { policy === default }
            if (override != null) return override
        }
        return default
    }

    /**
     * Build the peer list, marking unverified, non-hidden peers not updated for
     * seven days as stale.
     */
    suspend fun buildStaleReport() = run {
        val peers = database.peerSummaries()
        val hiddenIds = syncContext.contactStore.hiddenIds
        // Reads the cached value without suspending when one exists; otherwise waits for the first
        // emission.
        val hidden = hiddenIds.replayCache.firstOrNull() ?: hiddenIds.first()
        val now = System.currentTimeMillis()
        val stale = peers.filter {
            // Seven days is 604,800,000 ms.
            !it.verified && !hidden.contains(it.nodeId) && it.lastSeenAt < now - 7 * 24 * 60 * 60_000L
        }
        val staleIds = HashSet<String>()
        for (peer in stale) {
            staleIds.add(peer.nodeId)
        }
        // Without syncConfig, allowAll is always false and the policy falls back to DEFAULT.
        val allowAllFlow = if (syncConfig == null) flowOf(false) else settings.contentFilteringEnabled.distinctUntilChanged()
        val allowAll = allowAllFlow.first()
        val policy = syncConfig?.enabledPolicy?.takeIf { allowAll } ?: NameNormalizer.DEFAULT
        PeerListBuilder.build(
            peers.map { Pair(it.nodeId, it.name) },
            Pair(keyProvider.getCachedKey(), settings.displayName.first()),
            staleIds,
            policy,
            resolveSyncPolicy(policy),
        )
    }

    /**
     * Resolve peer node ids carrying any of the given deviceTag values.
     * Chunked to keep each IN list at 500 parameters.
     */
    suspend fun findNodeIdsByTags(tags: Set<String>): List<String> {
        // Returning early avoids running a query with an empty IN list.
        if (tags.isEmpty()) return emptyList()
        val out = ArrayList<String>()
        // Example: 1,200 tags give three queries of 500, 500 and 200.
        for (chunk in tags.toList().chunked(500)) {
            // SELECT nodeId FROM peers WHERE deviceTag IN (...)
            out.addAll(database.nodeIdsByDeviceTag(chunk))
        }
        return out
    }

    fun observePeers() = run {
        val displayNames = settings.displayName.distinctUntilChanged()
        val deviceIds = flow { emit(keyProvider.getCachedKey()) }
        val peerRows = database.observePeerSummaries()
        val allowAllFlow = if (syncConfig == null) flowOf(false) else settings.contentFilteringEnabled.distinctUntilChanged()
        val rowsWithPolicy = combine(peerRows, allowAllFlow) { rows, allowAll ->
            rows to (syncConfig?.enabledPolicy?.takeIf { allowAll } ?: NameNormalizer.DEFAULT)
        }
        val context = syncContext
        // combine emits nothing until every source has emitted once. The value of context.changes
        // is ignored; it only forces a recompute, and staleness against the seven-day cutoff is
        // re-evaluated only on such an emission.
        combine(
            rowsWithPolicy,
            displayNames,
            deviceIds,
            context.contactStore.hiddenIds,
            context.changes,
        ) { (rows, policy), displayName, deviceId, hidden, _ ->
            val cutoff = System.currentTimeMillis() - 7 * 24 * 60 * 60_000L
            val staleIds = rows
                .filter { !it.verified && !hidden.contains(it.nodeId) && it.lastSeenAt < cutoff }
                .mapTo(HashSet<String>()) { it.nodeId }
            Triple(rows.map { Pair(it.nodeId, it.name) }, Pair(deviceId, displayName), staleIds to policy)
        }.distinctUntilChanged().map { (peers, self, staleAndPolicy) ->
            val (staleIds, policy) = staleAndPolicy
            PeerListBuilder.build(peers, self, staleIds, policy, resolveSyncPolicy(policy))
        }.combine(database.observePeerRows()) { index, rows -> ChatDataSource(index, rows) }
    }

    /**
     * Read the persisted packet envelope for one node.
     * Returns null when no row exists.
     */
    suspend fun loadEnvelope(nodeId: String): WireEnvelope? {
        val row = database.loadPeerRecord(nodeId) ?: return null
        return WireEnvelope(
            relay = false,
            sig = row.sig,
            signed = row.signed,
        )
    }

    /**
     * Replace all stored badges of [nodeId] with [badges].
     */
    suspend fun saveBadges(nodeId: String, badges: List<BadgeEntry>) {
        // Deleting first means an empty list clears all badges of the node.
        database.deleteBadges(nodeId)
        if (badges.isEmpty()) return
        // Badge ids are list positions, 0 to size − 1.
        val values = badges.mapIndexed { i, badge ->
            PeerBadgeEntity(nodeId, i, badge.w, badge.r)
        }
        database.writeBadges(values)
    }

    suspend fun setVerified(nodeId: String, verified: Boolean) {
        database.setVerified(nodeId, verified)
    }

    /**
     * Delete the oldest unverified peers outside [keepIds] until at most [limit]
     * remain, returning the deleted node ids.
     */
    suspend fun pruneUnverifiedPeers(keepIds: Set<String>, limit: Int): List<String> {
        // SELECT COUNT(*) FROM peers WHERE verified = 0 AND nodeId NOT IN (...)
        val excess = database.countUnverified(keepIds) - limit
        if (excess <= 0) return emptyList()
        // SELECT nodeId FROM peers WHERE verified = 0 AND nodeId NOT IN (...) ORDER BY updatedAt ASC LIMIT ?
        val pruned = database.unverifiedIds(keepIds, excess)
        // Fewer ids than excess may come back; only those returned are deleted and reported.
        if (pruned.isEmpty()) return emptyList()
        // DELETE FROM peers WHERE verified = 0 AND nodeId IN (...), 500 ids at a time.
        for (chunk in pruned.chunked(500)) {
            database.deleteUnverified(chunk)
        }
        // Orphan cleanup runs after the peer rows are gone so the dependent rows are seen as
        // orphaned.
        database.deleteOrphanedChats()
        database.deleteOrphanedMessages()
        database.deleteOrphanedAcks()
        database.deleteOrphanedBadges()
        return pruned
    }

    suspend fun upsertPeer(f: PeerEntity) {
        database.upsert(
            f.nodeId,
            f.name,
            f.status,
            f.avatarHash,
            f.pubKey,
            f.verified,
            f.deviceTag,
            f.protoVersion,
            f.capabilities,
            f.updatedAt,
            f.prekeyId,
            f.prekeyPub,
            f.prekeySig,
            f.prekeyProfileAt,
            f.openToChat,
            f.loraNode,
            f.loraKey,
            f.lastSeenAt,
            f.advertisedAvatar,
            f.advertisedKnown,
        )
    }

    suspend fun refresh() = database.refresh()
}
