/*
 * Links the mesh to a LoRa board reached through LoraProvisioner: outgoing envelopes are split
 * into radio parts, placed in an Outbox that carries an air-time budget, and sent by a drain loop
 * one message at a time. Incoming radio packets go one of three ways: public text posts go to the
 * room, gossip offers are answered from the forward store, and other parts are joined back into
 * envelopes and emitted on the inbound flow. start() launches the restore, drain, bridge-window,
 * maintenance and snapshot coroutines. Each loop waits for persisted state to be restored and,
 * where it sends, for a ready radio. Conflated channels wake the loops. The outbox, budget, timer
 * and limiter are shared and locked on their own monitors. snapshot and restore move limiter and
 * budget times between the monotonic and wall clocks so the limits carry across restarts, and
 * create builds the bridge from Koin and the LoRa settings.
 */
package unnamed

import android.os.SystemClock
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * A mesh path that speaks LoRa.
 */
class LoraBridge(
    private val latestEnvelope: suspend () -> WireEnvelope?,
    val radio: LoraProvisioner,
    private val config: MeshConfig,
    private val ownProfile: suspend () -> WireEnvelope?,
    private val directMessagesFor: suspend (String) -> List<WireEnvelope>,
    private val recentDigests: suspend (Int) -> IntArray,
    private val envelopesByDigest: suspend (IntArray, Int, Boolean) -> List<WireEnvelope>,
    private val roomMessagesFor: suspend (String) -> List<WireEnvelope>,
    private val profileLookup: suspend (String) -> List<WireEnvelope>,
    private val scope: CoroutineScope,
    private val metrics: LoraMetrics,
    private val stateStore: LoraStateStore,
    private val log: (String) -> Unit,
) : MeshTransport, Reporter {

    // ── Operating state ──────────────────────────────────────────────────────

    /** Monotonic clock: limiters, timers and the air budget. */
    val nowMillis: () -> Long = { SystemClock.elapsedRealtime() }

    /** Wall clock: message ages and the persisted snapshot. */
    private val wallClock: () -> Long = { System.currentTimeMillis() }

    /**
     * Shared by the drain loop, bridge serving, status and snapshots. Queue and outbox fields are
     * read or changed under synchronized(outbox), and the budget's log and totals under
     * synchronized(budget).
     */
    val sendQueue = Outbox(AirBudget())
    /**
     * Gateway hashes with their last-seen times. updateRole drops entries older than 45 minutes
     * and then picks the role from them, and clearState empties the table.
     */
    private val gateways = GatewayTable()
    /**
     * bridgeLoop advances and opens this timer under synchronized(timer), and bridgeServe records
     * each serve on it.
     */
    private val bridgeTimer = BridgeTimer()

    override val id: TransportKind = TransportKind.LoRa
    // A broadcast radio: a relay goes on the air whether or not the peer is listed here.
    override val isFast: Boolean = true
    /**
     * Goes to carriesFiles(), which returns false, so this transport does not present itself as a
     * file holder.
     */
    override val isHolder: Boolean get() = carriesFiles()

    /**
     * Wraps a fresh MutableStateFlow that nothing else holds, so peerIds() reports the empty set.
     */
    private val _peers: StateFlow<Set<String>> = MutableStateFlow<Set<String>>(emptySet()).asStateFlow()
    /**
     * Rebuilt by prune from notedPeers. It is published as both peerState and dataPeers, and relay
     * and hasPeer read it.
     */
    private val nearbyPeers = MutableStateFlow<Set<PeerInfo>>(emptySet())
    private val nearbyPeersFlow = nearbyPeers.asStateFlow()
    /**
     * Exposed as healthState. Besides its initial value, it is only assigned in clearState, which
     * sets it back to Unavailable.
     */
    private val radioState = MutableStateFlow(AdapterState.Unavailable)
    private val radioStateFlow = radioState.asStateFlow()
    /**
     * The 64-slot extra buffer lets the frame collector's emit return at once while collectors lag
     * by fewer than 64 envelopes. With the default overflow policy, emit suspends once that buffer
     * is full.
     */
    private val incomingFrames = MutableSharedFlow<InboundEnvelope>(extraBufferCapacity = 64)
    private val incomingFlow = incomingFrames.asSharedFlow()
    /**
     * One empty flow serves both outbound and events, because this transport reports no transfers
     * or events.
     */
    private val noTransfers: Flow<Any> = emptyFlow()
    /**
     * Placeholder status until the first updateStatus call. Every later change replaces the whole
     * value.
     */
    private val statusState = MutableStateFlow(LoraStatus(null, null, null, null, null, null, 0, 0, null, null, null, null, 0, 0, 0, 0, 0, -1))
    val status: StateFlow<LoraStatus> = statusState.asStateFlow()

    // ── Bookkeeping ──────────────────────────────────────────────────────────

    /** Frames already put on the air, keyed by signature prefix. */
    private val profileLimiter = RateLimiter(600_000L, nowMillis)

    /** Profiles already relayed, keyed by envelope id. */
    private val bootstrapLimiter = RateLimiter(43_200_000L, nowMillis)

    /** Message id handed to the splitter, wrapped to 16 bits. */
    private val packetCounter = AtomicInteger()
    private val clockGate = ClockGate(nowMillis)
    /**
     * Board node number mapped to the monotonic time a fresh frame from another sender was last
     * joined from it. prune drops entries older than 45 minutes.
     */
    private val lastSeen = ConcurrentHashMap<Long, Long>()
    /**
     * Board node number mapped to the last signal and time heard from any packet of that board.
     * updateStatus reads it, and prune ages it out.
     */
    private val heardInfo = ConcurrentHashMap<Long, HeardInfo>()
    /**
     * Board node number mapped to the peer named by the sender of its last fresh frame. prune
     * keeps only boards that are still in lastSeen.
     */
    private val notedPeers = ConcurrentHashMap<Long, PeerInfo>()
    /**
     * Long.MIN_VALUE stands for no profile sent yet. It is checked before now - last is computed,
     * so the subtraction cannot overflow.
     */
    private val lastProfileAt = AtomicLong(Long.MIN_VALUE)
    /**
     * The three id sets are replaced whole by their update methods and never mutated here, so the
     * volatile reference gives readers one complete set. The passed set is stored as is.
     */
    @Volatile private var knownIds: Set<String> = emptySet()
    @Volatile private var linkedIds: Set<String> = emptySet()
    @Volatile private var blockedIds: Set<String> = emptySet()

    /** This install's node, or null while it is not set up. */
    @Volatile var localNode: LocalNode? = null

    /**
     * The largest single radio part. It goes to the splitter and also bounds the gossip offer's
     * size in OfferCodec.encode.
     */
    @Volatile var maxPartSize = MAX_PART_SIZE

    /** This install's identity. */
    @Volatile var selfId: String? = null

    /**
     * Set by updateRole. While it is PASSIVE, isOnline returns false, which stops relays,
     * re-offers, gossip and serving, and transmit drops messages whose gate holds reach.
     */
    @Volatile private var role = PeerRole.ACTIVE
    /** When the last public post went out (MessageSendSuspend); Long.MIN_VALUE before the first. */
    val offerSlots = AtomicLong(Long.MIN_VALUE)
    /**
     * The digests of the last gossip offer as decoded back from its bytes, so it holds only what
     * fit in the part. It is reset on stop.
     */
    @Volatile private var ownDigests = IntArray(0)
    /**
     * A serve-cap bucket for each neighbour's sender hash, created on first offer. snapshot
     * persists it and restore rebuilds it.
     */
    private val bridgeBuckets = ConcurrentHashMap<Long, Bucket>()
    /**
     * Reassembles split parts keyed by the sending board's node number, and returns an envelope
     * only when one is complete.
     */
    private val joiner = WireCodecSplit.Joiner()

    // ── Queue, scheduler, offer state ──────────────────────────────────────────

    private val drainingFlag = MutableStateFlow(false)
    /**
     * Conflated: any number of trySend calls leave at most one pending wake-up, so senders do not
     * block, and one wake lets the loop look at everything queued since.
     */
    private val drainSignal = Channel<Unit>(Channel.CONFLATED)
    private val bridgeSignal = Channel<Unit>(Channel.CONFLATED)

    /** Set once the persisted state has been restored (or given up on). */
    private val stopFlag = MutableStateFlow(false)
    /**
     * Conflated like the others. snapshotLoop waits two seconds after each signal, so a burst of
     * changes costs about one save.
     */
    private val snapshotSignal = Channel<Unit>(Channel.CONFLATED)
    /**
     * Long-running jobs that stop cancels. The one-shot updateStatus launch in start is not added.
     */
    private val jobs = ArrayList<Job>()

    // ── Routing ──────────────────────────────────────────────────────────────

    private fun packetKindOf(envelope: RelayEnvelope, tip: PayloadKind): PacketKind {
        // Profiles map to BOOTSTRAP whatever the tip is. Direct chats map to TICK only when the
        // caller passes PayloadKind.TICK, otherwise to DM, and all else maps to ROOM. relay passes
        // TICK, so a direct chat sent to a nearby peer is TICK, while serveOne passes CONTENT, so
        // the same chat served from the store is DM.
        if (envelope.type == "profile") {
            return PacketKind.BOOTSTRAP
        }
        if (WindowBounds.isDirectChat(envelope)) {
            if (tip == PayloadKind.TICK) {
                return PacketKind.TICK
            }
            return PacketKind.DM
        }
        return PacketKind.ROOM
    }

    private fun dedupKey(stored: WireEnvelope, env: RelayEnvelope): String {
        // An unsigned envelope has no signature to key on, so the key falls back to "u:" plus its
        // id, and the prefix keeps it apart from the hex keys of signed frames.
        if (stored.sig.isEmpty()) {
            return "u:" + env.id
        }
        return signaturePrefix(stored)
    }

    /** Hex of the first eight signature bytes. */
    private fun signaturePrefix(envelope: WireEnvelope): String {
        // Takes at most eight bytes, so a short signature gives a shorter key. Each byte formats
        // as its unsigned value in two hex digits, so bytes 0x0A, 0xFF become "0aff".
        val count = minOf(8, envelope.sig.size)
        val builder = StringBuilder(count * 2)
        for (i in 0 until count) {
            builder.append(String.format("%02x", envelope.sig[i]))
        }
        return builder.toString()
    }

    /**
     * Queues an already split message and wakes the drain loop. The default gate names no
     * recipient and has no freshness deadline.
     */
    fun enqueue(
        parts: List<ByteArray>,
        tag: String,
        kind: PacketKind,
        priority: Priority = if (kind == PacketKind.BOOTSTRAP) Priority.BOOTSTRAP else Priority.LIVE,
        channel: LoraChannel = LoraChannel.Knit,
        supersedeKey: String? = null,
        gate: RideGate = RideGate(null, null, null, null, 60),
    ) {
        val outbox = sendQueue
        // A refused offer is only counted: the parts are dropped, and the drain loop is still
        // woken below.
        if (outbox.offer(OutboundMessage(parts, tag, kind, priority, channel, supersedeKey, gate)) != OfferResult.ACCEPTED) {
            metrics.queueRejected.incrementAndGet()
        }
        // The outbox's superseded count is read after the offer, and is logged only when positive.
        val superseded = outbox.superseded
        if (superseded > 0) {
            log("lora $tag superseded $superseded still queued")
        }
        drainSignal.trySend(Unit)
    }

    private suspend fun awaitRestored() {
        stopFlag.first { it }
    }

    private suspend fun awaitReady() {
        drainingFlag.first { it }
    }

    private suspend fun announceProfile(minIntervalMs: Long) {
        awaitRestored()
        val now = nowMillis()
        val last = lastProfileAt.get()
        if (last != Long.MIN_VALUE && now - last < minIntervalMs) {
            return
        }
        val envelope = ownProfile() ?: return
        sendProfileSelf(envelope, minIntervalMs)
    }

    /** Splits an envelope into radio parts, or null when it cannot fit at all. */
    private fun enqueueHelper(envelope: WireEnvelope, tag: String): List<ByteArray>? {
        // The message id is the counter masked to 16 bits, so it stays within 0..65535 even after
        // the Int counter wraps negative, and a count of 65536 gives id 0. The counter advances
        // even when the split fails.
        val fit = WireCodecSplit.split(envelope, packetCounter.getAndIncrement() and 0xffff, maxPartSize, sendQueue.budget)
        if (fit == null) {
            metrics.tooBig.incrementAndGet(); log("lora too-big $tag"); return null
        }
        if (fit.isCompressed) metrics.compressedFrames.incrementAndGet()
        if (fit.isFragmented) metrics.fragmentedFrames.incrementAndGet()
        // Counted and logged whenever the splitter added padding. The log line shows the added
        // byte count.
        if (fit.padding > 0) {
            metrics.paddedFrames.incrementAndGet(); log("lora pad $tag +${fit.padding}B past the signature cliff")
        }
        return fit.parts
    }

    private fun relayFrame(envelope: WireEnvelope, tag: String, tip: PayloadKind) {
        // Filters run in order from cheapest to the limiter checks, and the first one that fails
        // ends the relay without any queuing.
        if (!isOnline()) return
        val env = WireCodec.decodeEnvelope(envelope.signed) ?: return
        // This node's own profile skips the limiters and goes through sendProfileSelf, which
        // spaces resends at least five minutes apart.
        if (env.type == "profile" && env.senderId == selfId) {
            sendProfileSelf(envelope, 300_000L); return
        }
        if (!WindowBounds.shouldDeliverDefault(env, envelope, DeliveryScope.NEARBY)) return
        // Direct chats are relayed only while the local node's relaysDirect switch is on.
        if (WindowBounds.isDirectChat(env) && !(localNode?.relaysDirect ?: false)) return
        if (isLocalRecipient(env)) return
        // Frames that WindowBounds judges not fresh at the current wall time are counted as
        // skipped.
        if (!WindowBounds.isFresh(env, wallClock())) {
            metrics.skipped.incrementAndGet(); return
        }
        // Splitting happens before either limiter, so a frame too big to send does not take a
        // limiter slot.
        val parts = enqueueHelper(envelope, "$tag:${env.type}") ?: return
        if (env.type == "profile") {
            // Profiles must first get past bootstrapLimiter's 12-hour window on their envelope id.
            // An admitted id signals a snapshot so the window is persisted.
            if (!bootstrapLimiter.tryAcquire(env.id)) {
                metrics.profilesThrottled.incrementAndGet(); return
            }
            snapshotSignal.trySend(Unit)
        }
        // Every relayed frame must also get past profileLimiter's 10-minute window on its
        // dedupKey.
        if (!profileLimiter.tryAcquire(dedupKey(envelope, env))) {
            metrics.skipped.incrementAndGet(); return
        }
        // The gate names a recipient only for direct chats. Messages get a freshness deadline 15
        // minutes after sentAt, non-messages none. Profiles share the per-sender profileKey as
        // their supersede key.
        enqueue(
            parts, "$tag:${env.type}", packetKindOf(env, tip),
            supersedeKey = if (env.type == "profile") profileKey(env.senderId) else null,
            gate = RideGate(
                env.recipientId?.takeIf { WindowBounds.isDirectChat(env) },
                if (!WindowBounds.isNonMessage(env)) env.sentAt + 900_000L else null,
                null, null, 44,
            ),
        )
    }

    /** Opens the bridge window on its timer and offers gossip when it opens unused. */
    private suspend fun bridgeLoop() {
        awaitRestored()
        while (scope.isActive) {
            awaitReady()
            val timer = bridgeTimer
            val now = nowMillis()
            // Under the timer lock, the timer is brought up to now and the next moment of interest
            // is taken: its closing time while open, otherwise its opening time.
            val next = synchronized(timer) {
                timer.advance(now)
                if (timer.isOpen) timer.openedAt + timer.openFor else timer.opensAt
            }
            val wait = (next - nowMillis()).coerceAtLeast(0L)
            if (wait > 0L) {
                // A serve sends bridgeSignal, which ends the wait early so the target is
                // recomputed from the timer's new state.
                withTimeoutOrNull(wait) { bridgeSignal.receive() }
            } else {
                // When the target has already passed, a one-second pause keeps the loop from
                // spinning.
                delay(1_000L)
            }
            val checkAt = nowMillis()
            // Opens the window once its opening time has come. It reports opened only when nothing
            // has been served in the window yet, which is the unused case that gets a gossip
            // offer.
            val opened = synchronized(timer) {
                timer.advance(checkAt)
                if (!timer.isOpen && checkAt >= timer.opensAt) {
                    timer.isOpen = true
                    timer.served < 1
                } else {
                    false
                }
            }
            // The gossip offer also needs the radio to be ready at this moment.
            if (opened && radio.outcomes.value is LoraReady) {
                offerGossip()
            }
        }
    }

    private suspend fun maintenanceLoop() {
        // Once a minute while the radio is ready: drop stale peers, then reconsider the role.
        // awaitReady pauses the loop while the board is not ready.
        while (true) {
            if (!scope.isActive) return
            awaitReady()
            delay(60_000L)
            prune(nowMillis())
            updateRole()
        }
    }

    /** Off the mesh, or passive: the keys are there and the job is not. */
    private fun isOnline(): Boolean {
        // Every refusal for the passive role bumps passiveRefusals, so the metric counts calls
        // rather than distinct frames.
        if (localNode == null) {
            return false
        }
        if (this.role == PeerRole.ACTIVE) {
            return true
        }
        metrics.passiveRefusals.incrementAndGet(); return false
    }

    /**
     * Takes at most one message per pass, and only while the radio is ready. An empty or blocked
     * pass sleeps in waitForWork.
     */
    private suspend fun drainLoop() {
        awaitRestored()
        while (true) {
            if (!scope.isActive) return
            val next: OutboundMessage?
            if (radio.outcomes.value is LoraReady) {
                val outbox = sendQueue
                val now = nowMillis()
                next = synchronized(outbox) {
                    // throttled is cleared before pick, so the priorities recorded after the lock
                    // belong to this pass.
                    outbox.throttled = emptyList()
                    var picked: OutboundMessage? = null
                    // A message is picked only when the queue has work and the outbox's send
                    // spacing has passed.
                    if (outbox.queue.isNotEmpty() && now >= outbox.nextSendAt()) {
                        val freeSlots = outbox.freeSlots
                        // Null freeSlots means the board has not reported its queue yet, which is
                        // allowed. A report of 0 free slots holds every send until sendPart
                        // records more.
                        if (freeSlots == null || freeSlots != 0) {
                            val index = outbox.pick(now)
                            // On a pick, any retry time is cleared and the send time is stamped
                            // for the outbox's spacing.
                            if (index >= 0) {
                                outbox.retryAt = 0L
                                outbox.lastSentAt = now
                                picked = outbox.queue.removeAt(index)
                            } else {
                                // When pick finds nothing affordable, retryAt becomes the moment
                                // the oldest budget entry leaves the window, 15 minutes after it
                                // was logged. An entry logged at 1,000,000 gives 1,900,000, and an
                                // empty log gives 0.
                                val budget = outbox.budget
                                val freeAt = synchronized(budget) {
                                    budget.prune(now)
                                    budget.log.firstOrNull()?.let { it.at + 900_000L }
                                }
                                outbox.retryAt = freeAt ?: 0L
                            }
                        }
                    }
                    picked
                }
                for (priority in sendQueue.throttled) {
                    metrics.recordThrottle(priority.name)
                }
            } else {
                next = null
            }
            if (next == null) {
                waitForWork()
            } else {
                transmit(next)
            }
        }
    }

    /**
     * PeerHash values of the linked ids, so updateRole can compare them with gateway hashes.
     */
    private fun linkedHashes(): HashSet<Long> {
        val hashes = HashSet<Long>()
        for (id in linkedIds) {
            hashes.add(PeerHash.of(id))
        }
        return hashes
    }

    /**
     * Needs a local node with the bridge switch on, an online role and a known selfId.
     */
    private suspend fun offerGossip() {
        val node = localNode
        if (node == null || !node.bridgeEnabled || !isOnline()) {
            return
        }
        val self = selfId ?: return
        // A store failure offers no digests instead of failing the offer.
        val digests = runCatching { recentDigests(48) }.getOrDefault(IntArray(0))
        val offer = OfferCodec.encode(PeerHash.of(self), digests, maxPartSize)
        val parsed = OfferCodec.decode(offer)
        // The offer is decoded back so ownDigests holds exactly the digests that fit within
        // maxPartSize. A failed decode leaves it empty.
        ownDigests = parsed?.digests ?: IntArray(0)
        // Gossip priority with the fixed supersede key "offer", and the tag carries the digest
        // count.
        enqueue(
            listOf(offer), "offer:" + ownDigests.size, PacketKind.GOSSIP, Priority.GOSSIP,
            supersedeKey = "offer", gate = RideGate(null, null, null, null, 44),
        )
    }

    private fun updateStatus() {
        val connected = radio.outcomes.value as? LoraReady
        val node = connected?.info
        // "Loudest" is the board heard most recently, chosen by heardAt, not by signal strength.
        val loudest = heardInfo.values.maxByOrNull { it.heardAt }
        val outbox = sendQueue
        // The queue is read under the outbox lock, because the drain loop removes items from it.
        val queued = synchronized(outbox) { outbox.queue.size }
        // LoraStatus is Java: its arguments go by position (state, boardAddress, boardNodeNum,
        // lastSnr, lastRssi, queueFree, heard, boardsHeard, battery, boardAir, airtime, role,
        // pocketLinks, gatewaysHeard, pocketSightings, internetCovered, queued), and bit 4 of the
        // last one leaves the board address at its default.
        statusState.value = LoraStatus(
            radio.outcomes.value,
            null,
            node?.let { NodeNumber(it.nodeNum.toInt()) },
            loudest?.snr,
            loudest?.rssi,
            radio.queueStatus.value?.free,
            nearbyPeers.value.size,
            heardInfo.size,
            radio.battery.value,
            radio.deviceMetrics.value,
            sendQueue.budget.report(nowMillis()),
            role,
            linkedIds.size,
            gateways.lastSeen.size,
            knownIds.size,
            blockedIds.size,
            queued,
            4,
        )
    }

    private fun clearState() {
        // Clearing drainingFlag pauses every loop that waits in awaitReady until the radio reports
        // ready again. The role returns to ACTIVE.
        drainingFlag.value = false
        radio.reset()
        lastSeen.clear()
        notedPeers.clear()
        heardInfo.clear()
        gateways.lastSeen.clear()
        bridgeBuckets.clear()
        role = PeerRole.ACTIVE
        ownDigests = IntArray(0)
        nearbyPeers.value = emptySet()
        radioState.value = AdapterState.Unavailable
    }

    /** Forgets peers not heard for 45 minutes. */
    private fun prune(now: Long) {
        val iterator = lastSeen.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // 2,700,000 ms is 45 minutes. A board last seen at 0 is dropped once now is past
            // 2,700,000.
            if (now - entry.value > 2_700_000L) {
                iterator.remove()
            }
        }
        val infoIterator = heardInfo.entries.iterator()
        while (infoIterator.hasNext()) {
            val entry = infoIterator.next()
            if (now - entry.value.heardAt > 2_700_000L) {
                infoIterator.remove()
            }
        }
        // notedPeers keeps only boards still in lastSeen, so the published nearby set shrinks
        // along with it.
        notedPeers.keys.retainAll(lastSeen.keys)
        nearbyPeers.value = notedPeers.values.toSet()
        updateStatus()
    }

    /** Steps back to passive when a linked gateway with a lower hash is around. */
    private fun updateRole() {
        // The node steps back when any gateway seen within 45 minutes is also a linked peer and
        // has a smaller hash than its own, so the lowest-hashed of them stays active. With a self
        // hash of 50, a linked gateway at 20 makes this node PASSIVE, and one at 80 leaves it
        // ACTIVE.
        val self = selfId ?: return
        val table = gateways
        val selfHash = PeerHash.of(self)
        val linked = linkedHashes()
        val now = nowMillis()
        val seen = table.lastSeen
        val iterator = seen.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (now - entry.value > 2_700_000L) {
                iterator.remove()
            }
        }
        val newRole = if (seen.keys.any { linked.contains(it) && it < selfHash }) PeerRole.PASSIVE else PeerRole.ACTIVE
        // Logs and refreshes the status only when the role actually changes.
        if (newRole != role) {
            role = newRole
            log("lora role $newRole (links=${linkedIds.size} gateways=${gateways.lastSeen.size})")
            updateStatus()
        }
    }

    /**
     * A separate counter for each refusal reason, created the first time that reason occurs.
     */
    fun refusePublic(reason: SendStatus) {
        val name = reason.name
        metrics.publicRefusals.computeIfAbsent(name) { AtomicLong() }.incrementAndGet()
        log("lora public post refused: $reason")
    }

    /** Re-offers stored direct messages to a peer that has come into range. */
    suspend fun transportPeer(vo: PeerInfo) {
        // Skips peers that are linked. Peers in blockedIds are only counted under
        // internetRecipients.
        if (!isOnline()) return
        val node = localNode
        if (node == null || !node.relaysDirect || linkedIds.contains(vo.id)) return
        if (blockedIds.contains(vo.id)) {
            metrics.internetRecipients.incrementAndGet(); return
        }
        for (stored in directMessagesFor(vo.id)) {
            val env = WireCodec.decodeEnvelope(stored.signed) ?: continue
            // Only direct chats whose recipient is exactly this peer are re-offered.
            if (!WindowBounds.isDirectChat(env) || env.recipientId != vo.id) continue
            val encoded = enqueueHelper(stored, "reoffer:${env.id}") ?: continue
            // The split happens before the limiter, and a frame already sent within ten minutes
            // under the same dedupKey is passed over.
            if (!profileLimiter.tryAcquire(dedupKey(stored, env))) continue
            // Re-offers go at BRIDGE priority with the peer as gate recipient, so transmit can
            // drop one whose peer has since become linked or reached over the internet.
            enqueue(
                encoded, "reoffer:${env.id}", PacketKind.DM, Priority.BRIDGE,
                gate = RideGate(vo.id, null, null, null, 44))
            metrics.reoffers.incrementAndGet()
        }
    }

    private suspend fun restoreState() {
        // Runs only once. The finally block sets stopFlag even when loading times out after five
        // seconds or throws, so the loops in awaitRestored are not held forever.
        if (stopFlag.value) return
        try {
            val snapshot = withTimeoutOrNull(5_000L) { stateStore.load() }
            if (snapshot != null) {
                restore(snapshot)
            }
        } finally {
            stopFlag.value = true
        }
    }

    private suspend fun transmit(message: OutboundMessage) {
        // Public posts go straight to transmitPublic, without the stale-gate and slot checks
        // below.
        if (message.channel == LoraChannel.Public) {
            transmitPublic(message)
            return
        }
        val connected = radio.outcomes.value as? LoraReady
        // With the radio not ready, the message is offered back to the outbox, and a refusal is
        // counted.
        if (connected == null) {
            if (sendQueue.offer(message) != OfferResult.ACCEPTED) {
                metrics.queueRejected.incrementAndGet()
            }
            return
        }
        // The gate is checked only before a message's first part, so a message that is partly sent
        // is finished even if it has since gone stale.
        if (message.sentParts == 0) {
            val gate = message.gate
            val recipient = gate.recipientId
            val expiresAt = gate.freshUntil
            val reason = when {
                // A recipient that is this node or a linked peer, a recipient in blockedIds, a
                // passed freshness deadline, or a passive role for a message whose gate holds
                // reach drops the message here. The reasons are tried in that order.
                recipient != null && (recipient == selfId || linkedIds.contains(recipient)) -> StaleReason.LINKED
                recipient != null && blockedIds.contains(recipient) -> StaleReason.INTERNET
                expiresAt != null && wallClock() > expiresAt -> StaleReason.STALE
                gate.reachHeld && role != PeerRole.ACTIVE -> StaleReason.PASSIVE
                else -> null
            }
            if (reason != null) {
                val name = reason.name
                metrics.staleAtSend.incrementAndGet()
                metrics.staleReasons.getOrPut(name) { AtomicLong() }.incrementAndGet()
                log("lora stale at send ${message.label}: ${reason.name.lowercase(Locale.ROOT)}")
                return
            }
        }
        val node = localNode ?: return
        val slot = node.slot
        val channels = connected.channels
        // When the board reports channels, the local node's slot must be the channel named "Knit".
        // An empty channel list skips this check.
        if (channels.isNotEmpty() && channels.none { it.index == slot && it.name == "Knit" }) {
            metrics.skipped.incrementAndGet()
            log("lora send skipped: slot $slot is not the Knit channel \u2014 set this board up")
            return
        }
        val sent = message.sentParts
        // Resumes after the parts already sent, whose count sendPart keeps on the message.
        val parts = if (sent != 0) message.parts.drop(sent) else message.parts
        for (part in parts) {
            // Stops at the first part that fails. sendPart has already re-queued the message or
            // given up on it, and the completion counters below count only messages whose parts
            // all went out.
            if (!sendPart(part, slot, message, 256)) {
                return
            }
        }
        metrics.sent.incrementAndGet()
        if (message.parts.size > 1) {
            metrics.multipartSent.incrementAndGet()
        }
        val kind = message.kind
        if (kind == PacketKind.DM || kind == PacketKind.TICK) {
            metrics.directSent.incrementAndGet()
        }
        if (message.kind == PacketKind.GOSSIP) {
            metrics.gossipSent.incrementAndGet()
        }
        log("lora tx ${message.label} parts=${message.parts.size}")
    }

    /** Hands one part to the radio; true when it was accepted. */
    private suspend fun sendPart(part: ByteArray, slot: Int, message: OutboundMessage, port: Int): Boolean {
        // Every part is sent as a broadcast on the given slot and port.
        val result = radio.sendPacket(part, slot, port, null, Broadcast)
        if (result is SendQueued) {
            val outbox = sendQueue
            val free = result.queueStatus.free
            synchronized(outbox) {
                // The board's reported free queue slots feed the drain loop's check for a full
                // board queue.
                outbox.freeSlots = free
            }
            val budget = sendQueue.budget
            val priority = message.priority
            val length = part.size
            val now = nowMillis()
            // Measures the envelope overhead of a full-size payload on this port.
            val writer = ProtoWriter()
            writer.writeInt64(1, port.toLong())
            writer.writeBytes(2, ByteArray(237), false)
            // The payload budget is 171 less whatever bytes the writer adds around the 237-byte
            // body. If it adds 5 bytes, the budget is 166.
            val payloadBudget = 171 - (writer.toByteArray().size - 237)
            // Old entries are pruned first, then the part's air time is logged and charged to the
            // message's priority, all under the budget lock.
            synchronized(budget) {
                budget.prune(now)
                val airMs = budget.airTimeFor(length, payloadBudget)
                budget.log.addLast(AirEntry(now, airMs, priority))
                budget.charge(priority, airMs)
            }
            snapshotSignal.trySend(Unit)
            // Counting the part here lets a message offered back after a later failure resume at
            // the next part.
            message.sentParts++
            updateStatus()
            return true
        }
        // A routing error is reported to the outbox through onNak. Unlike QueueFull, this branch
        // does not offer the message back.
        if (result is SendRoutingError) {
            metrics.recordNak(result.reason.name)
            log("lora nak id=${result.packetId} reason=${result.reason} label=${message.label}")
            sendQueue.onNak(result.reason, nowMillis())
        } else if (result == QueueFull) {
            // When the board's queue is full, the whole message, with its sent-part count, is
            // offered back to the outbox.
            if (sendQueue.offer(message) != OfferResult.ACCEPTED) {
                metrics.queueRejected.incrementAndGet()
            }
        } else {
            log("lora tx ${message.label} gave up: $result")
        }
        return false
    }

    private suspend fun transmitPublic(message: OutboundMessage) {
        // Only the first part is sent, on slot 0 and port 1. Any failure is counted as a NAK
        // refusal, whatever its cause.
        val part = message.parts.firstOrNull() ?: return
        val sent = sendPart(part, 0, message, 1)
        if (!sent) {
            metrics.publicRefusals.computeIfAbsent("NAK") { AtomicLong() }.incrementAndGet()
            return
        }
        metrics.publicSent.incrementAndGet()
        log("lora tx public ${part.size}B")
    }

    private fun sendProfileSelf(envelope: WireEnvelope, minIntervalMs: Long) {
        // Sends this node's own profile when online and at least minIntervalMs after the last one.
        if (!isOnline()) return
        val now = nowMillis()
        val last = lastProfileAt.get()
        if (last != Long.MIN_VALUE && now - last < minIntervalMs) {
            return
        }
        val parts = enqueueHelper(envelope, "profile-self") ?: return
        // The send time is stamped only after the split succeeds, and a snapshot is signalled so
        // the time is persisted.
        lastProfileAt.set(nowMillis())
        snapshotSignal.trySend(Unit)
        // Marks the frame's signature prefix in profileLimiter, so paths that consult it skip this
        // profile for ten minutes.
        profileLimiter.tryAcquire(signaturePrefix(envelope))
        enqueue(
            parts, "profile-self", PacketKind.BOOTSTRAP,
            supersedeKey = profileKey(selfId), gate = RideGate(null, null, null, null, 44),
        )
    }

    /** Answers a neighbour's offer with the stored envelopes it asked for, within the hourly cap. */
    private suspend fun bridgeServe(tu: OfferCodec.Offer) {
        // `hour` holds the sender hash as an unsigned decimal, and it is used only in the log
        // lines.
        val hour = tu.sender.toULong().toString()
        val localNode = localNode
        if (localNode == null || !localNode.bridgeEnabled) {
            log("lora bridge skipped $hour: the bridge switch is off"); return
        }
        if (!isOnline()) {
            log("lora bridge skipped $hour: passive gateway"); return
        }
        val now = nowMillis()
        val bucket = bridgeBuckets.getOrPut(tu.sender) { Bucket() }
        // open gives how many serves the bucket allows now. Zero means this neighbour's hourly cap
        // is spent.
        val used = bucket.open(now)
        snapshotSignal.trySend(Unit)
        if (used == 0) {
            metrics.bridgeCapHits.incrementAndGet(); log("lora bridge refused $hour: hourly serve cap spent"); return
        }
        val relaysDirect = this.localNode?.relaysDirect == true
        // Asks the store for up to three candidates per allowed serve, since some will be skipped:
        // 4 allowed gives a limit of 12. A store failure gives no candidates.
        val candidates = runCatching { envelopesByDigest(tu.digests, used * 3, relaysDirect) }.getOrDefault(emptyList())
        if (candidates.isNotEmpty()) {
            // Before serving anything, this node's own profile is announced, at most once a
            // minute.
            announceProfile(60_000L)
        }
        var overCap = 0
        var served = 0
        for (stored in candidates) {
            if (served >= used) {
                break
            }
            val env = WireCodec.decodeEnvelope(stored.signed)
            // Undecodable envelopes and envelopes addressed to this node, a linked peer or an
            // internet-reached peer are skipped. Skips do not use up the allowance.
            val outcome = if (env == null) {
                ServeOutcome.SKIPPED
            } else if (!isLocalRecipient(env)) {
                serveOne(stored, env)
            } else {
                ServeOutcome.SKIPPED
            }
            when (outcome) {
                ServeOutcome.SENT -> served++
                ServeOutcome.SKIPPED -> {}
                // Envelopes held back for lack of air are counted, and the loop moves on to the
                // next candidate.
                ServeOutcome.NO_AIR -> overCap++
            }
        }
        // Unused serves go back to the bucket: 4 allowed and 1 served refunds 3.
        bucket.refund(used - served)
        if (served > 0) {
            metrics.bridgeServed.addAndGet(served.toLong())
            // A serve is recorded on the bridge timer, and bridgeLoop is woken to recompute its
            // next window.
            bridgeTimer.recordServe(nowMillis())
            bridgeSignal.trySend(Unit)
        }
        val note = if (overCap > 0) " ($overCap over budget)" else ""
        log("lora bridge served=$served/$used to $hour$note")
    }

    private fun serveOne(stored: WireEnvelope, env: RelayEnvelope): ServeOutcome {
        val tag = "bridge:" + env.id
        val parts = enqueueHelper(stored, tag) ?: return ServeOutcome.SKIPPED
        val kind = packetKindOf(env, PayloadKind.CONTENT)
        val now = nowMillis()
        val outbox = sendQueue
        // Sizes of the bridge parts still waiting in the queue.
        val queuedSizes = synchronized(outbox) {
            val bridged = outbox.queue.filter { it.priority == Priority.BRIDGE }
            val sizes = ArrayList<Int>()
            for (item in bridged) {
                val sent = item.sentParts
                val pending = if (sent != 0) item.parts.drop(sent) else item.parts
                sizes.addAll(pending.map { it.size })
            }
            sizes
        }
        val partSizes = parts.map { it.size }
        // Affordability counts the unsent bridge parts already queued together with the new parts,
        // so a backlog of bridge work blocks further serving.
        val allSizes = queuedSizes + partSizes
        if (!sendQueue.budget.canAfford(Priority.BRIDGE, kind, allSizes, now, LoraLimits.BRIDGE_AIR_LIMIT)) {
            metrics.recordThrottle("BRIDGE")
            var queuedMs = 0L
            var partsMs = 0L
            // The millisecond sums are computed only for the log line and do not change the
            // outcome.
            for (part in parts) {
                partsMs = sendQueue.budget.partAirTime(part.size) + partsMs
            }
            for (size in queuedSizes) {
                queuedMs = sendQueue.budget.partAirTime(size) + queuedMs
            }
            val budget = sendQueue.budget
            val spent = synchronized(budget) {
                budget.prune(now)
                budget.bridgeMs
            }
            val cap = sendQueue.budget.capFor(Priority.BRIDGE)
            log("lora bridge held $tag: ${partsMs}ms + ${queuedMs}ms queued, BRIDGE $spent/$cap")
            return ServeOutcome.NO_AIR
        }
        // Marks the frame in profileLimiter, so other relay paths skip it for ten minutes.
        profileLimiter.tryAcquire(dedupKey(stored, env))
        val recipientId = env.recipientId?.takeIf { WindowBounds.isDirectChat(env) }
        enqueue(parts, tag, kind, Priority.BRIDGE, gate = RideGate(recipientId, null, null, null, 44))
        return ServeOutcome.SENT
    }

    private fun isLocalRecipient(envelope: RelayEnvelope): Boolean {
        // Only direct chats count as local. Those to this node or a linked peer are counted as
        // local, and those to a peer in blockedIds are counted as internet recipients.
        if (WindowBounds.isDirectChat(envelope)
            && envelope.recipientId?.let { it == selfId || linkedIds.contains(it) } == true
        ) {
            metrics.localRecipients.incrementAndGet(); return true
        }
        if (
            WindowBounds.isDirectChat(envelope)
                && envelope.recipientId?.let { blockedIds.contains(it) } == true
        ) {
            metrics.internetRecipients.incrementAndGet(); return true
        }
        return false
    }

    /** Limiter state with its times moved onto the wall clock. */
    fun snapshot(): BridgeSnapshot {
        // Both clocks are read once, and the mapper moves every stored monotonic time onto the
        // wall clock from this single pair of readings.
        val now = nowMillis()
        val wall = wallClock()
        val mapper = ClockMapper(now, wall)
        val budget = sendQueue.budget
        val entries = synchronized(budget) {
            budget.prune(now)
            budget.log.toList()
        }
        val airLog = entries.map { AirRecord(mapper.toWall(it.at), it.airMs, it.priority.name) }
        val last = lastProfileAt.get()
        val profileSentAt = (if (last == Long.MIN_VALUE) null else last)?.let { mapper.toWall(it) }
        val caps = ArrayList<ServeCapRecord>()
        for ((peer, bucket) in bridgeBuckets) {
            // A bucket with no open window is left out of the snapshot.
            val window = bucket.window()
            val record = if (window != null) ServeCapRecord(window.count, peer, mapper.toWall(window.start)) else null
            if (record != null) {
                caps.add(record)
            }
        }
        val limiter = bootstrapLimiter
        // Only ids still inside the limiter's window by its own clock are taken, under the
        // limiter's lock.
        val seen = synchronized(limiter) {
            val limiterNow = limiter.clock()
            limiter.seen.entries
                .filter { limiterNow - it.value < limiter.windowMs }
                .map { it.key to it.value }
        }
        // At most 128 profiles are kept: the first 128 in the map's iteration order.
        val profiles = seen.take(128).map { ProfileRecord(mapper.toWall(it.second), it.first) }
        return BridgeSnapshot(wall, airLog, profileSentAt, caps, profiles)
    }

    fun restore(snapshot: BridgeSnapshot) {
        val wall = wallClock()
        // When the wall clock reads earlier than the snapshot's time, nothing is restored.
        if (wall < snapshot.wallTime) {
            this.log("lora state: wall clock is behind the snapshot, limiters start clean")
            return
        }
        val now = nowMillis()
        val mapper = ClockMapper(now, wall)
        val budget = sendQueue.budget
        val entries = ArrayList<AirEntry>()
        for (record in snapshot.airLog) {
            // Air records with a priority name that no longer matches an entry are dropped.
            val priority = Priority.entries.firstOrNull { it.name == record.priority }
            val entry = if (priority != null) AirEntry(mapper.toMono(record.at), record.airMs, priority) else null
            if (entry != null) {
                entries.add(entry)
            }
        }
        // The budget's totals are zeroed and rebuilt by charging each entry in time order, then
        // pruned, so the totals match the log.
        synchronized(budget) {
            budget.log.clear()
            budget.totalMs = 0L
            budget.bridgeMs = 0L
            budget.liveMs = 0L
            budget.gossipMs = 0L
            budget.bootstrapMs = 0L
            for (entry in entries.sortedWith(compareBy { it.at })) {
                budget.log.addLast(entry)
                budget.charge(entry.priority, entry.airMs)
            }
            budget.prune(now)
        }
        snapshot.profileSentAt?.let { lastProfileAt.set(mapper.toMono(it)) }
        for (record in snapshot.serveCaps) {
            val bucket = bridgeBuckets.getOrPut(record.peer) { Bucket() }
            // Each persisted serve window is loaded into its neighbour's bucket on the monotonic
            // clock.
            bucket.restore(Bucket.Window(record.count, mapper.toMono(record.at)))
        }
        val limiter = bootstrapLimiter
        val profiles = snapshot.profiles.map { it.id to mapper.toMono(it.at) }
        synchronized(limiter) {
            val limiterNow = limiter.clock()
            // Profiles are replayed oldest first. Any that has already aged past the limiter's
            // window is skipped.
            for ((id, at) in profiles.sortedWith(compareBy { it.second })) {
                if (limiterNow - at < limiter.windowMs) {
                    limiter.seen[id] = at
                }
            }
        }
        val report = sendQueue.budget.report(now)
        log(
            "lora state restored: air=${report.used()}/${report.limit}ms serve=${snapshot.serveCaps.size}" +
                " profiles=${snapshot.profiles.size}"
        )
    }

    private suspend fun snapshotLoop() {
        // Waits for a signal, then two seconds, and saves one fresh snapshot. Signals that arrive
        // during the delay leave one pending wake, so they cause one more save.
        while (scope.isActive) {
            snapshotSignal.receive()
            delay(2_000L)
            saveSnapshot(snapshot())
        }
    }

    /** Sleeps until the queue may send again or new work is signalled. */
    private suspend fun waitForWork() {
        // With an empty queue, only a drain signal wakes the loop. Otherwise it wakes when the
        // outbox may send again or after one second if that time has passed: 5,000 ms ahead gives
        // a 5,000 ms timeout, and -200 gives 1,000.
        val outbox = sendQueue
        val queued = synchronized(outbox) { outbox.queue.size }
        if (queued == 0) {
            drainSignal.receive()
            return
        }
        val wait = outbox.nextSendAt() - nowMillis()
        val timeout = if (wait <= 0L) 1_000L else wait
        withTimeoutOrNull(timeout) { drainSignal.receive() }
    }

    private suspend fun saveSnapshot(snapshot: BridgeSnapshot) {
        // Save failures are logged and not rethrown, so snapshotLoop and stop carry on.
        val error = runCatching { stateStore.save(snapshot) }.exceptionOrNull()
        if (error != null) {
            log("lora state save failed: ${error.message}")
        }
    }

    // ── Transport interface ──────────────────────────────────────────────────

    fun updateKnownPeers(ids: HashSet<String>) {
        // The set is stored as passed and shown in the status as the count of known peers.
        knownIds = ids
        updateStatus()
    }

    fun relayFar(envelope: WireEnvelope, tip: PayloadKind) {
        relayFrame(envelope, "far", tip)
    }

    /**
     * The set becomes blockedIds. transmit, relay, transportPeer and isLocalRecipient treat its
     * members as recipients reached over the internet and do not send to them by radio.
     */
    fun updateInternetPeers(ids: Set<String>) {
        blockedIds = ids
        updateStatus()
    }

    override fun relay(envelope: WireEnvelope, target: PeerInfo) {
        // Sends only to a target that is nearby on this radio and not linked, and only when
        // WindowBounds allows direct delivery to it.
        if (!isOnline()) return
        val nearby = HashSet<String>()
        for (peer in nearbyPeers.value) {
            nearby.add(peer.id)
        }
        if (nearby.contains(target.id) && !linkedIds.contains(target.id)) {
            if (blockedIds.contains(target.id)) {
                metrics.internetRecipients.incrementAndGet()
                return
            }
            val env = WireCodec.decodeEnvelope(envelope.signed)
            if (env != null && WindowBounds.shouldDeliver(env, envelope, DeliveryScope.DIRECT, target.id)) {
                val tag = "send:${env.type}->${target.id}"
                val parts = enqueueHelper(envelope, tag)
                // Split first, then the ten-minute dedup window. The gate names the target so
                // transmit can drop the message if the target's state changes.
                if (parts != null && profileLimiter.tryAcquire(dedupKey(envelope, env))) {
                    enqueue(parts, tag, packetKindOf(env, PayloadKind.TICK), gate = RideGate(target.id, null, null, null, 60))
                }
            }
        }
    }

    override val healthState: StateFlow<AdapterState> get() = radioStateFlow

    override val inbound: Flow<InboundEnvelope> get() = incomingFlow

    override val outbound: Flow<Any> get() = noTransfers

    override val events: Flow<Any> get() = noTransfers

    fun peerIds(): StateFlow<Set<String>> = _peers

    /**
     * Does nothing: delivery to a peer goes through relay.
     */
    override suspend fun deliverTo(peer: PeerInfo, payload: List<WireEnvelope>) {
    }

    override suspend fun forwardToPeers(envelope: WireEnvelope, peer: PeerInfo?) {
        // With no peer, the envelope takes the broadcast fan-out path. Otherwise it is relayed to
        // that peer.
        if (peer == null) dispatch(envelope) else relay(envelope, peer)
    }

    // A rebroadcast goes out as a far relay; the radio cannot skip the peers that hold it.
    override fun forward(envelope: WireEnvelope, exceptSource: EnvelopeOrigin) {
        relayFar(envelope, PayloadKind.CONTENT)
    }

    override fun hasPeer(peerId: String): Boolean = nearbyPeers.value.any { it.id == peerId }

    override fun collectPeers(sink: MutableSet<PeerInfo>) {
        sink.addAll(nearbyPeers.value)
    }

    /**
     * The linked set affects the role, so the role is reconsidered at once.
     */
    fun updateLinkedPeers(ids: HashSet<String>) {
        linkedIds = ids
        updateRole()
    }

    override suspend fun sendFile(file: File, peer: PeerInfo, meta: FileMeta): Boolean = false

    override fun start() {
        // Restore is launched first. The loops wait in awaitRestored until it finishes.
        val restoreJob = scope.launch { restoreState() }
        val jobs = jobs
        jobs.add(restoreJob)
        jobs.add(scope.launch { drainLoop() })
        scope.launch { updateStatus() }
        jobs.add(scope.launch { bridgeLoop() })
        jobs.add(scope.launch { maintenanceLoop() })
        jobs.add(scope.launch { snapshotLoop() })
        jobs.add(scope.launch {
            // drainingFlag mirrors whether the radio is ready, which releases or holds every
            // awaitReady waiter.
            radio.outcomes.collect {
                drainingFlag.value = it is LoraReady
                updateStatus()
            }
        })
        jobs.add(scope.launch { radio.queueStatus.collect { updateStatus() } })
        jobs.add(scope.launch { radio.battery.collect { updateStatus() } })
        jobs.add(scope.launch { radio.deviceMetrics.collect { updateStatus() } })
        jobs.add(scope.launch {
            // The first profile announcement waits for a ready radio and uses the five-minute
            // spacing.
            awaitReady()
            announceProfile(300_000L)
        })
        jobs.add(scope.launch { nearbyPeers.collect { updateStatus() } })
        jobs.add(scope.launch {
            // Knit's parts come in on the private port the bridge sends on (256): a gossip offer is
            // served, the other parts are joined into frames and handed up to the router; public posts go to the room.
            radio.frames.collect { packet ->
                // Every board heard is noted with its signal (a 0 RSSI is none given), which the status shows.
                heardInfo[packet.from.toLong()] = HeardInfo(nowMillis(), packet.rxSnr, packet.rxRssi.takeIf { it != 0 })
                updateStatus()
                // A text post on the board's primary channel (port 1, slot 0) goes to the public room "m-public"
                // (MeshManager.handleMeshPost) while the LoRa room switch is on. Guess: unsigned, as no file of this
                // version says how a board appends its signature to the text.
                if (packet.portNum == 1 && packet.channel == 0) {
                    // The post is handed on only while the local node is on. Either way, the
                    // packet goes no further.
                    if (localNode?.enabled == true) {
                        MeshServiceHelper.resolve(MeshManager::class.java).handleMeshPost(MeshPost(
                            packet.from.toLong(), packet.id.toLong(), 0, packet.payload.decodeToString(), packet.payload,
                            null, false, packet.rxTime, packet.rxSnr, packet.rxRssi, packet.hopStart,
                        ))
                    }
                    return@collect
                }
                // Packets on any other port are ignored.
                if (packet.portNum != 256) return@collect
                val offer = OfferCodec.decode(packet.payload)
                // Any payload that decodes as an offer is served. Only payloads that do not decode
                // go to the joiner.
                if (offer != null) {
                    bridgeServe(offer)
                } else {
                    // The joiner returns null until every part of a frame has arrived.
                    val envelope = joiner.accept(packet.from.toLong(), packet.payload) ?: return@collect
                    // A fresh frame of another's names a peer this link reaches, noted by its board until it is not
                    // heard for 45 minutes (prune), as the first commit's inbound path notes it (LoraCallbackRef).
                    val env = WireCodec.decodeEnvelope(envelope.signed)
                    // Peers are noted only for fresh frames from senders other than this node,
                    // judged by KeyEncoder.isFresh at the current wall time.
                    if (env != null && env.senderId != selfId && KeyEncoder.isFresh(env, wallClock())) {
                        lastSeen[packet.from.toLong()] = nowMillis()
                        notedPeers[packet.from.toLong()] = PeerInfo(env.senderId)
                        prune(nowMillis())
                    }
                    // Every joined envelope is emitted, fresh or not, tagged with this transport's
                    // kind.
                    incomingFrames.emit(InboundEnvelope(envelope, false, emptySet(), id))
                }
            }
        })
    }

    override fun stop() {
        val jobs = jobs
        for (job in jobs) {
            job.cancel()
        }
        jobs.clear()
        // The snapshot is taken after the jobs are cancelled and before clearState. Its save runs
        // in a new coroutine on the scope.
        val snapshot = snapshot()
        clearState()
        scope.launch { saveSnapshot(snapshot) }
        updateStatus()
    }

    override val peerState: StateFlow<Set<PeerInfo>> get() = nearbyPeersFlow

    override val dataPeers: StateFlow<Set<PeerInfo>> get() = nearbyPeersFlow

    /**
     * Only wakes the drain loop.
     */
    override fun reset() {
        drainSignal.trySend(Unit)
    }

    fun carriesFiles(): Boolean = false

    /**
     * The broadcast path, tagged "fanout". It runs the same filters as relayFar.
     */
    override fun dispatch(envelope: WireEnvelope) {
        relayFrame(envelope, "fanout", PayloadKind.CONTENT)
    }

    companion object {
        /**
         * The fixed header bytes plus three.
         */
        @JvmField
        val HEADER_OVERHEAD = LoraLimits.HEADER_BYTES + 3

        /**
         * The smaller of the payload limit and 255 less the overhead. If HEADER_BYTES were 10, the
         * overhead would be 13 and the cap 242 unless MAX_PAYLOAD is lower.
         */
        @JvmField
        val MAX_PART_SIZE = minOf(LoraLimits.MAX_PAYLOAD, 255 - HEADER_OVERHEAD)

        /**
         * A null sender gives the bare key "profile:".
         */
        fun profileKey(senderId: String?): String = "profile:" + (senderId ?: "")

        /** An envelope's digest in a gossip offer: the first four bytes of its signature, big-endian (guess). */
        @JvmStatic
        fun envelopeDigest(sig: ByteArray): Int {
            // Bytes 01 02 03 04 give 0x01020304, which is 16909060. Missing bytes count as zero,
            // so a one-byte signature 0xAB gives 0xAB000000, a negative Int.
            var value = 0
            for (i in 0 until 4) value = (value shl 8) or ((sig.getOrNull(i)?.toInt() ?: 0) and 0xff)
            return value
        }

        /** The digests the bridge offers: the [count] newest unexpired envelopes of the forward store. */
        suspend fun storedDigests(store: ForwardRepository, now: Long, count: Int): IntArray =
            store.loadStoredEnvelopes(now).take(count).map { envelopeDigest(it.digest) }.toIntArray()

        /** A neighbour's offer served: up to [limit] stored envelopes with its [digests]; direct ones only if [relaysDirect]. */
        suspend fun storedByDigest(store: ForwardRepository, now: Long, digests: IntArray, limit: Int, relaysDirect: Boolean): List<WireEnvelope> =
            store.loadStoredEnvelopes(now)
                .filter { envelopeDigest(it.digest) in digests && (relaysDirect || it.envelope.recipientId.isNullOrEmpty()) }
                .take(limit).map { WireEnvelope(sig = it.digest, signed = it.bytes) }

        /** This node's own profile frame: the newest one from [selfId] that the store holds, or null. */
        suspend fun storedProfile(store: ForwardRepository, now: Long, selfId: String): WireEnvelope? =
            store.loadStoredEnvelopes(now).firstOrNull { it.envelope.type == "profile" && it.envelope.senderId == selfId }
                ?.let { WireEnvelope(sig = it.digest, signed = it.bytes) }

        /**
         * The bridge as the core module binds it (CoreFactory 29): the board link (dialling the saved board while LoRa
         * is on), the app scope and a snapshot file, with the LoRa settings as its [localNode] (on: serves bridge requests; relays direct messages and posts to
         * the public room as their switches say; the board's channel index as the slot). The direct messages it
         * re-offers are the forward store's unexpired ones addressed to the peer; the gossip offer's digests are the
         * store's newest envelopes' ([envelopeDigest]), and a neighbour's offer is served from the store's envelopes
         * with those digests (direct messages only while the direct switch is on). Guesses: the own profile is the
         * newest profile frame of this node that the store holds (no built class makes one); latest envelope, room
         * messages and profile lookups are not called and answer nothing.
         */
        @JvmStatic
        fun create(koin: org.koin.core.scope.Scope): LoraBridge {
            // Each store lambda fetches the repository from Koin when it is called and uses the
            // wall time of that call.
            val settings = koin.get<SettingsStore>()
            val scope = koin.get<CoroutineScope>()
            val bridge = LoraBridge(
                { null }, koin.get<LoraProvisioner>(), MeshConfig(),
                { storedProfile(koin.get<ForwardRepositoryImpl>(), System.currentTimeMillis(), koin.get<IdSource>().currentId()) },
                { peerId ->
                    koin.get<ForwardRepositoryImpl>().loadDirectEnvelopes(System.currentTimeMillis(), peerId)
                        .map { WireEnvelope(sig = it.digest, signed = it.bytes) }
                },
                { count -> storedDigests(koin.get<ForwardRepositoryImpl>(), System.currentTimeMillis(), count) },
                { digests, limit, relaysDirect ->
                    storedByDigest(koin.get<ForwardRepositoryImpl>(), System.currentTimeMillis(), digests, limit, relaysDirect)
                },
                { emptyList() }, { emptyList() }, scope, LoraMetrics(),
                LoraStateStore(File(FlowSharing.androidContext(koin).filesDir, "lora_bridge.json")),
                { android.util.Log.d("LoraBridge", it) },
            )
            // selfId is read once here. If that fails it stays null, and gossip offers and role
            // updates return early.
            bridge.selfId = runCatching { koin.get<IdSource>().currentId() }.getOrNull()
            val radio = bridge.radio
            scope.launch {
                // Any settings change rebuilds the local node. It is null while LoRa is off, or
                // else carries the direct, slot and room switches.
                kotlinx.coroutines.flow.combine(
                    settings.loraEnabled, settings.loraDmEnabled, settings.loraRoomEnabled, settings.loraChannelIndex,
                    settings.loraDeviceAddress,
                ) { on, dm, room, slot, address -> Pair(if (on) LocalNode(true, dm, slot, room) else null, address) }
                    .collect { (node, address) ->
                        bridge.localNode = node
                        // The saved board is dialled while LoRa is on; the link restarts only for another board or
                        // when its loop has ended, and stops when LoRa is turned off.
                        if (node == null || address.isEmpty()) {
                            // When LoRa is off or no board address is saved, the radio link is
                            // reset.
                            radio.reset()
                        } else if (radio.address != address || radio.linkJob?.isActive != true) {
                            radio.reset()
                            radio.address = address
                            radio.linkJob = scope.launch { radio.runLink(address) }
                        }
                    }
            }
            return bridge
        }
    }
}
