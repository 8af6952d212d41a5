package unnamed

import app.valtalio.knit.mesh.protocol.ScopeConfigPayload
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow

/**
 * Issues the per-group relay scope configs, tracks which groups still need a
 * (re)issue, and keeps the deferral deadlines for groups whose relay drains.
 */
class Scheduler2(
    private val store: SpoolPrefs,
    private val scopeSource: suspend () -> String,
    private val groupSource: IoDispatcher3<Set<String>>,
    private val relaySource: Flow<Map<String, GroupConfig>>,
    private val resolver: suspend (String, String) -> GroupConfig?,
    private val drainSource: MappedFlow<List<RelayGroup>>,
    private val scheduler: JobBoundCollector,
    private val peerSource: suspend () -> Set<String>,
    private val configWriter: suspend (String, ScopeConfigPayload) -> Boolean,
    private val clock: () -> Long,
    private val logger: Logger2,
) {
    @Volatile
    var syncJob: Job? = null

    /** The relay grouping seen on the previous call of [notifyRelays]; null until the first one. */
    private var previousGroups: Map<String, Set<String>>? = null

    /**
     * Its value, added to the issue time, sets a group's deferral deadline in scheduleIssue.
     */
    private val ttlSource: () -> Long = ByteArrayFactory(22)

    /** Signalled whenever [invalidate] has cleared the issue back-off. */
    val updates = Channel<Unit>(Channel.CONFLATED)

    /** Deferral deadlines of groups waiting to be moved off a draining relay. */
    private val pendingDeadlines = HashMap<String, Long>()

    /** Per scope, the time before which no config is issued again. */
    private val issuedUntil = ConcurrentHashMap<String, Long>()

    /**
     * Builds the ScopeConfigPayload for [scope] and hands it to [configWriter].
     * The scope stays marked pending until the write succeeds; a failed write
     * holds further issues for [RETRY_BACKOFF_MS].
     */
    suspend fun issueScopeConfig(
        issuedAt: Long,
        grp: GroupConfig?,
        scope: String,
        activeScope: String?,
        relays: List<String>,
        pending: Set<String>,
    ) {
        // A scope with no back-off entry counts as 0, so it is issued; it is skipped only while
        // its back-off time is still later than issuedAt.
        if ((issuedUntil[scope] ?: 0L) > issuedAt) return
        // Marking pending before the write means a failed write leaves the scope pending, so a
        // later sync tries it again.
        if (scope !in pending) store.markPending(scope)
        // Defaults without a group config: 400 messages, 172_800_000 ms (48 hours) of retention,
        // and 65_536 bytes (64 KiB) per payload.
        val payload = ScopeConfigPayload(
            activeScope,
            relays,
            grp?.messageLimit ?: 400,
            grp?.retentionMs ?: 172_800_000L,
            grp?.maxPayloadBytes ?: 65_536,
            ResolveHeartbeatClock.version(grp, issuedAt),
        )
        // On a failed write the scope stays pending and is held for 600_000 ms (10 minutes) after
        // issuedAt.
        if (!configWriter(scope, payload)) {
            issuedUntil[scope] = issuedAt + RETRY_BACKOFF_MS
            return
        }
        issuedUntil.remove(scope)
        store.clearPending(scope)
        logger.log("scope config: issued v${payload.version} naming ${relays.size} relay(s)")
    }

    /**
     * Diffs the new relay grouping against the previous one and marks pending
     * every group of [scope] whose relay set changed.
     */
    suspend fun notifyRelays(
        groups: List<RelayGroup>,
        existing: Map<String, GroupConfig>,
        scope: String,
    ) {
        val last = previousGroups
        // The baseline is replaced before the null check, so the first call only records it and
        // marks nothing.
        previousGroups = groups.associate { it.id to it.scopes }
        if (last == null) return // first observation since start — no changes yet
        for (group in groups) {
            if (scope !in group.scopes) continue
            val previousActual = last[group.id]
            val changed = if (previousActual == null) {
                // No remembered baseline: only the group's primary re-issues.
                group.primary == scope
            } else {
                // Only a group recorded under this scope counts, and only when it gained a scope
                // the previous set lacked; removing a scope alone marks nothing.
                val current = existing[group.id]
                current?.scope == scope &&
                    !previousActual.containsAll(group.scopes)
            }
            if (changed) store.markPending(group.id)
        }
    }

    /**
     * Marks [scope] pending when its recorded config was issued under the
     * current scope, then clears every issue back-off and signals [updates].
     */
    suspend fun invalidate(scope: String) {
        // The pending mark depends on the recorded scope, but every back-off is cleared either
        // way.
        val recorded = relaySource.first()[scope]?.scope
        if (recorded == scopeSource()) {
            store.markPending(scope)
        }
        issuedUntil.clear()
        // On the conflated channel this never suspends, and repeated signals collapse into one.
        updates.trySend(Unit)
    }

    /**
     * Re-issues the configs of the due scopes and returns the earliest pending
     * deadline (deferral or back-off), or null when there is none or no valid
     * spool host / server is known.
     */
    suspend fun syncScopes(): Long? {
        val hosts = groupSource.first()
        val server = store.serverHost.first()
        if (hosts.none { SpoolServerRegistry.isValidSpoolHost(it) } || server == null) return null
        val scope = scopeSource()
        val issued = clock()

        // Drop back-off entries that have lapsed.
        issuedUntil.values.removeIf { it <= issued }

        val existing = relaySource.first()
        val relayStatuses = store.relayStatuses.first()
        val listedHosts = relayStatuses.mapTo(HashSet()) { it.host }
        val groups = drainSource.first()
        // This runs before pending is read, so groups it marks are in this pass's snapshot.
        notifyRelays(groups, existing, scope)
        val pending = store.pendingScopes()

        val dueScopes = peerSource()

        for (due in dueScopes) {
            val recorded = existing[due]
            val fetchedRelays = resolver(due, due)?.relays
            val relays = recorded?.relays
                ?: listOf(SpoolServerRegistry.DEFAULT_HOST)

            // Rotate when this server is not among the recorded relays, or when
            // another recorded relay (not the primary) drains.
            val rotate = if (SpoolServerRegistry.buildSpoolWssUrl(server) in relays) {
                val current = recorded?.relays
                val primary = primaryHost(fetchedRelays, listedHosts)
                (current ?: emptyList()).any { relay ->
                    val host = WebSocketUrlNormalizer.hostOrNull(relay)
                    // Drains of this server or of the primary never cause a rotation; only other
                    // recorded relays count.
                    SpoolServerRegistry.isValidSpoolHost(relay) && host != null &&
                        relay != SpoolServerRegistry.buildSpoolWssUrl(server) &&
                        relay != primary &&
                        SpoolServerRegistry.isDrainingHost(host, relayStatuses)
                }
            } else {
                true
            }

            val newRelays = if (rotate) {
                // distinct() drops the primary when it matches this server's URL, and sorted()
                // gives the same list whichever entry is this server.
                listOf(
                    SpoolServerRegistry.buildSpoolWssUrl(server),
                    primaryHost(fetchedRelays, listedHosts),
                ).distinct().sorted()
            } else if (due in pending && recorded?.scope == scope) {
                recorded?.relays
            } else {
                null
            }

            if (newRelays != null) {
                issueScopeConfig(issued, recorded, due, null, newRelays, pending)
            } else if (due in pending) {
                store.clearPending(due)
            }
        }

        val deadline = collectDeadlines(scope, server, relayStatuses, existing, pending, issued)
        // Lapsed back-offs were removed above, so the result is the earliest future deferral or
        // back-off.
        return (listOfNotNull(deadline) + issuedUntil.values).minOrNull()
    }

    /**
     * The first of [relays], normalized, when it is a valid and listed spool
     * host; the default host otherwise.
     */
    private fun primaryHost(relays: List<String>?, listedHosts: Set<String>): String =
        relays?.firstOrNull()
            ?.let(WebSocketUrlNormalizer::normalizeUrl)
            ?.takeIf { SpoolServerRegistry.isValidSpoolHost(it) && isListedHost(it, listedHosts) }
            ?: SpoolServerRegistry.DEFAULT_HOST

    /**
     * Runs [scheduleIssue] for every group that holds [scope] and returns the
     * earliest deferral deadline among them.
     */
    private suspend fun collectDeadlines(
        scope: String,
        server: String,
        relayStatuses: List<RelayStatus>,
        existing: Map<String, GroupConfig>,
        pending: Set<String>,
        issued: Long,
    ): Long? = drainSource.first()
        .filter { scope in it.scopes }
        .mapNotNull { relayGroup ->
            scheduleIssue(
                issued, existing[relayGroup.id], relayGroup.id,
                server, relayStatuses, pending,
            )
        }
        .minOrNull()

    /**
     * Issues a pending group right away. Otherwise, when one of the group's
     * relays drains and [server] does not, the group is moved onto [server]
     * once its deferral deadline has passed; until then the deadline is returned.
     */
    private suspend fun scheduleIssue(
        issued: Long,
        grp: GroupConfig?,
        scope: String,
        server: String,
        relayStatuses: List<RelayStatus>,
        pending: Set<String>,
    ): Long? {
        // Pending groups are issued at once with activeScope set, and no deadline is returned for
        // them.
        if (scope in pending) {
            // Without recorded relays the group goes to this server, unless it is the public spool.
            val relays = grp?.relays
                ?: if (server != PUBLIC_SPOOL_HOST) listOf(SpoolServerRegistry.buildSpoolWssUrl(server)) else null
            if (relays != null) {
                issueScopeConfig(issued, grp, scope, scope, relays, pending)
            } else {
                store.clearPending(scope)
            }
            return null
        }
        val recordedRelays = grp?.relays
        val relayHosts = (recordedRelays ?: listOf(SpoolServerRegistry.DEFAULT_HOST))
            .mapNotNull { relay ->
                WebSocketUrlNormalizer.hostOrNull(relay)
                    ?.takeIf { SpoolServerRegistry.isValidSpoolHost(relay) }
            }
        val rotated = if (relayHosts.any { SpoolServerRegistry.isDrainingHost(it, relayStatuses) } &&
            !SpoolServerRegistry.isDrainingHost(server, relayStatuses)
        ) {
            // takeIf gives no rotation when the group already names exactly this server.
            listOf(SpoolServerRegistry.buildSpoolWssUrl(server)).takeIf { it != recordedRelays }
        } else {
            null
        }
        if (rotated == null) {
            // Clearing here makes a later drain start a new deferral instead of reusing an old
            // deadline.
            pendingDeadlines.remove(scope)
            return null
        }
        // getOrPut keeps the first deadline, so later passes never push it further out.
        val deadline = pendingDeadlines.getOrPut(scope) { ttlSource() + issued }
        if (deadline > issued) return deadline
        // The deadline is removed before issuing; a failed write marks the group pending, so it is
        // retried through the pending branch.
        pendingDeadlines.remove(scope)
        logger.log("scope config: ${SpoolServerRegistry.buildSpoolWssUrl(server)} takes a group whose relay drains")
        issueScopeConfig(issued, grp, scope, scope, rotated, pending)
        return null
    }

    companion object {
        private const val RETRY_BACKOFF_MS = 600_000L
        private const val PUBLIC_SPOOL_HOST = "public-1.spool.example"
    }
}
