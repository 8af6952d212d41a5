/*
 * Runs one encrypted UDP link to a remote peer. It sends punch packets to candidate addresses
 * until one is acknowledged, then keeps the link alive and dispatches typed packets until it
 * closes. startJobs launches the punch loop and the receive loop. Once the state turns UP, the
 * punch loop tries to move onto a host path and then runs the keep-alive loop. State moves forward
 * only, from PUNCHING to UP to CLOSED or straight to CLOSED, under stateLock. Callers watch it
 * through the state flow or through awaitLifecycle, whose deferred completes on whichever of
 * establishment or closing happens first.
 */
package unnamed

import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The session owns its socket: close shuts the socket and cancels the jobs that startJobs
 * launched.
 */
class RadioSession {
    private val random: SecureRandom

    /**
     * Guards the state transitions in close and handlePunchAck, and the forward-only update of
     * keepAliveDeadline.
     */
    private val stateLock: Any

    private val state: MutableStateFlow<LinkState>
    private val stateView: StateFlow<LinkState>

    private val startTime: kotlin.Long

    @Volatile
    private var closeReason: CloseReason? = null
    @Volatile
    private var keepAliveDue: kotlin.Boolean = false
    private val crypto: LaneCipher
    @Volatile
    private var directPath = false

    /**
     * Completes once, with PunchEstablished when the first acknowledgement arrives or with
     * ChunkSendDone on close. Any later complete call leaves the first value in place.
     */
    private val sender: CompletableDeferred<Any>

    private val clock: () -> kotlin.Long

    private val natCheck: () -> kotlin.Boolean

    /**
     * Maps the random id carried in each punch to the clock time it was sent. Acks whose id is not
     * in this map are ignored.
     */
    private val pendingPingTimes: HashMap<kotlin.Long, kotlin.Long>

    private val pingLock: Any

    @Volatile
    private var lastAckTime: kotlin.Long

    @Volatile
    private var keepAliveDeadline: kotlin.Long = 0L

    @Volatile
    private var dataHandler: (kotlin.ByteArray) -> kotlin.Boolean

    /**
     * The subset of peers that counts as a host path, used for the upgrade punching and for route
     * stickiness.
     */
    private val hostLinks: ArrayList<LocalHostState>

    private val peers: List<LocalHostState>

    private val scope: CoroutineScope

    private val isHostRole: kotlin.Boolean

    private val socket: UdpSocket

    val routeListener: (CandidateType?, CandidateType, kotlin.Long) -> Unit

    @Volatile
    private var remoteAddress: Pair2<kotlin.ByteArray, Int>? = null
    @Volatile
    private var currentLinkType: CandidateType? = null
    @Volatile
    private var onHostPath: kotlin.Boolean = false
    @Volatile
    private var hostPathSince: kotlin.Long = 0L

    @Volatile
    private var linkEstablishedAt: kotlin.Long = 0L

    private val bytesSent: AtomicLong

    private val bytesReceived: AtomicLong

    @Volatile
    var lastInboundTime: kotlin.Long

    @Volatile
    private var lastSendTime: kotlin.Long

    @Volatile
    private var pingSentAt: kotlin.Long = 0L
    /**
     * Addresses learned from unsolicited punches while still PUNCHING, capped at 8. runPunchLoop
     * punches these alongside the known peers.
     */
    private val pendingAddresses: CopyOnWriteArrayList<Pair2<kotlin.ByteArray, Int>>
    /**
     * Completed with the receive time when a type 7 reply carries the matching nonce. Each entry
     * is removed as it completes.
     */
    private val pendingRequests: ConcurrentHashMap<kotlin.Long, CompletableDeferred<kotlin.Long>>
    /**
     * Completed by a type 6 packet with its receive time and whether its source differs from
     * remoteAddress.
     */
    private val pendingProbes: ConcurrentHashMap<kotlin.Long, CompletableDeferred<Pair2<kotlin.Long, kotlin.Boolean>>>
    private var launchedJobs: List<Job>

    /**
     * True when the socket's current network equals the network it was bound to.
     */
    val isOnSameNetwork: Boolean
        get() = socket.currentNetwork() == socket.boundNetwork

    constructor(
        id: String,
        socket: UdpSocket,
        crypto: LaneCipher,
        peers: List<LocalHostState>,
        scope: CoroutineScope,
        clock: () -> kotlin.Long,
        isHostRole: Boolean,
        natCheck: NatCheckClient,
        routeListener: RouteListener,
    ) {
        val random = SecureRandom()
        this.socket = socket
        this.crypto = crypto
        this.peers = peers
        this.scope = scope
        this.clock = clock
        this.isHostRole = isHostRole
        this.natCheck = natCheck
        this.routeListener = routeListener
        this.random = random

        stateLock = Any()
        state = MutableStateFlow(LinkState.PUNCHING)
        stateView = state.asStateFlow()

        startTime = clock()

        sender = CompletableDeferred()

        pendingPingTimes = HashMap()
        pingLock = Any()

        // Host relays, plus local peers that are on the socket's link
        hostLinks = peers.filterTo(ArrayList()) {
            // Local peers count only when the socket reports their address as on its link.
            // Host-type candidates always count.
            it.type == CandidateType.HOST || (it.isLocal() && socket.onLink(it.address))
        }
        // All three timers start at construction, so inactivity and reply checks measure from
        // session start until real traffic arrives.
        lastInboundTime = startTime
        lastSendTime = startTime
        lastAckTime = startTime

        // Until setDataHandler is called, incoming data packets are passed to a handler that drops
        // them.
        dataHandler = { false }
        pendingAddresses = CopyOnWriteArrayList()
        pendingRequests = ConcurrentHashMap()
        pendingProbes = ConcurrentHashMap()
        bytesReceived = AtomicLong()
        bytesSent = AtomicLong()
        launchedJobs = emptyList()
    }

    fun setDataHandler(handler: (kotlin.ByteArray) -> kotlin.Boolean) {
        dataHandler = handler
    }

    suspend fun awaitLifecycle(): Any = sender.await()

    fun getTrafficStats(): Pair2<kotlin.Long, kotlin.Long> = Pair2(bytesReceived.get(), bytesSent.get())

    /**
     * Only the first call has any effect, because a second call sees CLOSED under the lock and
     * returns.
     */
    fun close(reason: CloseReason = CloseReason.LOCAL, notify: kotlin.Boolean = true) {
        // Read outside the lock, so natCheck is never invoked while stateLock is held.
        val wasUp = state.value == LinkState.UP && natCheck()
        var previous: LinkState
        synchronized(stateLock) {
            previous = state.value
            if (previous == LinkState.CLOSED) {
                return
            }
            closeReason = reason
            // directPath ends up true only if the link was UP when close ran and natCheck returned
            // true.
            directPath = wasUp && previous == LinkState.UP
            state.value = LinkState.CLOSED
        }
        // The bye (type 4) goes out only for a link that was UP. The receiving side closes with
        // notify false, so no bye bounces back.
        if (notify && previous == LinkState.UP) {
            sendEncrypted(remoteAddress, byteArrayOf(4))
        }
        clock()
        sender.complete(ChunkSendDone())
        // cancel does not stop the current call, so the socket is still closed even when close
        // runs inside one of these jobs.
        launchedJobs.forEach { it.cancel(null) }
        runCatching { socket.close() }
    }

    fun getKeepAliveDue(): kotlin.Boolean = keepAliveDue

    fun getCloseReason(): CloseReason? = closeReason

    fun getDirectPath(): kotlin.Boolean = directPath

    fun getCurrentLinkType(): CandidateType? = currentLinkType

    fun getStateView(): StateFlow<LinkState> = stateView

    /**
     * Moves the deadline forward only. At clock 1000 the new deadline is 26000, and an earlier
     * deadline of 30000 would be kept.
     */
    fun extendKeepAliveDeadline() {
        val newDeadline = clock() + KEEPALIVE_GRACE_MS
        synchronized(stateLock) {
            if (newDeadline > keepAliveDeadline) {
                keepAliveDeadline = newDeadline
            }
        }
    }

    /**
     * Returns null unless the link is UP, the keep-alive deadline has passed and natCheck is
     * false. Otherwise it returns the later of the last ack and the deadline, so lastAck 30000
     * with deadline 26000 gives 30000.
     */
    fun nextProbeTime(): kotlin.Long? {
        if (stateView.value != LinkState.UP) return null
        if (clock() < keepAliveDeadline) return null
        if (natCheck()) return null
        return maxOf(lastAckTime, keepAliveDeadline)
    }

    /**
     * Ignored unless UP. Marks the peer as having replied now and sets the keep-alive flag.
     */
    fun recordActivity() {
        if (stateView.value != LinkState.UP) return
        lastAckTime = clock()
        keepAliveDue = true
    }

    /**
     * The second argument is the random punch id echoed back, not a time. Only the first ack while
     * PUNCHING raises the link. Later acks from host links return at the state check, and the
     * route switch for them happens in receiveLoop.
     */
    fun handlePunchAck(from: Pair2<kotlin.ByteArray, Int>, sentAt: kotlin.Long) {
        val pingSent =
            synchronized(pingLock) { pendingPingTimes[sentAt] } ?: return
        val linkPeer =
            peers.find { it.address.contentEquals(from.first) &&
                it.port == from.second }
        synchronized(stateLock) {
            if (state.value != LinkState.PUNCHING) return
            remoteAddress = from
            currentLinkType = linkPeer?.type
            onHostPath = linkPeer != null && hostLinks.contains(linkPeer)
            if (onHostPath) hostPathSince = clock()
            linkEstablishedAt = clock()
            lastAckTime = clock()
            state.value = LinkState.UP
        }
        clock()
        // The reported delay is the time since that particular punch was sent, for example ack at
        // 1350 for a punch sent at 1200 gives 150.
        sender.complete(
            PunchEstablished(linkPeer?.type, clock() - pingSent)
        )
        // Forgetting every outstanding id once a host path is taken makes any remaining acks be
        // ignored.
        if (onHostPath) {
            synchronized(pingLock) { pendingPingTimes.clear() }
        }
    }

    fun sendPunch(address: Pair2<kotlin.ByteArray, Int>) {
        // A random 64-bit id keys the send time. The peer echoes the id back in its ack.
        val sentAt = random.nextLong()
        synchronized(pingLock) {
            pendingPingTimes[sentAt] = clock()
        }
        // Punch layout: type byte 1 followed by the id as 8 big-endian bytes, 9 bytes in all.
        sendEncrypted(address, byteArrayOf(1) + toBytes(sentAt))
    }

    /**
     * Gives up after 10 s without a path and closes with NO_PATH and no bye. Peers are re-punched
     * every 200 ms for the first 2 s, then every 500 ms. At elapsed 2500 the wait is 500 ms.
     */
    suspend fun runPunchLoop() {
        while (scope.isActive && state.value == LinkState.PUNCHING) {
            val elapsed = clock() - startTime
            if (elapsed >= 10_000L) {
                close(CloseReason.NO_PATH, false)
                return
            }
            peers.forEach { peer ->
                sendPunch(Pair2(peer.address, peer.port))
            }

            pendingAddresses.forEach {
                sendPunch(it)
            }
            val interval = if (elapsed < 2000) {
                PUNCH_FAST_INTERVAL_MS
            } else {
                PUNCH_SLOW_INTERVAL_MS
            }
            delay(interval)
        }
        // The loop also ends on CLOSED or cancellation. Host upgrade and keep-alive run only when
        // it ended because the link came up.
        if (state.value == LinkState.UP) {
            punchHostLinks()
            keepAliveLoop()
        }
    }

    suspend fun receiveLoop() {
        // Null receives, packets that fail decryption or replay checks, and empty plaintexts are
        // skipped without touching any timers.
        while (scope.isActive && state.value != LinkState.CLOSED) {
            val packet =
                socket.receive(1000) ?: continue
            val plaintext = decryptPacket(packet) ?: continue
            if (plaintext.isEmpty()) continue
            // Counts the full datagram size, and only for packets that decrypted and were
            // accepted.
            bytesReceived.addAndGet(packet.data.size.toLong())
            lastInboundTime = clock()

            // Any accepted packet resets pingSentAt to 0, which disables the pong-timeout check in
            // keepAliveLoop.
            pingSentAt = 0L
            val source = Pair2(packet.address, packet.port)
            val type = plaintext[0]
            // A type byte plus one 8-byte value. Types 1 and 2 are handled only at this exact
            // size.
            val validPayload = plaintext.size == 9
            if (type == 1.toByte()) {
                if (validPayload) {
                    // Every well-formed punch is answered with a type 2 ack carrying the same 8
                    // bytes, even once the link is UP.
                    sendEncrypted(
                        source,
                        byteArrayOf(2) + plaintext.copyOfRange(1, plaintext.size),
                    )
                    // A punch from an unknown address during punching is remembered (at most 8)
                    // and punched back at once, so both directions open.
                    if (state.value == LinkState.PUNCHING && pendingAddresses.size < 8) {
                        val isKnown = peers.any { it.address.contentEquals(source.first) && it.port == source.second }
                        if (!isKnown) {
                            val alreadyPending = pendingAddresses.any { it.first.contentEquals(source.first) && it.second == source.second }
                            if (!alreadyPending) {
                                pendingAddresses.add(source)
                                sendPunch(source)
                            }
                        }
                    }
                }
            } else if (type == 2.toByte()) {
                if (validPayload) {
                    handlePunchAck(source, readLong(1, plaintext))
                }
            } else if (type == 4.toByte()) {
                close(CloseReason.BYE, false)
                return
            } else if (type == 5.toByte()) {
                // Data is delivered only while UP. In the host role a data packet also counts as a
                // reply for the keep-alive deadline.
                if (state.value == LinkState.UP) {
                    if (isHostRole) {
                        lastAckTime = clock()
                        keepAliveDue = true
                    }
                    dataHandler(plaintext.copyOfRange(1, plaintext.size))
                }
            } else if (state.value == LinkState.UP) {
                // A type 6 probe gets a type 7 reply with the same nonce. rebound reports whether
                // it came from somewhere other than the current remote address.
                if (type == 6.toByte()) {
                    if (plaintext.size == 9) {
                        val nonce = readLong(1, plaintext)
                        val current = remoteAddress
                        val rebound =
                            current != null && (
                                !current.first.contentEquals(packet.address) ||
                                    current.second !=
                                    packet.port
                            )
                        sendEncrypted(source, byteArrayOf(7) + toBytes(nonce))
                        pendingProbes.remove(nonce)?.complete(Pair2(clock(), rebound))
                    }
                } else if (type == 7.toByte()) {
                    if (plaintext.size == 9) {
                        val nonce = readLong(1, plaintext)
                        pendingRequests.remove(nonce)?.complete(clock())
                    }
                } else if (type == 8.toByte() && plaintext.size == 17) {
                    val delayMs = readLong(1, plaintext)
                        .coerceIn(0L, MAX_KEEP_ALIVE_MS)
                    val nonce = readLong(9, plaintext)
                    scope.launch { keepAliveLoop(delayMs, nonce) }
                }
            }

            // Route tracking runs for every accepted packet except punches while UP. The remote
            // address follows the traffic source unless a host path was used recently.
            if (state.value == LinkState.UP && plaintext[0] != 1.toByte()) {
                val hostPeer = peers.find { it.address.contentEquals(source.first) && it.port == source.second }
                val arrivedOnHost = if (hostPeer != null && hostLinks.contains(hostPeer)) {
                    hostPeer
                } else {
                    null
                }
                val now = clock()
                if (arrivedOnHost != null) hostPathSince = now
                // Stay on a host path for a while before following traffic elsewhere
                val onHostRecently =
                    onHostPath &&
                        now - hostPathSince < HOST_PATH_STICKINESS_MS
                // With hostPathSince 10000, a non-host packet at 12000 is within 3000 ms and
                // leaves the route alone. At 13500 the route moves to its source and onHostPath
                // turns false.
                if (arrivedOnHost != null || !onHostRecently) {
                    val previousType = currentLinkType
                    val previousOnHostPath = onHostPath
                    remoteAddress = source
                    currentLinkType = hostPeer?.type
                    onHostPath = arrivedOnHost != null
                    // The listener fires only on moving onto a host path. It receives the old
                    // type, the host type and the ms since the link came up.
                    if (arrivedOnHost != null && !previousOnHostPath) {
                        routeListener(
                            previousType,
                            arrivedOnHost.type,
                            now - linkEstablishedAt,
                        )
                    }
                }
            }
        }
    }

    // Packet layout: type byte 1, 8-byte big-endian counter, AES-GCM ciphertext and tag
    private fun decryptPacket(packet: Datagram): kotlin.ByteArray? {
        val data = packet.data
        val length = data.size
        // 25 bytes is the minimum: 1 header byte, 8 counter bytes and a 16-byte tag with empty
        // ciphertext.
        if (length < 25 || data[0] != 1.toByte()) return null
        var counter = 0L
        for (i in 1 until 9) {
            counter = counter shl 8 or (data[i].toLong() and 0xffL)
        }
        // Counters are limited to 48 bits
        if (counter < 0L || counter >= 281474976710656L) return null
        // The early check avoids decrypting obvious replays. The window is checked again after
        // decryption, since another thread may accept the same counter in between.
        val fresh = synchronized(crypto.windowLock) {
            val highest = crypto.lastSequence
            // Stale means within the window and already seen, or 1024 or more behind the highest
            // counter.
            !(counter <= highest && (highest - counter >= 1024L || crypto.isSeen(counter)))
        }
        if (!fresh) return null
        val plaintext = try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val key = crypto.keyB
            val nonce = ByteArray(12)
            // The 12-byte nonce holds the counter big-endian in its last 8 bytes, with the first 4
            // bytes zero.
            for (i in 0 until 8) {
                nonce[11 - i] = (counter ushr (i shl 3)).toByte()
            }
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, nonce))
            // Both the header byte and the cipher's associated data are authenticated, so a
            // changed header fails the tag check.
            cipher.updateAAD(data, 0, 1)
            cipher.updateAAD(crypto.associatedData)
            // Decrypts everything after the counter, tag included. A bad tag throws and the packet
            // is dropped.
            cipher.doFinal(data, 9, length - 9)
        } catch (e: GeneralSecurityException) {
            return null
        }
        // Record the counter in the 1024-entry replay window
        val accepted = synchronized(crypto.windowLock) {
            val highest = crypto.lastSequence
            // With highest 100 and counter 103, bits 101 and 102 are cleared and bit 103 is set. A
            // jump of 1024 or more clears the whole window.
            if (counter > highest) {
                if (counter - highest >= 1024L) {
                    val window = crypto.seenBitmap
                    window.fill(0L, 0, window.size)
                } else {
                    for (skipped in highest + 1L until counter) {
                        val bit = (skipped % 1024L).toInt()
                        crypto.seenBitmap[bit / 64] = crypto.seenBitmap[bit / 64] and (1L shl bit % 64).inv()
                    }
                }
                crypto.lastSequence = counter
                val bit = (counter % 1024L).toInt()
                crypto.seenBitmap[bit / 64] = crypto.seenBitmap[bit / 64] or (1L shl bit % 64)
                true
            } else if (highest - counter >= 1024L || crypto.isSeen(counter)) {
                false
            } else {
                val bit = (counter % 1024L).toInt()
                crypto.seenBitmap[bit / 64] = crypto.seenBitmap[bit / 64] or (1L shl bit % 64)
                true
            }
        }
        return if (accepted) plaintext else null
    }

    /**
     * Returns false for a null address or a failed encryption. The send time and byte count are
     * updated whenever encryption succeeds, even if socket.send then reports false.
     */
    private fun sendEncrypted(address: Pair2<kotlin.ByteArray, Int>?, plaintext: kotlin.ByteArray): kotlin.Boolean {
        if (address == null) return false
        val hostBytes = address.first
        val port = address.second
        val ciphertext =
            runCatching { crypto.encrypt(plaintext) }.getOrNull()
                ?: return false
        lastSendTime = clock()
        bytesSent.addAndGet(ciphertext.size.toLong())
        return socket.send(port, hostBytes, ciphertext)
    }

    /**
     * The two jobs listed here are what close cancels. Type 8 echo coroutines end through their
     * own watch for CLOSED.
     */
    fun startJobs() {
        launchedJobs = listOf(
            scope.launch { runPunchLoop() },
            scope.launch { receiveLoop() },
        )
    }

    /**
     * For up to 1000 ms after the link came up, host links are punched every 200 ms until one
     * becomes the route. Pending punch ids are then forgotten, so late acks are ignored.
     */
    private suspend fun punchHostLinks() {
        val hostProbeDeadline = linkEstablishedAt + HOST_UPGRADE_WINDOW_MS
        while (scope.isActive && state.value == LinkState.UP &&
            !onHostPath && hostLinks.isNotEmpty() && clock() < hostProbeDeadline
        ) {
            hostLinks.forEach { link ->
                sendPunch(Pair2(link.address, link.port))
            }

            delay(HOST_PUNCH_INTERVAL_MS)
        }
        synchronized(pingLock) { pendingPingTimes.clear() }
    }

    /**
     * Before the keep-alive deadline only inactivity counts. After it, the time since the later of
     * the last ack and the deadline must stay under 180000 ms, or the link closes as IDLE with a
     * bye.
     */
    private suspend fun keepAliveLoop() {
        while (scope.isActive && state.value == LinkState.UP) {
            val now = clock()
            val deadline = keepAliveDeadline
            val inboundBase =
                if (now >= deadline) {
                    // Past the deadline, inactivity is measured from no earlier than the deadline
                    // itself.
                    lastInboundTime.coerceAtLeast(deadline)
                } else {
                    lastInboundTime
                }
            val inactiveFor = now - inboundBase
            val timeout =
                if (now < deadline) {
                    INACTIVITY_TIMEOUT_MS - inactiveFor
                } else {
                    // A true natCheck counts as a fresh reply, which holds off the IDLE close.
                    if (natCheck()) lastAckTime = now
                    val sinceReply =
                        now - maxOf(lastAckTime, deadline)
                    if (sinceReply >= REPLY_DEADLINE_MS) {
                        close(CloseReason.IDLE)
                        return
                    }
                    // With now 100000, deadline 26000, lastAck 50000 and inbound at 99000,
                    // sinceReply is 50000, giving min(199000, 130000).
                    minOf(
                        INACTIVITY_TIMEOUT_MS - inactiveFor,
                        REPLY_DEADLINE_MS - sinceReply,
                    )
                }
            // Silence closes without a bye, since the peer is presumed unreachable.
            if (
                (pingSentAt != 0L && now - pingSentAt >= PONG_TIMEOUT_MS) ||
                inactiveFor >= INACTIVITY_TIMEOUT_MS
            ) {
                close(CloseReason.SILENT, false)
                return
            }
            val idleFor = now - lastSendTime
            // After 90000 ms without sending anything, a type 3 heartbeat goes out.
            if (idleFor >= HEARTBEAT_INTERVAL_MS) {
                sendEncrypted(remoteAddress, byteArrayOf(3))
            }
            val nextWake = minOf(
                timeout,
                HEARTBEAT_INTERVAL_MS - (
                    clock() - lastSendTime
                    ),
            )
            // Sleeps until the nearest timeout or heartbeat, clamped to 250..5000 ms, so the
            // checks rerun at least every 5 s.
            delay(nextWake.coerceIn(KEEPALIVE_MIN_INTERVAL_MS, KEEPALIVE_MAX_INTERVAL_MS))
        }
    }

    private suspend fun keepAliveLoop(delayMs: kotlin.Long, nonce: kotlin.Long) {
        // Waits out the delay, but ends at once if the link closes first.
        if (withTimeoutOrNull(delayMs) { stateView.first { it == LinkState.CLOSED } } != null) return
        // Checked again because the link may have closed just as the delay ran out.
        if (state.value != LinkState.UP) return
        // Echoes the nonce as type 8 with no delay field.
        sendEncrypted(remoteAddress, byteArrayOf(8) + toBytes(nonce))
    }

    /** Sends [data] over the link as one data packet (type 5); false before the link has a path. */
    fun send(data: kotlin.ByteArray): kotlin.Boolean = sendEncrypted(remoteAddress, byteArrayOf(5) + data)

    /** Keeps [transport] for the link's life: once the link closes, so does the stream over it. */
    suspend fun run(transport: FetchSource) {
        // Suspends until the link reaches CLOSED. If it is already closed, it returns at once.
        stateView.first { it == LinkState.CLOSED }
        transport.close()
    }

    /** A link's state: punching for a path, up, or closed for good. */
    enum class LinkState {
        PUNCHING,
        UP,
        CLOSED,
    }

    /**
     * Durations are in milliseconds: they are passed to delay and compared with differences of
     * clock().
     */
    companion object {
        private const val KEEPALIVE_GRACE_MS = 25_000L
        private const val PUNCH_FAST_INTERVAL_MS = 200L
        private const val PUNCH_SLOW_INTERVAL_MS = 500L
        private const val MAX_KEEP_ALIVE_MS = 600_000L
        private const val HOST_PATH_STICKINESS_MS = 3_000L
        private const val HOST_UPGRADE_WINDOW_MS = 1_000L
        private const val HOST_PUNCH_INTERVAL_MS = 200L
        private const val INACTIVITY_TIMEOUT_MS = 200_000L
        private const val REPLY_DEADLINE_MS = 180_000L
        private const val PONG_TIMEOUT_MS = 65_000L
        private const val HEARTBEAT_INTERVAL_MS = 90_000L
        private const val KEEPALIVE_MIN_INTERVAL_MS = 250L
        private const val KEEPALIVE_MAX_INTERVAL_MS = 5_000L

        // Reads an 8-byte big-endian value starting at offset
        fun readLong(offset: Int, bytes: kotlin.ByteArray): kotlin.Long {
            // Needs offset + 8 bytes available. The callers guarantee this by checking for lengths
            // of 9 or 17.
            var value = 0L
            for (i in offset until offset + 8) {
                value = value shl 8 or (bytes[i].toLong() and 0xffL)
            }
            return value
        }

        // Writes the value as 8 big-endian bytes
        fun toBytes(value: kotlin.Long): kotlin.ByteArray =
            kotlin.ByteArray(8) { i -> (value ushr ((7 - i) * 8)).toByte() }
    }
}
