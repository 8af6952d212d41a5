/*
 * Sets up direct encrypted links with mesh peers, both by dialing and by answering. Dialing runs
 * through dial: it claims a DialAttempt in sessionCache, sends a phase-1 offer and waits for
 * handleIncomingSignal to complete the attempt's answer. It then derives keys, builds the session
 * in createConnection and hands it to establishLink. Answering runs from handleIncomingSignal
 * through queryEntries to negotiateLink, or to a phase-3 refusal from offerSilent or offerOff. The
 * maps hold per-peer backoff, budgets and metered marks, with lock guarding claims across
 * sessionCache and silentModes; activeLinks publishes live links until awaitLinkEnd removes them.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.LinkCand
import app.valtalio.knit.mesh.protocol.LinkSignal
import unnamed.RadioSession.LinkState
import java.security.SecureRandom
import java.util.Arrays
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** Dials and answers direct peer links; at most one [RadioSession] per peer. */
class LinkManager(
    val von: suspend () -> String,
    val network: NetworkInfo,
    val node: MeshNode,
    val crypto: () -> Boolean,
    val scope: CoroutineScope,
    val relayAllowed: () -> Boolean,
    val meteredOnly: () -> Boolean,
    val meteredPeer: (String) -> Boolean,
    val listener: LinkListener?,
    val eventBus: (String) -> Boolean,
    val logSink: CallListener,
    val dispatcher: (String) -> Unit,
) {
    val keyAgreement: KeyAgreement = KeyAgreement.DEFAULT
    val clock: () -> Long = { System.currentTimeMillis() }
    val scopeProvider = FixedScopeProvider(scope)
    /**
     * The source for dial ids, key secrets and candidate gathering.
     */
    val random: Random = SecureRandom()
    /**
     * The outbound dial in flight for each peer; handleIncomingSignal completes its answer and
     * finishDial removes it.
     */
    val sessionCache = ConcurrentHashMap<String, DialAttempt>()
    /**
     * Consecutive counted dial failures per peer, which feed backoffMs; a successful dial clears
     * the count.
     */
    val failureCounts = ConcurrentHashMap<String, Int>()
    /**
     * Clock time before which dials to the peer are refused; set by finishDial and by silent
     * direct-path closes.
     */
    val backoffUntil = ConcurrentHashMap<String, Long>()
    /**
     * Silent direct-path closes in a row per peer; any close that is not quiet resets the count.
     */
    val silentCloses = ConcurrentHashMap<String, Int>()
    /**
     * End times of inbound links per peer, limited by withinLinkBudget.
     */
    val linkEndTimes = ConcurrentHashMap<String, MutableList<Long>>()
    /**
     * Peers whose incoming offer is being answered right now; Set.add failing in queryEntries
     * keeps it to one answer per peer, and dial refuses to claim while a peer is here.
     */
    val silentModes: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    /**
     * When this side's own dial to the peer came up; cleared when an inbound link comes up
     * instead.
     */
    val dialedAt = ConcurrentHashMap<String, Long>()
    /**
     * Peers that declined an offer; checkPeer will not dial them until they send an offer or a
     * link comes up.
     */
    val declinedAt = ConcurrentHashMap<String, Long>()
    /**
     * When refusals were sent to each peer, limited by withinOfferBudget.
     */
    val answerTimes = ConcurrentHashMap<String, MutableList<Long>>()
    /**
     * When the peer last refused as metered; checkPeer waits 600000 ms (10 minutes) after it.
     */
    val meteredAt = ConcurrentHashMap<String, Long>()
    /**
     * Links on which neither side reported metered; verifyPeer counts only these as linked.
     */
    val unmeteredLinks = ConcurrentHashMap<String, RadioSession>()
    /**
     * Peers with a background dial started by checkPeerAccess.
     */
    val pendingDials: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    val linkStates = ConcurrentHashMap<String, Any>()
    val lastRejected = ConcurrentHashMap<String, Any>()
    /**
     * Guards the check-and-claim in dial against the check-and-mark in queryEntries, so a dial and
     * an answer for one peer cannot both start.
     */
    val lock = Any()
    /**
     * The latest outcome recorded for each peer.
     */
    val lastOutcomes = ConcurrentHashMap<String, OutcomeEntry>()
    val offerSources = ConcurrentHashMap<String, Any>()
    /**
     * Each linked peer's stream; removed on link end only if it is still the same instance.
     */
    val transports = ConcurrentHashMap<String, FetchSource>()
    /**
     * Replaced whole through update, so each value readers see is a complete map.
     */
    val mutableActiveLinks = MutableStateFlow<Map<String, RadioSession>>(emptyMap())
    val activeLinks: StateFlow<Map<String, RadioSession>> = mutableActiveLinks.asStateFlow()
    /**
     * When a peer's link last ended for a reason other than a quiet one on a direct path.
     */
    val lastSeen = ConcurrentHashMap<String, Long>()
    // When ServiceFunction 7 last recorded a node's activity for its link check (kept for 25 s), and the
    // latest such activity.
    @JvmField
    val streamIds = ConcurrentHashMap<String, Long>()
    @JvmField
    val connectBackoff = ConcurrentHashMap<String, Long>()

    companion object {
        // On a direct path these closes leave lastSeen and the silent-close count alone; only
        // SILENT adds backoff.
        @JvmField
        val quietCloseReasons: Set<CloseReason> = setOf(CloseReason.SILENT, CloseReason.ROUTE)

        // A null type maps to PEER_REFLEXIVE; any other type must have a LinkPath with the same
        // name, or valueOf throws.
        fun pathKindOf(type: CandidateType?): LinkPath =
            type?.let { LinkPath.valueOf(it.name) } ?: LinkPath.PEER_REFLEXIVE

        // Returns null for an unknown type code, so createConnection's mapNotNull drops such
        // candidates.
        fun toCandidate(cand: LinkCand): LocalHostState? {
            val type = CandidateType.fromCode(cand.t) ?: return null
            return LocalHostState(cand.a, cand.p, type)
        }
    }

    /** Handles an incoming offer (phase 1) from [peer]. */
    suspend fun queryEntries(peer: String, signal: LinkSignal) {
        // Flow: a metered peer gets offerSilent, a crossing offer may be ignored, otherwise the
        // peer is marked in silentModes and negotiateLink answers if the link budget allows. When
        // links are switched off, offerOff replies instead.
        val own = von()
        if (peer == own) return
        // An offer from the peer lifts the declined mark, so checkPeer may dial it again.
        declinedAt.remove(peer)
        if (crypto()) {
            val metered = meteredOnly()
            if (metered && meteredPeer(peer)) {
                offerSilent(peer, signal)
                return
            }
            val existing = synchronized(lock) {
                val existing = sessionCache[peer]
                // The side with the lower id keeps its own pending dial and ignores the crossing offer.
                if (own < peer) {
                    // A non-null entry is this side's own pending dial, which it keeps.
                    if (existing != null) return
                    // A link this side dialed less than 15000 ms ago is kept too; dialedAt is set
                    // only for outbound links.
                    if (activeLinks.value.containsKey(peer)) {
                        val upAt = dialedAt[peer]
                        if (upAt != null && clock() - upAt < 15000L) return
                    }
                }
                // Fails when another answer to this peer is already running.
                if (!silentModes.add(peer)) return
                // Only the higher-id side gets here with a pending dial, which is cancelled below.
                existing
            }
            try {
                if (withinLinkBudget(peer)) {
                    // Completing with null makes dial's wait return null with the answer
                    // completed, so that dial ends as SUPERSEDED.
                    existing?.answer()?.complete(null)
                    negotiateLink(peer, signal, metered)
                } else {
                    reportFailure(peer, signal, LinkOutcome.BUDGET)
                }
            } finally {
                // In finally so the mark goes even when answering throws or is cancelled.
                silentModes.remove(peer)
            }
            return
        }
        offerOff(peer, signal)
    }

    /** Answers an offer: builds the link, sends the phase-2 answer and waits for the path. */
    suspend fun negotiateLink(peer: String, signal: LinkSignal, metered: Boolean) {
        // A fresh offer replaces any link already held with this peer.
        activeLinks.value[peer]?.close(CloseReason.LOCAL, false)
        val startedAt = clock()
        // Without a socket the offer goes unanswered and no event is recorded.
        val socket = network.openSocket() ?: return
        val candidates = CandidateGatherer.gather(socket, node.mesh().stunServers(), clock, random)
        val secret = ByteArray(32)
        random.nextBytes(secret)
        // The answering side passes false and the ids as (peer, own); dial passes true and (own,
        // peer), so both sides use the dialer's id first.
        val (sendKey, receiveKey) = keyAgreement.deriveKeys(false, signal.k, secret, signal.id, peer, von())
        wipe(signal.k)
        val (link, transport) = createConnection(peer, socket, sendKey, receiveKey, signal.id, signal, candidates)
        val answer = buildSignal(2, signal.id, secret, candidates, metered)
        // buildSignal copied the secret, so it can be zeroed here.
        Arrays.fill(secret, 0, secret.size, 0)
        // The link starts before the answer goes out so it is ready when the dialer begins;
        // started = true below keeps establishLink from starting it again.
        link.startJobs()
        if (!node.mesh().sendSignal(peer, answer)) {
            link.close(CloseReason.LOCAL, false)
            recordLinkEvent(peer, false, LinkOutcome.NO_SIG, null, NetworkTypes.fromCode(signal.nt), clock() - startedAt, candidates)
            return
        }
        // Unmetered only when neither this side nor the offer is metered.
        val unmetered = !metered && !signal.m
        establishLink(peer, link, transport, false, startedAt, NetworkTypes.fromCode(signal.nt), candidates,
            started = true, unmetered = unmetered)
    }

    /** Each linked peer and when its link last received anything. */
    fun idleSince(): Map<String, Long> = activeLinks.value.mapValues { it.value.lastInboundTime }

    /**
     * A link counts only when verifyPeer accepts it: UP and registered as unmetered.
     */
    fun isLinkedOrPending(peer: String): Boolean =
        verifyPeer(peer) || pendingDials.contains(peer) || sessionCache.containsKey(peer) || silentModes.contains(peer)

    /** true: already linked or pending; false: no dial; null: a dial should be started. */
    suspend fun checkPeer(peer: String): Boolean? {
        // Returns null only after every check passes and the peer is qualified and reachable by
        // signal.
        if (isLinkedOrPending(peer)) return true
        if (!crypto() || meteredOnly()) return false
        if (peer == von()) return false
        val links = activeLinks
        // A link that is not UP or not unmetered still blocks a new automatic dial.
        if (links.value.containsKey(peer)) return false
        val now = clock()
        if (now < (backoffUntil[peer] ?: 0L) || declinedAt.containsKey(peer)) return false
        val meteredTime = meteredAt[peer]
        if (meteredTime != null && now - meteredTime < 600000L) return false
        val size = links.value.size
        // Pending dials plus links may not reach 2, e.g. one dial and one link already stop a new
        // dial.
        if (sessionCache.size + size >= 2) return false
        if (node.mesh().isQualified(peer) && node.canSignal(peer)) return null
        return false
    }

    fun finishDial(peer: String, attempt: DialAttempt, outcome: LinkOutcome) {
        // Removes only this attempt, not a newer one for the same peer.
        sessionCache.remove(peer, attempt)
        val ordinal = outcome.ordinal
        // Ordinal 0 clears the failure count and backoff; ordinals 1 and 2 add a failure; every
        // other outcome changes nothing.
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) return
            val count = failureCounts.merge(peer, 1) { old, one -> old + one } ?: 1
            val now = clock()
            // E.g. a third failure in a row gives backoffMs(3) = 120000 ms from now.
            backoffUntil[peer] = backoffMs(count) + now
            return
        }
        failureCounts.remove(peer)
        backoffUntil.remove(peer)
    }

    fun verifyPeer(peer: String): Boolean {
        val link = activeLinks.value[peer]
        // Identity check, so an older link object left in unmeteredLinks does not count.
        return link != null && link.getStateView().value == LinkState.UP && unmeteredLinks[peer] === link
    }

    fun reportFailure(peer: String, signal: LinkSignal, outcome: LinkOutcome) {
        // Zeroes the offer's key and records the outcome with zero elapsed time and no candidates.
        wipe(signal.k)
        recordLinkEvent(peer, false, outcome, null, NetworkTypes.fromCode(signal.nt), 0L, emptyList())
    }

    /** Waits until the link leaves UP, then clears its state and reports the end. */
    suspend fun awaitLinkEnd(peer: String, link: RadioSession, transport: FetchSource, outbound: Boolean, startedAt: Long) {
        // Suspends until the state flow shows anything other than UP.
        link.getStateView().first { it != LinkState.UP }
        // A missing close reason is treated as LOCAL.
        val reason = link.getCloseReason() ?: CloseReason.LOCAL
        if (link.getDirectPath() && quietCloseReasons.contains(reason)) {
            if (reason == CloseReason.SILENT) {
                // Silent closes back off like failed dials: 30 s, then 60 s and so on.
                val count = silentCloses.merge(peer, 1) { old, one -> old + one } ?: 1
                val now = clock()
                backoffUntil[peer] = backoffMs(count) + now
            }
        } else {
            lastSeen[peer] = clock()
            silentCloses.remove(peer)
        }
        // These removals match the instance, so a newer link to the same peer stays registered.
        transports.remove(peer, transport)
        unmeteredLinks.remove(peer, link)
        mutableActiveLinks.update { if (it[peer] === link) it - peer else it }
        val (bytesIn, bytesOut) = link.getTrafficStats()
        val midFile = if (link.getDirectPath()) " mid-file" else ""
        val path = pathKindOf(link.getCurrentLinkType())
        val shortPeer = peer.take(6)
        dispatcher("link end $shortPeer $reason$midFile after ${clock() - startedAt}ms in=$bytesIn out=$bytesOut on $path")
        logSink.emit(LinkEndEvent(peer, outbound, reason, clock() - startedAt, bytesIn, bytesOut, path))
        // Inbound links ending without a keep-alive due count toward withinLinkBudget.
        if (!outbound && !link.getKeepAliveDue()) recordLinkEnd(peer)
    }

    /**
     * True when the peer has no history or fewer than 6 end times remain after dropping those that
     * ExpiryFilter matches; locks the list as recordLinkEnd does.
     */
    fun withinLinkBudget(peer: String): Boolean {
        val times = linkEndTimes[peer] ?: return true
        val now = clock()
        synchronized(times) {
            times.removeAll(ExpiryFilter(now, 7))
            return times.size < 6
        }
    }

    /**
     * Same rule as withinLinkBudget, applied to refusals sent to the peer.
     */
    fun withinOfferBudget(peer: String): Boolean {
        val times = answerTimes[peer] ?: return true
        val now = clock()
        synchronized(times) {
            times.removeAll(ExpiryFilter(now, 6))
            return times.size < 6
        }
    }

    /**
     * Like the last step of checkPeer, without the link, backoff and budget checks.
     */
    suspend fun checkPeerAsync(peer: String): Boolean {
        if (peer == von()) return false
        return node.mesh().isQualified(peer) && node.canSignal(peer)
    }

    /**
     * The list is created on first use and locked for each add, as the budget checks lock it.
     */
    fun recordOffer(peer: String) {
        val times = answerTimes.getOrPut(peer) { ArrayList() }
        synchronized(times) {
            times.add(clock())
        }
    }

    fun recordLinkEnd(peer: String) {
        val times = linkEndTimes.getOrPut(peer) { ArrayList() }
        synchronized(times) {
            times.add(clock())
        }
    }

    /** Dials [peer]: sends an offer, waits for the answer and brings the link up. */
    suspend fun dial(peer: String, reason: FetchStatus?): LinkOutcome {
        // Flow: precheck, claim, gather candidates, send the offer, wait up to 15000 ms for an
        // answer, refuse or derive keys, then establish. Every path after the claim ends in
        // finishDial.
        dialPrecheck(peer)?.let { return it }
        val id = ByteArray(16)
        random.nextBytes(id)
        val secret = ByteArray(32)
        random.nextBytes(secret)
        val attempt = DialAttempt(id, secret)
        // Claims only when no answer to this peer is running and no other dial is registered.
        val claimed = synchronized(lock) {
            !silentModes.contains(peer) && sessionCache.putIfAbsent(peer, attempt) == null
        }
        // BUSY is returned before the claim, so finishDial is not called and no backoff is added.
        if (!claimed) return LinkOutcome.BUSY
        val startedAt = clock()
        val socket = network.openSocket()
        if (socket == null) {
            finishDial(peer, attempt, LinkOutcome.NO_PORT)
            return LinkOutcome.NO_PORT
        }
        val candidates = CandidateGatherer.gather(socket, node.mesh().stunServers(), clock, random)
        val gatherMs = clock() - startedAt
        val metered = meteredOnly()
        val superseded = synchronized(lock) {
            // An offer answered by queryEntries during gathering completes this attempt with null.
            attempt.answer().isCompleted || silentModes.contains(peer)
        }
        if (superseded) {
            socket.close()
            finishDial(peer, attempt, LinkOutcome.SUPERSEDED)
            return LinkOutcome.SUPERSEDED
        }
        val offer = buildSignal(1, attempt.id(), attempt.secret(), candidates, metered)
        // Most recent time any route toward the peer was heard.
        val routes = node.mesh().routes
        val target = routes?.find(peer)
        val lastRoute: Long? = if (routes != null && target != null) {
            routes.routes.values.filter { it.reaches(target) }.maxOfOrNull { it.lastHeard() }
        } else {
            null
        }
        if (!node.mesh().sendSignal(peer, offer)) {
            socket.close()
            recordLinkEvent(peer, true, LinkOutcome.NO_SIG, null, null, clock() - startedAt, candidates,
                reason = reason, lastRoute = lastRoute)
            finishDial(peer, attempt, LinkOutcome.NO_SIG)
            return LinkOutcome.NO_SIG
        }
        val sentMs = clock() - startedAt
        dispatcher("link offer \u2192 ${peer.take(6)} gathered in ${gatherMs}ms (${candidates.size} candidates), sent at ${sentMs}ms")
        // The wait returns null both on timeout and when the answer was completed with null.
        val answer = withTimeoutOrNull(15000L) { attempt.answer().await() }
        if (answer == null) {
            socket.close()
            // A completed answer means queryEntries took over, which is not recorded as an event.
            val outcome = if (attempt.answer().isCompleted) {
                LinkOutcome.SUPERSEDED
            } else {
                recordLinkEvent(peer, true, LinkOutcome.NO_ANSWER, null, null, clock() - startedAt, candidates,
                    reason = reason, sentMs = sentMs, lastRoute = lastRoute)
                LinkOutcome.NO_ANSWER
            }
            finishDial(peer, attempt, outcome)
            return outcome
        }
        val meteredNote = if (answer.m) " (metered)" else ""
        dispatcher("link answer \u2190 ${peer.take(6)} at ${clock() - startedAt}ms$meteredNote")
        val unmetered = !metered && !answer.m
        // A phase-2 answer is refused as METERED only when the link would be metered and
        // meteredPeer(peer) holds; phase 3 is a refusal, METERED if flagged so, else DECLINED.
        val refusal = when (answer.ph) {
            2 -> if (unmetered || !meteredPeer(peer)) null else LinkOutcome.METERED
            3 -> if (answer.m) LinkOutcome.METERED else LinkOutcome.DECLINED
            else -> null
        }
        if (refusal != null) {
            socket.close()
            val key = attempt.secret()
            Arrays.fill(key, 0, key.size, 0)
            wipe(answer.k)
            if (refusal == LinkOutcome.DECLINED) {
                // Blocks automatic dials by checkPeer until the peer sends an offer.
                declinedAt[peer] = clock()
            } else if (answer.m) {
                meteredAt[peer] = clock()
            }
            recordLinkEvent(peer, true, refusal, null, NetworkTypes.fromCode(answer.nt), clock() - startedAt, candidates,
                reason = reason, sentMs = sentMs, lastRoute = lastRoute)
            finishDial(peer, attempt, refusal)
            return refusal
        }
        // The dialer passes true and (own, peer), mirroring negotiateLink.
        val (sendKey, receiveKey) = keyAgreement.deriveKeys(true, attempt.secret(), answer.k, attempt.id(), von(), peer)
        val key = attempt.secret()
        Arrays.fill(key, 0, key.size, 0)
        wipe(answer.k)
        val (link, transport) = createConnection(peer, socket, sendKey, receiveKey, attempt.id(), answer, candidates)
        // On NO_PATH the attempt is finished with that outcome and no link is registered.
        val outcome = establishLink(peer, link, transport, true, startedAt, NetworkTypes.fromCode(answer.nt), candidates,
            reason = reason, sentMs = sentMs, lastRoute = lastRoute, unmetered = unmetered)
        finishDial(peer, attempt, outcome)
        return outcome
    }

    fun handleIncomingSignal(peer: String, signal: LinkSignal, stamp: Long?) {
        // Signals whose id is not 16 bytes are dropped before logging.
        if (signal.id.size != 16) return
        dispatcher("link signal ${signal.ph} \u2190 ${peer.take(6)} ${stamp?.let { "${clock() - it}ms after its stamp" } ?: "without a stamp"}")
        // An offer needs a 32-byte key; a phase-2 answer must carry one and a phase-3 refusal must
        // not.
        val hasKey = signal.k.size == 32
        when (signal.ph) {
            1 -> if (hasKey) scope.launch { queryEntries(peer, signal) }
            2, 3 -> if (hasKey == (signal.ph == 2)) {
                val attempt = sessionCache[peer]
                // The id must match the current attempt, so answers to an older or cancelled dial
                // are ignored.
                if (attempt != null && Arrays.equals(attempt.id(), signal.id)) {
                    attempt.answer().complete(signal)
                }
            }
        }
    }

    /** Refuses an offer because this side is metered. */
    suspend fun offerSilent(peer: String, signal: LinkSignal) {
        // Over budget, the offer is dropped without a reply and recorded as METERED.
        if (!withinOfferBudget(peer)) {
            reportFailure(peer, signal, LinkOutcome.METERED)
            return
        }
        recordOffer(peer)
        // Phase 3 with m = true, which dial reads as METERED.
        val reply = LinkSignal(3, signal.id.copyOf(), ByteArray(0), nt = network.networkType(), m = true)
        val sent = node.mesh().sendSignal(peer, reply)
        // Even when the reply is sent the outcome is METERED, since no link forms.
        reportFailure(peer, signal, if (!sent) LinkOutcome.NO_SIG else LinkOutcome.METERED)
    }

    /** Declines an offer while links are switched off. */
    suspend fun offerOff(peer: String, signal: LinkSignal) {
        // Without relay permission or budget, no reply is sent.
        if (!relayAllowed() || !withinOfferBudget(peer)) {
            reportFailure(peer, signal, LinkOutcome.OFF)
            return
        }
        recordOffer(peer)
        // Phase 3 without the metered flag, which dial reads as DECLINED.
        val reply = LinkSignal(3, signal.id.copyOf(), ByteArray(0), nt = network.networkType())
        val sent = node.mesh().sendSignal(peer, reply)
        reportFailure(peer, signal, if (sent) LinkOutcome.DECLINED else LinkOutcome.NO_SIG)
    }

    /** Starts a dial in the background when [checkPeer] allows one. */
    suspend fun checkPeerAccess(peer: String): Boolean {
        // True also means a dial was launched; false means none is wanted.
        val verdict = checkPeer(peer)
        if (verdict != null) return verdict
        // Marked before the launch so isLinkedOrPending is already true; removed in finally
        // however the dial ends.
        pendingDials.add(peer)
        scope.launch {
            try {
                dial(peer, null)
            } finally {
                pendingDials.remove(peer)
            }
        }
        return true
    }

    /**
     * Logs one line, stores the outcome in lastOutcomes and emits a LinkTry with which candidate
     * kinds were gathered.
     */
    fun recordLinkEvent(
        peer: String,
        outbound: Boolean,
        outcome: LinkOutcome,
        path: LinkPath?,
        remoteNetwork: NetworkType?,
        elapsedMs: Long,
        candidates: List<LocalHostState>,
        rtt: Long? = null,
        reason: FetchStatus? = null,
        sentMs: Long? = null,
        lastRoute: Long? = null,
    ) {
        val rttNote = rtt?.let { " rtt ${it}ms" } ?: ""
        val arrow = if (outbound) "\u2192" else "\u2190"
        dispatcher("link $outcome $arrow ${peer.take(6)} ${path ?: ""} ${elapsedMs}ms$rttNote ${reason ?: ""}")
        clock()
        lastOutcomes[peer] = OutcomeEntry(outcome)
        val localNetwork = NetworkTypes.fromCode(network.networkType())
        val anyV6 = candidates.any { it.isV6() }
        val anyReflexive = candidates.any { it.type == CandidateType.V4_REFLEXIVE }
        val anyHost = candidates.any { it.type == CandidateType.HOST }
        logSink.emit(LinkTry(peer, outbound, outcome, path, localNetwork, remoteNetwork, elapsedMs, rtt,
            anyV6, anyReflexive, anyHost, reason, sentMs, lastRoute))
    }

    /** Returns the outcome that stops a dial, or null when the dial may go ahead. */
    suspend fun dialPrecheck(peer: String): LinkOutcome? {
        // Checks run in order, so a peer both backed off and metered reports BACKOFF.
        if (!crypto()) return LinkOutcome.OFF
        if (peer == von()) return LinkOutcome.OFF
        val link = activeLinks.value[peer]
        if (link?.getStateView()?.value == LinkState.UP) return LinkOutcome.UP
        if (silentModes.contains(peer)) return LinkOutcome.BUSY
        val now = clock()
        if (now < (backoffUntil[peer] ?: 0L)) return LinkOutcome.BACKOFF
        if (meteredOnly() && meteredPeer(peer)) return LinkOutcome.METERED
        if (!node.mesh().isQualified(peer)) return LinkOutcome.NOT_QUALIFIED
        if (!node.canSignal(peer)) return LinkOutcome.NO_SIG
        return null
    }

    /** Connects [link] and, on success, registers it and watches for its end. */
    suspend fun establishLink(
        peer: String,
        link: RadioSession,
        transport: FetchSource,
        outbound: Boolean,
        startedAt: Long,
        remoteNetwork: NetworkType?,
        candidates: List<LocalHostState>,
        started: Boolean = false,
        reason: FetchStatus? = null,
        sentMs: Long? = null,
        lastRoute: Long? = null,
        unmetered: Boolean,
    ): LinkOutcome {
        // negotiateLink starts the link itself and passes started = true.
        if (!started) link.startJobs()
        val result = link.awaitLifecycle()
        if (result !is PunchEstablished) {
            val elapsed = clock() - startedAt
            recordLinkEvent(peer, outbound, LinkOutcome.NO_PATH, null, remoteNetwork, elapsed, candidates,
                reason = reason, sentMs = sentMs, lastRoute = lastRoute)
            // Failed inbound attempts count toward the link budget as ended links do.
            if (!outbound) recordLinkEnd(peer)
            return LinkOutcome.NO_PATH
        }
        val path = pathKindOf(result.mode)
        val elapsed = clock() - startedAt
        recordLinkEvent(peer, outbound, LinkOutcome.UP, path, remoteNetwork, elapsed, candidates, result.rtt,
            reason, sentMs, lastRoute)
        // This time, not startedAt, is passed to awaitLinkEnd, so the end message measures time
        // from link up.
        val now = clock()
        transports[peer] = transport
        if (outbound) {
            dialedAt[peer] = now
        } else {
            dialedAt.remove(peer)
        }
        declinedAt.remove(peer)
        // Only an unmetered link is registered for verifyPeer; otherwise a stale entry for the
        // peer is cleared.
        if (unmetered) {
            unmeteredLinks[peer] = link
            meteredAt.remove(peer)
        } else {
            unmeteredLinks.remove(peer)
        }
        mutableActiveLinks.update { it + (peer to link) }
        val linkListener = listener
        // Without a listener nothing takes the link's stream.
        if (linkListener != null) {
            linkListener.onLinkUp(peer, transport, outbound)
        }
        // Runs on the manager's scope and clears all per-link state when the link leaves UP.
        scope.launch { awaitLinkEnd(peer, link, transport, outbound, now) }
        return LinkOutcome.UP
    }

    suspend fun createConnection(
        peer: String,
        socket: UdpSocket,
        sendKey: ByteArray,
        receiveKey: ByteArray,
        id: ByteArray,
        signal: LinkSignal,
        localCandidates: List<LocalHostState>,
    ): Pair<RadioSession, FetchSource> {
        // Remote candidates are parsed, unknown types dropped, and ordered by the families this
        // side gathered.
        val remote = signal.c.mapNotNull { toCandidate(it) }
        val candidates = orderCandidates(remote, localCandidates.any { it.isV6() }, localCandidates.any { !it.isV6() })
        // The session id comes from both ids and the dial id.
        val sessionId = PairKeyHasher.pairKey(von(), peer, id)
        val session = LaneCipher(sendKey, receiveKey, sessionId)
        wipe(sendKey)
        wipe(receiveKey)
        // Whether a listener exists is passed to the link, and the callbacks carry this manager
        // and the peer.
        val link = RadioSession(peer, socket, session, candidates, scope, clock, listener == null,
            PeerStatusCallback(this, peer, 0), PeerEventCallback(this, peer, 13))
        val linkScope = (scopeProvider as FixedScopeProvider).scope
        val transport = LinkStream(Handle(link), linkScope, LinkCallback(link, 27))
        // Link and stream each hold a handle to the other; the link runs on the provider's scope
        // feeding the stream.
        link.setDataHandler(Handle(transport))
        linkScope.launch { link.run(transport) }
        return link to transport
    }

    /**
     * Copies id and key into the signal so callers may zero their own arrays afterwards.
     */
    fun buildSignal(
        state: Int, id: ByteArray, key: ByteArray, list: List<LocalHostState>, metered: Boolean,
    ): LinkSignal = LinkSignal(
        state, id.copyOf(), key.copyOf(),
        list.map { cd -> LinkCand(cd.address, cd.port, cd.type.code()) },
        network.networkType(),
        metered,
    )

    /** Zeroes a key once it is used. */
    fun wipe(key: ByteArray) = Arrays.fill(key, 0.toByte())

    /** The wait before the next dial after [count] failures in a row: 30 s, doubling, at most 30 minutes. */
    fun backoffMs(count: Int): Long = minOf(30_000L shl (count - 1).coerceIn(0, 6), 1_800_000L)

    /**
     * The peer's candidates in the order they are tried: those of an address family this side has
     * itself gathered first, host candidates before reflexive ones.
     */
    fun orderCandidates(remote: List<LocalHostState>, haveV6: Boolean, haveV4: Boolean): List<LocalHostState> =
        remote.sortedWith(compareBy({ if (if (it.isV6()) haveV6 else haveV4) 0 else 1 }, { it.type.ordinal }))

    /** Cancels every pending dial and closes every link. */
    fun resetAll() {
        // Completing each answer with null makes every waiting dial end as SUPERSEDED; each closed
        // link's awaitLinkEnd then removes it.
        for (attempt in sessionCache.values) {
            attempt.answer().complete(null)
        }
        for (link in activeLinks.value.values) {
            link.close()
        }
    }
}
