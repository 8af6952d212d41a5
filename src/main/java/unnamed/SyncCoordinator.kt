/*
 * Builds sync targets for selfId over a time window from four time-range reads against the same
 * database. The reads give recent peer activity, sessions that pass seenChecker (tagged FILE),
 * sessions that have a loadStep value (tagged WANT), and members of linked conversations. The four
 * lists are joined in that order with no deduplication, so a peer can appear more than once.
 */
package unnamed

class SyncCoordinator(
    val repository: PeerLookup,
    val groupPolicy: MessageReceiptRepository,
    val pageSource: suspend (String) -> GroupRecord?,
    val seenChecker: suspend (String, String) -> Any?,
    val loadStep: suspend (String, String) -> Long?,
    val syncer: suspend (String) -> Any?,
) {
    suspend fun loadAndMerge(selfId: String, fromMillis: Long, toMillis: Long): List<SyncTarget> {
        // The activity and link queries look back at most 15 minutes
        val recentFrom = maxOf(fromMillis, toMillis - 900_000L)

        val activity = DbCalls.runSuspending(
            TimeRangeQuery(selfId, recentFrom, toMillis, null, 3),
            repository.dao.db,
            true,
            false,
        ) as Iterable<PeerActivity>
        val activityTargets = activity.map {
            val peerId = it.peerId
            SyncTarget(peerId, it.timestamp)
        }

        val sessions = DbCalls.runSuspending(
            TimeRangeQuery(selfId, fromMillis, toMillis, null, 0),
            repository.dao.db,
            true,
            false,
        ) as Iterable<PeerSessionRow>
        val seenTargets = sessions
            .filter { seenChecker(it.peerId, it.deviceId) as Boolean }
            .map {
                val peerId = it.peerId
                SyncTarget(peerId, it.timestamp, FetchStatus.FILE)
            }

        val pending = DbCalls.runSuspending(
            TimeRangeQuery(selfId, fromMillis, toMillis, null, 2),
            repository.dao.db,
            true,
            false,
        ) as Iterable<PeerSessionRow>
        val pendingTargets = pending.mapNotNull { session ->
            val lastLoaded = loadStep(session.peerId, session.deviceId) ?: return@mapNotNull null
            SyncTarget(
                session.peerId,
                maxOf(session.timestamp, lastLoaded),
                FetchStatus.WANT,
                syncer(session.deviceId) as Boolean,
            )
        }
        val combined = seenTargets + pendingTargets

        val links = DbCalls.runSuspending(
            TimeRangeQuery(selfId, recentFrom, toMillis, null, 1),
            repository.dao.db,
            true,
            false,
        ) as List<ConversationLink>
        // With no links, the receipt and conversation lookups are skipped entirely.
        if (links.isEmpty()) {
            return activityTargets + combined
        }

        val excluded = groupPolicy.loadReceiptsByMessage(ArrayList(links.map { it.groupId })) as Map<String, List<String>>
        // pageSource runs once per distinct conversation. A missing record, or one with left set,
        // gives an empty member set, so its links add no targets.
        val membersByConversation = links.map { it.conversationId }.distinct().associateWith { conversationId ->
            pageSource(conversationId)
                ?.takeIf { !it.left }
                ?.let { (JsonListCodec.parse(it.members) as List<String>).toSet() }
                ?: emptySet()
        }

        // Every member of a linked conversation except ourselves and the excluded peers
        val linkTargets = links.flatMap { link ->
            val members = (membersByConversation[link.conversationId] ?: emptySet()) - selfId
            // A group absent from the receipt map excludes nobody.
            val blocked = excluded[link.groupId] ?: emptySet()
            (members - blocked).map { SyncTarget(it, link.since) }
        }
        // Link targets come last, after the activity, seen and pending targets.
        return activityTargets + combined + linkTargets
    }
}
