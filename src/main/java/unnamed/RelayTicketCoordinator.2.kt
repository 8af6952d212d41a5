// The rest of the first commit's RelayTicketCoordinator: another version's relay tickets (fetched ticket envelopes,
// the relay's signed talk and signal frames, TURN asks per slot, the joined and active sets, peer lists). Its
// constructor (27 collaborators under other versions' names) and these members name types declared nowhere
// (RelayCrypto, ticket Envelope, TurnAnswer, PendingResult, CoordinatorTask, ActivePeers, ...) and no file of this
// version calls them; RelayTicketCoordinator.kt keeps the relays' sessions, which ServiceFactory kind 10 reads. It
// stays out of the build (not-built.txt).
package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class RelayTicketCoordinator(
    private val clock: CacheEntryLoader,
    private val config: ConfigHolder5,
    private val host: PeerRegistry,
    private val suspender: FrameSender,
    private val idSource: EnvelopeSigner,
    private val taskRunner: LocalSource,
    private val relayPolicy: RelayRouter,
    private val eventBus: Fetcher,
    private val ticketStore: EnvelopeFetcherImpl,
    private val sessionFactory: LocalSource,
    private val peerSource: LocalSource,
    private val statusSink: LocalSource,
    private val netListener: KeyStore2,
    private val ticketFilter: EnvelopeFetcherImpl,
    private val stateSource: StateSource,
    private val answerSource: LocalSource,
    private val linkTimer: FrameSender,
    private val sessionsListener: EnvelopeSigner,
    private val retryDelay: Clock,
    private val metrics: CounterRegistry,
    private val timeoutProvider: Clock,
    private val clockSource: TokenRepository,
    private val answerLogger: UploadActionHandler,
    private val logger: DispatchTask3,
    private val peerBuilder: EventSink,
    private val joinedSetNotifier: UploadActionHandler,
    private val peerListNotifier: ClickAction,
) {
    companion object

    private val sessionLock = LruMap<String, DerivedKey>()
    private val sessionsByPeer = ConcurrentHashMap<String, Any>()

    @Volatile private var activeSet: Set<String> = emptySet()
    @Volatile private var joinedSet: Set<String> = emptySet()
    @Volatile private var tickets: List<Envelope> = emptyList<Envelope>()
    private val sessionScheduler = SessionGate()
    private val maxWaitMillis = 900000
    private val backoff: Clock = ByteArrayFactory(24.toByte())
    private val separator: Char = '\uEA60'

    @Volatile private var peerList: List<Any> = emptyList<Any>()
    @Volatile var latestUpdate: CoroutineJob? = null

    suspend fun dispatchSigned(sender: String, input: Boolean, envelope: RelayEnvelope, inputBytes: ByteArray, username: ByteArray): Int {
        val ticketEntry = findTicket(sender) ?: return 0
        val allowed = RelayCrypto.isTalkAllowed(envelope, suspender.resolveName(), ticketEntry, false)
        if (!allowed) return 0
        val signed = RelayCrypto.deriveHandshakeKeyA(ticketEntry, inputBytes, username)
        var count = 0
        for (session in sessions.values) {
            if (session.trySubmit(ticketEntry, signed, input)) {
                count++
            }
        }
        return count
    }

    fun findTicket(sender: String): Envelope? = tickets.firstOrNull { it.sender == sender && !it.isExpired && !it.isLocal }

    fun hasSessionFor(sender: String): Boolean {
        val ticketEntry = findUsableTicket(sender) ?: return false
        return sessions.values.any { it.isQueued(ticketEntry) }
    }

    suspend fun groupMatchingPeers(ticketEntry: Envelope, peerList: List<PendingEnvelope>): Map<String, ItemEntry> {
        val name = suspender.resolveName()
        val matchingPeers = peerList.filter { peer ->
            if (ticketEntry.ticket != null) {
                RelayCrypto.isCommonsFromSender(peer.peer, name, ticketEntry.key)
            } else {
                RelayCrypto.isPermitted(peer.peer, name, ticketEntry)
            }
        }

        val result = mutableMapOf<String, ItemEntry>()

        for (peer in matchingPeers) {
            // Derived keys are cached per ticket and peer
            val envelope = synchronized(sessionLock) {
                val key = "${ticketEntry.id}|${peer.peer.id}"
                sessionLock.getOrPut(key) {
                    RelayCrypto.encryptPayload(ticketEntry, peer.first, peer.second)
                }
            }

            // The result is keyed by the hex of the derived public key, so two peers deriving the
            // same key keep only the later one.
            result[PeerDigest.toHexString(envelope.publicKey)] = ItemEntry(envelope, peer)
        }

        return result
    }

    fun logTurnAnswer(ask: PendingResult, session: TicketSession, slot: String?, reply: Reply) {
        // The slot position is 1-based; a slot missing from session.slots gives 0.
        val nat = slot?.let { camslot -> Utils.formatIntPair(session.slots.indexOf(camslot) + 1, session.slots.size, " for slot ", " of ") }.orEmpty()
        val status = when (reply) {
            is ErrorResult -> Utils.formatInt(reply.urls.size, "credential, ", " url(s)")
            is ServerError -> "refused " + reply.reason + (reply.detail?.let { "/$it" }.orEmpty())
            else -> "no answer"
        }
        val tied = if (ask.isTicketed) " (ticketed)" else ""
        logger.accept("${ask.label}: TURN ask$tied$nat: $status")
    }

    fun queryTurnAnswers(sender: String): List<Pair2<PendingResult, TicketSession>> {
        val matchingIds = tickets
            .filter { it.sender == sender && !it.isExpired }
            .map { it.id }

        val requests = sessions.values.mapNotNull { session ->
            session.findPendingEntry(matchingIds)
        }
        // Requests without a session are logged here and dropped from the result.
        requests.filter { it.session == null }.forEach { skipped ->
            logger.accept("${skipped.label}: TURN ask skipped, no ticket (ent)")
        }

        return requests.mapNotNull { request -> request.session?.let { Pair2(request, it) } }
        .sortedWith(SortingComparator(28.toByte()))
    }

    suspend fun askTurnForSlot(sender: String, slot: String): TurnAnswer? {
        // Only the first request whose session lists the slot is asked, with a 3000 ms wait.
        val match = queryTurnAnswers(sender).firstOrNull { slot in it.second.slots } ?: return null
        val ask = match.first
        val session = match.second
        val wait = session.waitForTicket(3000L, slot)
        logTurnAnswer(ask, session, slot, wait)
        // Only an ErrorResult reply becomes a TurnAnswer; refusals and timeouts return null.
        return (wait as? ErrorResult)?.let { TurnAnswer(it, session.slots) }
    }

    suspend fun askAllTurnServers(sender: String, slot: ClickAction): List<TurnAnswer> {
        val answers: List<Pair2<Triplet<PendingResult, TicketSession, String?>, Reply>> =
            ScopeRunner.runScoped(TurnAskBlock(this, sender, slot, null))
        for (answer in answers) {
            val ask = answer.first
            logTurnAnswer(ask.first, ask.second, ask.third, answer.second)
        }

        return answers.mapNotNull { answer -> (answer.second as? ErrorResult)?.let { TurnAnswer(it, answer.first.second.slots) } }
    }

    fun resetAll() {
        // Sessions are stopped but stay in the map; only refreshTickets removes them.
        sessions.values.forEach { it.stop() }
    }

    /**
     * Synchronized so the compare and publish happen together and each distinct set is notified
     * once.
     */
    @Synchronized
    fun updateJoined(set: Set<String>) {
        if (set == joinedSet) return
        joinedSet = set
        joinedSetNotifier.accept(set)
    }

    @Synchronized
    fun refreshPeerList() {
        // toSet().toList() drops duplicate items across sessions while keeping first-seen order.
        val library = sessions.values.flatMap { it.getAccountItems() }.toSet().toList()
        if (library == peerList) return
        peerList = library
        peerListNotifier.accept(library)
    }

    suspend fun deliverEnvelope(
        envelope: RelayEnvelope,
        wireEnvelope: WireEnvelope,
        sender: String,
    ): Boolean {
        val matching = tickets.filter { it.sender == sender && !it.isExpired }
        if (matching.isEmpty()) return false
        // The session call comes before `|| acc` so every session receives the envelope; with the
        // operands swapped, delivery would stop at the first session that returned true.
        return sessions.values.fold(false) { acc, session ->
            session.deliverTo(matching, envelope, wireEnvelope) || acc
        }
    }

    // Rebuilds the sessions from the current ids and the tickets fetched for them (RelayTicketCoordinator.kt keeps
    // the sessions part, over the relays in use)
    suspend fun refreshTickets() {
        val scope = scope ?: return
        val ids = idSource.loadIds().toSet()
        // With no local ids, no tickets are fetched, and only peer ids from an empty list remain,
        // so wanted ends up empty.
        val list = if (ids.isEmpty()) {
            emptyList<Envelope>()
        } else {
            clock.fetchTickets(timeoutProvider.get().toLong())
        }
        val peerIds = list.flatMap { it.peerIds ?: emptySet() }
        val wanted = ids + peerIds
        // Stale sessions are removed and closed before the active set is recomputed, so that set
        // only reflects sessions still wanted.
        val stale = sessions.keys.filter { it !in wanted }
        for (key in stale) {
            sessions.remove(key)?.close()
        }
        refreshActiveSet()
        updateJoined(wanted)
        // An empty wanted set clears the tickets, leaving no sender with a usable ticket.
        if (wanted.isEmpty()) {
            tickets = emptyList()
            return
        }
        tickets = list
        metrics.refreshCount.incrementAndGet()
        for (key in wanted) {
            val session = sessions.computeIfAbsent(key, KeyMapper(SessionBuilder(this, 7.toByte()), 2.toByte()))
            // Every session is attached on each refresh, but only reconnects when its ticket set
            // actually changed.
            val changed = session.updateTickets(tickets)
            session.attach(scope)
            if (changed) {
                session.reconnect()
            }
        }
    }

    @Synchronized
    fun refreshActiveSet() {
        // With no sessions the active set is empty without consulting ActivePeers.
        val active = if (sessions.isEmpty()) {
            emptySet()
        } else {
            ActivePeers.compute(timeoutProvider.get().toLong(), maxWaitMillis, collectSnapshots())
        }
        if (active == activeSet) return
        activeSet = active
        sessionsListener.accept(active)
    }

    suspend fun broadcastSignal(sender: String, envelope: RelayEnvelope, payload: ByteArray, extra: ByteArray): Int {
        val ticketEntry = findUsableTicket(sender) ?: return 0
        if (!RelayCrypto.isSignalAllowed(envelope, suspender.resolveName(), ticketEntry, false)) return 0
        val signed = RelayCrypto.deriveHandshakeKeyB(ticketEntry, payload, extra)
        var count = 0
        for (session in sessions.values) {
            // Queued bytes are read before sending so the log shows what was already waiting ahead
            // of this signal.
            val queued = session.queuedBytes()
            val sent = session.sendSignal(ticketEntry, signed)
            if (envelope.type == "link") {
                val outcome = if (sent) "sent" else "not sent"
                val peerName = PeerNames.shortName(session.peerKey())
                val shortId = envelope.id.take(8)
                logger.accept("$peerName: sig link $shortId ${signed.size}B $outcome, ${queued}B queued ahead")
            }
            if (sent) {
                count++
            }
        }
        return count
    }

    /**
     * Unlike findTicket, this accepts a match on alias but rejects entries that carry a ticket.
     */
    fun findUsableTicket(sender: String): Envelope? = tickets.firstOrNull {
        !it.isExpired && !it.isLocal && it.ticket == null && (it.sender == sender || it.alias == sender)
    }

    /**
     * The tickets list is read once, so every snapshot sees the same tickets even if a refresh
     * replaces them meanwhile.
     */
    fun collectSnapshots() = tickets.let { current -> sessions.values.map { it.snapshot(current) } }
}
