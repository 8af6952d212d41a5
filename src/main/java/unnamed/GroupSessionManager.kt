package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope

import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps one [RadioStateReducer] per group the user belongs to, matches
 * subscriptions for a roster entry and fans group envelopes out to the
 * open sessions.
 */
class GroupSessionManager(
    private val rosterLoader: RosterLoader,
    private val retryPolicy: RetryPolicy3,
    private val membershipRepo: RelayEnvelopeSender,
    private val selfIdSource: suspend () -> String,
    private val groupIdSource: suspend () -> List<String>,
    private val rosterListener: Slot,
    private val rosterEventSink: Function2<Any?, Any?, Any?>,
    private val proofSource: RosterEventSink,
    private val peerStore: Function2<Any?, Any?, Any?>,
    private val idMapper: Mapper2,
    private val rosterCallback: Function2<Any?, Any?, Any?>,
    private val keyManager: MessengerStats,
    private val statusMapper: Mapper2,
    private val eventCallback: Function1<Any?, Any?>,
    private val publisher: (Set<Any>) -> Unit,
    private val delayScheduler: ChunkLoader,
    private val timeSource: () -> Long,
) {
    private val randomBytes: () -> Any = RandomBytes()

    private val sessions = ConcurrentHashMap<String, RadioStateReducer>()

    /** LRU cache of sealed per-(roster entry, peer) sessions, keyed by "rosterKey|peerId". */
    private val sessionCache =
        MixedKeyLruMap<String, SealedSession>(64, 0.75f, true)

    @Volatile
    private var currentIdentity: IdentityRecord? = null

    @Volatile
    private var cachedSnapshot: Controller? =
        null

    // Last snapshot handed to [publisher]; an equal snapshot is not published again.
    @Volatile
    private var lastPublished: Set<Any> = emptySet()

    /** The user's group rosters, as last loaded by [refreshGroups]. */
    @Volatile
    private var currentRoster: List<BoardInfo> = emptyList()

    /**
     * Matches [entries] against one roster entry and returns the matching
     * entries keyed by their session's peer key. Sessions are reused from
     * [sessionCache] when present.
     */
    suspend fun matchSubscriptions(
        identity: BoardInfo,
        entries: List<RelayDelayResult>,
    ): Map<String, ResourcePair> {
        val selfId = selfIdSource()
        val matched =
            entries.filter { e ->
                if (identity.visibleTo != null) {
                    RelayEnvelopeFilter.isSenderCommonsVisible(e.rangeHeader, selfId, identity.visibilityScope)
                } else {
                    RelayEnvelopeFilter.shouldDeliver(e.rangeHeader, selfId, identity)
                }
            }
        return matched.associate { e ->
            val s =
                synchronized(sessionCache) {
                    // The key pairs the roster entry with the peer id, for example "r1|p7", so the
                    // same peer gets a separate session per roster entry.
                    val sKey = identity.rosterKey + "|" + e.rangeHeader.id
                    sessionCache.getOrPut(sKey) {
                        RelayEnvelopeFilter.seal(identity, e.peerPublicKey, e.peerBundle)
                    }
                }
            // Entries whose sessions share a peer key collapse to one pair; the last one wins.
            s.peerKey.toKeyString() to ResourcePair(s, e)
        }
    }

    /** Calls [RadioStateReducer.cancel] on every open session. */
    fun closeSessions() {
        sessions.values.forEach { session -> session.cancel() }
    }

    /**
     * Hands [envelope] to every open session together with the roster entries
     * of [groupId], returning whether any session delivered it.
     */
    suspend fun dispatchEnvelope(
        envelope: RelayEnvelope,
        wireEnvelope: WireEnvelope,
        groupId: String,
    ): Boolean {
        val recipients =
            currentRoster.filter {
                it.groupId == groupId && !it.isRemoved
            }
        // With no live roster entry for the group, no session is asked and the envelope counts as
        // undelivered.
        if (recipients.isEmpty()) return false
        var anyDelivered = false
        // Every session is offered the envelope even after one delivers it; the result is true if
        // at least one did.
        sessions.values.forEach { session ->
            if (session.deliver(recipients, envelope, wireEnvelope)) {
                anyDelivered = true
            }
        }
        return anyDelivered
    }

    /**
     * Reconcile the open sessions with the groups the user currently belongs
     * to: create + start sessions for new groups, cancel those that left.
     */
    suspend fun refreshGroups() {
        // Nothing is reconciled until an identity is known; the call is a no-op before that.
        val identity =
            currentIdentity
                ?: return
        val groupIds = groupIdSource().toSet()
        // Sessions for groups the user no longer belongs to are removed before any roster load, so
        // they never receive the new roster.
        for (key in sessions.keys - groupIds) {
            sessions.remove(key)?.cancel()
        }
        // With no groups there is nothing to load; the roster is cleared so dispatchEnvelope drops
        // every envelope.
        if (groupIds.isEmpty()) {
            currentRoster = emptyList()
            return
        }
        val now = timeSource()
        val rosters = rosterLoader.loadAllEntries(now)
        currentRoster = rosters
        val rostersByGroup = rosters.filter { !it.isRemoved }.groupBy({ it.groupId }, { it.rosterKey })
        for (groupId in groupIds) {
            // A session is created only for a group id not yet open; existing sessions keep their
            // state and just get the new roster keys and identity.
            val session = sessions.computeIfAbsent(groupId) { key -> RadioStateReducer(key, this) }
            session.updateRoster(rostersByGroup[groupId].orEmpty().toHashSet())
            session.attach(identity)
            session.run()
        }
    }

    /**
     * Publishes the current subscription snapshot, built from every session's
     * status, unless it equals the one published last.
     */
    @Synchronized
    fun publishWatchedGroups() {
        // Snapshots older than 900000 ms, fifteen minutes, relative to now are passed in the
        // window; no sessions means an empty snapshot.
        val snapshot = if (sessions.isEmpty()) { emptySet<Any>() } else { buildSubscriptionSet(timeSource(), 900000L, collectGroupStatus()) }
        if (snapshot != lastPublished) {
            lastPublished = snapshot
            publisher(snapshot)
        }
    }

    /** Status of every open session for the current roster. */
    fun collectGroupStatus(): ArrayList<Any> {
        // Read once so every session reports against the same roster even if refreshGroups swaps
        // it meanwhile.
        val roster = currentRoster
        return ArrayList(sessions.values.map { it.status(roster) })
    }

    companion object
}
