/*
 * Runs a mesh transport over Wi-Fi Aware. start launches runLoop, which wakes on wakeChannel or
 * after a computed interval and then attaches, probes, publishes, subscribes, or claims one
 * discovered peer and requests a data path to it; radio work is posted to the callbackHandler
 * thread. onMessageReceived turns tagged discovery frames into envelopes emitted on inbound, and
 * turns timestamped tokens into knownPeers routes. Established links become PeerEntry records in
 * activeCallbacks through addPeer, each watched by monitorPeer and removed by dropPeer, while the
 * lock-guarded pending, discovered and backoff maps decide which peer may be requested next. Small
 * envelopes travel as discovery messages, bulk bytes and files through a linked session's command
 * channel, and stop tears all of it down.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.aware.DiscoverySession
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.PublishConfig
import android.net.wifi.aware.PublishDiscoverySession
import android.net.wifi.aware.SubscribeConfig
import android.net.wifi.aware.SubscribeDiscoverySession
import android.net.wifi.aware.WifiAwareManager
import android.net.wifi.aware.WifiAwareNetworkSpecifier
import android.net.wifi.aware.WifiAwareSession
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import app.valtalio.knit.mesh.protocol.Protocol
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Mesh transport over Wi-Fi Aware: peers are discovered with publish/subscribe, small frames travel
 * as discovery messages and established links carry wire envelopes over a per-peer data path.
 */
class WifiAwareTransport(
    context: Context,
    val store: IdSource,
    val scope: CoroutineScope,
    val metrics: KeyManager,
    val radioMonitor: PoolStateHolder,
    val clock: TimeProvider,
    val eventSink: SettingsStore,
) : MeshTransport {
    companion object {
        /**
         * The SHA-256 digest of a fixed seed string, so every device running this code derives the
         * same 32-byte key. Both the initiator specifier in runLoop and the responder specifier in
         * startResponder set it, and a data path forms only when the two sides use the same key.
         */
        val PMK: ByteArray = MessageDigest.getInstance("SHA-256")
            .digest("PMK_SEED_PLACEHOLDER".toByteArray())
    }

    /**
     * Never changes; isEnabled only returns it.
     */
    val enabled = true

    /** Set once attach failures exhaust the budget; cleared by [resume] and [stop]. */
    @Volatile var attachBlocked = false

    /**
     * connect proceeds only while this is true and then clears it, and disconnect proceeds only
     * while it is false and then sets it. Repeated calls of either one are therefore ignored until
     * the other has run, and stop clears the flag.
     */
    @Volatile var active = false
    var initialized = false
    /**
     * Selects which idle pairing step runLoop takes. When true it posts action 1 gated on
     * lastPublishMs; when false it posts action 3 gated on lastSubscribeMs.
     */
    @Volatile var publishRetryPending = false
    /**
     * Must be assigned before publishConfig, runLoop's candidate filter, buildPeerStates or token
     * handling in onMessageReceived reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localNodeId: String
    /**
     * Gates instant publish and subscribe on API 33 and above, runLoop's 25-second pairing
     * interval, and its alternating publish/subscribe branch.
     */
    var pairingEnabled = false
    val supportsRelayFlag = true

    override val id: TransportKind = TransportKind.WifiAware
    // Discovery messages reach known peers that have no data path yet, so a relay always goes
    // through; the data path is the mesh's fast link and carries attachments.
    override val isFast: Boolean get() = supportsRelayFlag
    override val isFastLink: Boolean get() = true
    override val isHolder: Boolean get() = true

    /**
     * The application context is kept so that this long-lived transport, which also registers and
     * unregisters a receiver with it, does not hold an Activity.
     */
    val context: Context = context.applicationContext
    /**
     * getSystemService returns null where the service is absent, so the cast is nullable;
     * awareSupported folds that into a single flag.
     */
    val awareManager = this.context.getSystemService(Context.WIFI_AWARE_SERVICE) as WifiAwareManager?
    val connectivity = this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Built from a fixed prefix and Build.FINGERPRINT, so it is the same for every device running
     * the same build.
     */
    val deviceId = "22:${Build.FINGERPRINT}"
    /** True when the device has a Wi-Fi Aware manager and the Wi-Fi Aware hardware feature. */
    val awareSupported: Boolean =
        awareManager != null &&
            this.context.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_AWARE)

    /**
     * Holds the infos of linked sessions only; publishPeerSet rewrites it and collectPeers copies
     * it.
     */
    private val _peerStates = MutableStateFlow<Set<PeerInfo>>(emptySet())
    override val peerState: StateFlow<Set<PeerInfo>> = _peerStates.asStateFlow()
    /**
     * Holds linked peers plus recently seen unlinked ones; pruneStalePeers rebuilds it.
     */
    private val _routes = MutableStateFlow<Set<PeerInfo>>(emptySet())
    override val dataPeers: StateFlow<Set<PeerInfo>> = _routes.asStateFlow()
    private val _peerStatus = MutableStateFlow(AdapterState.Healthy)
    override val healthState: StateFlow<AdapterState> = _peerStatus.asStateFlow()
    /**
     * The extra buffer lets tryEmit from the handler thread return at once. Once 256 envelopes
     * wait on a slow collector, tryEmit returns false and handleEnvelope drops the envelope
     * without notice.
     */
    private val envelopeEvents = MutableSharedFlow<InboundEnvelope>(extraBufferCapacity = 256)
    override val inbound: SharedFlow<InboundEnvelope> = envelopeEvents.asSharedFlow()
    private val relayEvents = MutableSharedFlow<RelayEnvelope>(extraBufferCapacity = 32)
    override val outbound: SharedFlow<RelayEnvelope> = relayEvents.asSharedFlow()
    private val ackEvents = MutableSharedFlow<String>(extraBufferCapacity = 32)
    override val events: SharedFlow<String> = ackEvents.asSharedFlow()
    /**
     * A dedicated looper thread. Network callbacks, discovery callbacks and every TransportAction
     * posted through postToHandler run on it one at a time, in post order.
     */
    val callbackHandler = Handler(HandlerThread("wifi-aware-cb").apply { start() }.looper)
    /**
     * On API 33 and above the hardware limit is read from the Aware characteristics. A throw, a
     * null result or a non-positive value falls back to 255, and older releases always use 255; a
     * reported 0, for example, fails takeIf and yields 255.
     */
    val maxServiceInfoLength = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        runCatching {
            awareManager?.characteristics?.maxServiceSpecificInfoLength
        }.getOrNull()?.takeIf { it > 0 } ?: 255
    } else {
        255
    }

    @Volatile var session: WifiAwareSession? = null
    @Volatile var publishSession: PublishDiscoverySession? = null
    @Volatile var subscribeSession: SubscribeDiscoverySession? = null
    /**
     * subscribing keeps at most one subscribe call in flight. startSubscribe sets it with
     * compareAndSet, and only a failed subscribe or stop sets it back to false.
     */
    val attaching = AtomicBoolean(false)
    val subscribing = AtomicBoolean(false)
    val restartPending = AtomicBoolean(false)
    @Volatile var attachGeneration = 0
    @Volatile var attachStartedAtMs = 0L
    /**
     * Counts every attach failure since construction. stop and connect reset attachStreak but
     * never this, so the budget checked by MeshBackoff.isTotalExhausted spans the whole process.
     */
    @Volatile var attachAttemptsTotal = 0
    @Volatile var lastAttachStartMs = 0L
    /**
     * Consecutive attach failures. It feeds MeshBackoff.attachDelay and isStreakExhausted, and
     * connect and stop zero it.
     */
    @Volatile var attachStreak = 0
    /**
     * An elapsedRealtime deadline. While there is no session, runLoop waits until it, though never
     * less than 3 seconds.
     */
    @Volatile var nextAttachAtMs = 0L
    @Volatile var awareAvailable: Boolean? = null
    @Volatile var publishStartedAtMs = 0L
    @Volatile var subscribeStartedAtMs = 0L
    @Volatile var retryCount = 0

    /**
     * Server socket the responder advertises to subscribers. Owned alongside [responderCallback];
     * lives and dies with the publish session.
     */
    @Volatile var responderSocket: ServerSocket? = null
    /**
     * A non-null value marks the responder as running, so startResponder returns early;
     * stopResponder unregisters it and sets it back to null.
     */
    @Volatile var responderCallback: ResponderCallback? = null
    @Volatile var responderWatchJob: Job? = null

    /** Active per-peer data-path links, keyed by peer id. */
    val activeCallbacks = ConcurrentHashMap<String, PeerEntry>()
    /**
     * Passed to every PeerWire that addPeer creates.
     */
    val linkEvents = LinkEventHandler(this, 11)

    /**
     * Guards the plain HashMap and HashSet fields below and pendingConnects. activeCallbacks is
     * concurrent, but it is also read under this lock where its state must agree with
     * pendingPeers.
     */
    val lock = Any()
    /**
     * Peers with a data-path request in flight. runLoop's claim adds a peer, and addPeer or
     * releaseConnection removes it; while the set is non-empty, no new request starts.
     */
    val pendingPeers = HashSet<String>()
    /**
     * Candidates for runLoop's initiator pick. releaseConnection removes a peer after an early
     * timeout, so that peer must be rediscovered before it is tried again.
     */
    val discoveredPeers = HashMap<String, DiscoveredPeer>()
    /**
     * Per-peer elapsedRealtime deadlines before which runLoop will not request a data path.
     * dropPeer sets one for outbound links, releaseConnection sets one after a failure, and
     * addPeer clears it.
     */
    val backoffUntil = HashMap<String, Long>()
    /**
     * Consecutive timed-out requests per peer, fed to MeshBackoff.computeLongBackoff. addPeer
     * clears the count; a request that ends without a timeout leaves it unchanged.
     */
    val failureCounts = HashMap<String, Int>()
    val lastRequestTimes = HashMap<String, Long>()
    /**
     * Any positive value blocks new claims in runLoop and counts as activity in hasActivePeers.
     * releasePendingConnect never lets it go below zero.
     */
    var pendingConnects = 0
    @Volatile var phase = 1
    /**
     * addPeer sets it when an inbound link arrives, and a successful responder request clears it.
     * runLoop's probe (action 7) fires only while it is true.
     */
    @Volatile var radioIdle = false
    /**
     * Keyed by node id. Tokens call recordValue, a stale outbound link calls recordAttempt, and
     * shouldRelay asks canRetry.
     */
    val seenCache = BackoffTracker()
    val routeTable = RouteTable()
    /**
     * blockedPeers is replaced whole by setBlockedPeers, so readers see either the old set or the
     * new one.
     */
    @Volatile var blockedPeers: Set<String> = emptySet()
    @Volatile var allowedPeers: Set<String> = emptySet()
    /**
     * Tells an unset allow list apart from an empty one. Once the list is set, buildPeerStates
     * marks a peer allowed only when it is linked or listed.
     */
    @Volatile var allowListSet = false

    /**
     * Maps a node id to the discovery session and handle its token arrived on. Each send failure
     * removes the entry until the peer sends a token again.
     */
    val knownPeers = ConcurrentHashMap<String, PeerWireRoute>()
    /**
     * Supplies a fresh discovery message id for every sendMessage call.
     */
    val messageIds = AtomicInteger()
    val sendCounter = AtomicInteger()
    /**
     * Reassembles tag-4 fragments per PeerRef and hands back a frame once it is complete.
     */
    val reassembler = ExpiringCache(ElapsedRealtimeSource.INSTANCE, TransportFunction(this, 1), 6)
    /**
     * elapsedRealtime of the last evidence that a node is present. pruneStalePeers removes entries
     * older than 150 seconds.
     */
    val lastSeenMs = ConcurrentHashMap<String, Long>()
    /**
     * Holds the richest known info per node; see the merge rule in sendEnvelopeToPeer.
     */
    val peerInfos = ConcurrentHashMap<String, PeerInfo>()
    /**
     * Binds a discovery-level PeerRef to a node id, so frames that arrive on a handle can be
     * attributed to a node.
     */
    val identityResolver = PeerIdentityMap(20)
    /**
     * CONFLATED keeps at most one pending wake, so any number of trySend or send calls before
     * runLoop's next receive cost one pass, and none of them suspends.
     */
    val wakeChannel = Channel<Unit>(Channel.CONFLATED)
    @Volatile var lastPeerChangeMs = 0L
    @Volatile var lastProbeMs = 0L
    @Volatile var lastPublishMs = 0L
    @Volatile var lastRetryMs = 0L
    @Volatile var lastSubscribeMs = 0L
    /**
     * stop cancels all six of these jobs.
     */
    var lastTickMs = 0L
    var connectJob: Job? = null
    var discoveryJob: Job? = null
    var keepaliveJob: Job? = null
    var cleanupJob: Job? = null
    var retryJob: Job? = null
    var timeoutJob: Job? = null

    /**
     * Lets stop unregister awareStateReceiver only while it is registered.
     */
    var receiverRegistered = false

    val subscribeCallback = SubscribeCallback(this)
    val awareStateReceiver = AwareStateReceiver(this, 1)

    /**
     * Drops the link to [peerId]. An outbound link is kept from reconnecting for [backoffMs];
     * with [reconnect] a lost inbound link may trigger a handler action when no inbound links remain.
     */
    fun dropPeer(peerId: String, backoffMs: Long = 5_000L, reconnect: Boolean = false) {
        // Returns when the peer has no link, so a second drop of the same peer is a no-op. The
        // entry is removed before close, so monitorPeer's identity check sees that it is gone.
        val entry = activeCallbacks.remove(peerId) ?: return
        // close cancels the entry's monitor job and closes its session.
        entry.close()
        val wasOutbound = entry.isOutbound
        val callback = entry.callback
        if (callback != null) {
            // Unregisters the outbound callback 750 ms later on the handler thread, after close
            // has run. Any throw, such as for a callback that is already unregistered, is
            // swallowed.
            callbackHandler.postDelayed({
                try {
                    connectivity.unregisterNetworkCallback(callback)
                } catch (_: Throwable) {
                }
            }, 750L)
        }
        // Only outbound links get a backoff. With the default 5000 ms, a drop at elapsed 100_000
        // keeps runLoop from picking this peer before 105_000, while monitorPeer passes 0 and adds
        // none.
        if (entry.isOutbound && backoffMs > 0L) {
            synchronized(lock) {
                backoffUntil[peerId] = SystemClock.elapsedRealtime() + backoffMs
            }
        }
        // runLoop's claim waits 1.5 seconds after this moment before it requests another data
        // path.
        lastPeerChangeMs = SystemClock.elapsedRealtime()
        scope.launch { wakeChannel.send(Unit) }
        publishPeerSet()
        // The low-power case applies only when an inbound link is lost with reconnect set, no
        // inbound link or pending connect remains, and PeerPolicy.isPowerLow holds; it then posts
        // action 4.
        if (!wasOutbound) {
            val noInboundLinks = synchronized(lock) {
                activeCallbacks.values.all { it.isOutbound } && pendingConnects == 0
            }
            if (noInboundLinks && reconnect &&
                PeerPolicy.isPowerLow(buildPeerStates(SystemClock.elapsedRealtime(), clock.now(), false))
            ) {
                postToHandler(TransportAction(this, 4))
                return
            }
        }
    }

    fun publishConfig(): PublishConfig {
        // The advertisement is Protocol.advertise(localNodeId) followed by a timestamped key, sent
        // as UTF-8 service-specific info.
        val info = Protocol.advertise(localNodeId) + KnitUtil.formatTimestampedKey(clock.now())
        val builder = PublishConfig.Builder()
            .setServiceName("_knitmesh1._tcp")
            .setServiceSpecificInfo(info.encodeToByteArray())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && pairingEnabled) {
            AwareCompat.enableInstantPublish(builder)
        }
        return builder.build()
    }

    fun announceToKnownPeers() {
        // Iterates over a copy of the keys because publishAnnounce removes a route whose send
        // throws.
        for (peerId in knownPeers.keys.toList()) {
            publishAnnounce(peerId)
        }
    }

    /**
     * Takes clock.now() time, not elapsedRealtime, since seenCache is keyed on wall-clock values.
     * A blocked peer is never eligible.
     */
    fun shouldRelay(
        now: Long,
        peerId: String,
    ): Boolean = peerId !in blockedPeers && seenCache.canRetry(now, peerId)

    /** Waits for a wake-up or the computed interval, then picks the next discovery or connect step. */
    suspend fun runLoop() {
        while (true) {
            if (!scope.isActive) return
            // With no session the wait is either 120 s when attach is blocked or the time left
            // until nextAttachAtMs, floored at 3 s. With a session it is 8, 3, 25 or 120 s,
            // doubled when the device is neither interactive nor charging, so for example 8 s
            // becomes 16 s.
            val interval = when {
                session == null && attachBlocked -> 120_000L
                session == null -> max(3_000L, nextAttachAtMs - SystemClock.elapsedRealtime())
                else -> {
                    val now = clock.now()
                    val base = when {
                        knownPeers.isEmpty() -> 8_000L
                        PeerPolicy.isFresh(buildPeerStates(SystemClock.elapsedRealtime(), now, false)) -> 3_000L
                        pairingEnabled && hasIdlePeers() -> 25_000L
                        else -> 120_000L
                    }
                    val radioState = radioMonitor.state.value as PowerState
                    if (!radioState.interactive && !radioState.charging) {
                        base * 2L
                    } else {
                        base
                    }
                }
            }
            // Returns null on timeout; a wake and a timeout lead to the same pass.
            withTimeoutOrNull(interval) { wakeChannel.receive() }

            // Runs on every pass, so lastSeenMs and the route set age out even when no radio step
            // follows.
            pruneStalePeers()
            val nowMs = SystemClock.elapsedRealtime()
            if (!awareSupported) continue
            // Without a session, posts action 8 when lastRetryMs is 0 or at least 2 s old. Taking
            // the older branch also zeroes lastRetryMs, so the next passes post again until
            // something sets it. With lastRetryMs 10_000, a pass at 11_000 skips and a pass at
            // 12_500 posts.
            if (session == null) {
                val lastRetry = lastRetryMs
                if (lastRetry == 0L || nowMs - lastRetry >= 2_000L) {
                    if (lastRetry != 0L) lastRetryMs = 0L
                    postToHandler(TransportAction(this, 8))
                }
            } else if (!hasActivePeers()) {
                if (
                    radioIdle &&
                    PeerPolicy.isStarved(buildPeerStates(SystemClock.elapsedRealtime(), clock.now(), false)) &&
                    nowMs - lastProbeMs > 20_000L
                ) {
                    // lastProbeMs spaces probes at least 20 seconds apart.
                    lastProbeMs = nowMs
                    postToHandler(TransportAction(this, 7))
                } else {
                    val now = clock.now()
                    val elapsedNow = SystemClock.elapsedRealtime()
                    // The peer with the higher node id initiates the data path.
                    val candidate = synchronized(lock) {
                        discoveredPeers.entries
                            .filter { (peerId, _) ->
                                if (localNodeId > peerId && peerId !in activeCallbacks.keys) {
                                    val until = backoffUntil[peerId]
                                    !(until != null && elapsedNow < until) &&
                                        (routeTable.isWanted(peerId) || shouldRelay(now, peerId))
                                } else {
                                    false
                                }
                            }
                            .minWithOrNull(
                                compareBy<Map.Entry<String, DiscoveredPeer>>(
                                    PeerRank(this, now, 2),
                                    TransportFunction(this, 0),
                                ),
                            )
                            ?.let { it.key to it.value }
                    }
                    if (candidate == null) {
                        // With no candidate, the check includes discovered peers when judging
                        // staleness, and a stale view re-publishes at most every 15 seconds.
                        if (PeerPolicy.isStale(buildPeerStates(SystemClock.elapsedRealtime(), clock.now(), true)) &&
                            nowMs - lastPublishMs > 15_000L
                        ) {
                            lastPublishMs = nowMs
                            postToHandler(TransportAction(this, 1))
                        } else if (pairingEnabled && if (!publishRetryPending) {
                                hasIdlePeers() && nowMs - lastSubscribeMs > 25_000L
                            } else {
                                hasIdlePeers() && nowMs - lastPublishMs > 25_000L
                            }
                        ) {
                            if (!publishRetryPending) {
                                lastSubscribeMs = nowMs
                                postToHandler(TransportAction(this, 3))
                            } else {
                                lastPublishMs = nowMs
                                postToHandler(TransportAction(this, 1))
                            }
                        }
                    } else {
                        val (peerId, discovered) = candidate
                        val wire = discovered.advert
                        val handle = discovered.peerHandle
                        val currentSession = subscribeSession
                        // The initiator specifier is built from the subscribe session and the
                        // handle found on it, so without a subscribe session no request is made.
                        if (currentSession != null) {
                            // Rechecks under the lock because state may have changed since the
                            // pick. Adding the peer to pendingPeers is the claim, and it blocks
                            // every other request until addPeer or releaseConnection removes it.
                            val claimed = synchronized(lock) {
                                if (peerId !in activeCallbacks.keys && peerId !in pendingPeers &&
                                    activeCallbacks.isEmpty() && pendingPeers.isEmpty() && pendingConnects <= 0 &&
                                    SystemClock.elapsedRealtime() >= lastPeerChangeMs + 1_500L
                                ) {
                                    val until = backoffUntil[peerId]
                                    if (until == null || SystemClock.elapsedRealtime() >= until) {
                                        pendingPeers.add(peerId)
                                        true
                                    } else {
                                        false
                                    }
                                } else {
                                    false
                                }
                            }
                            if (claimed) {
                                synchronized(lock) { lastRequestTimes[peerId] = SystemClock.elapsedRealtime() }
                                val specifier = WifiAwareNetworkSpecifier.Builder(currentSession, handle)
                                    .setPmk(PMK)
                                    .build()
                                val request = NetworkRequest.Builder()
                                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                    .setNetworkSpecifier(specifier)
                                    .build()
                                val requestedAtMs = SystemClock.elapsedRealtime()
                                val settled = AtomicBoolean(false)
                                // The ref lets the callback reach its own instance, which is
                                // assigned right after construction; releaseConnection and the
                                // timeout check receive the same ref.
                                val callbackRef = Ref.ObjectRef<ConnectivityManager.NetworkCallback>()
                                val callback = ClientNetworkCallback(settled, this, peerId, wire, callbackRef, requestedAtMs)
                                callbackRef.element = callback
                                val result = runCatching {
                                    // With a 15-second timeout, the platform calls onUnavailable
                                    // if no network appears. ConnectTimeoutCheck runs 3 seconds
                                    // later, sharing settled and callbackRef with the callback.
                                    connectivity.requestNetwork(request, callback, callbackHandler, 15_000)
                                }
                                if (result.isFailure) {
                                    // A throwing request is handled as a timeout, which counts a
                                    // failure and applies the long backoff.
                                    releaseConnection(peerId, callbackRef.element, true)
                                    Log.w("WifiAwareTransport", "client requestNetwork failed for $peerId")
                                } else {
                                    callbackHandler.postDelayed(
                                        ConnectTimeoutCheck(settled, peerId, this, callbackRef),
                                        18_000L,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun handleEnvelope(
        envelope: WireEnvelope,
        sourceForwarder: String?,
    ) {
        // The signed bytes are decoded only to learn the sender; an undecodable envelope is
        // dropped without a metric.
        val decoded = WireCodec.decodeEnvelope(envelope.signed) ?: return
        // The forwarder is recorded as seen, with protocol version 0 and capabilities 0, before
        // the self check, so even an echo of this node's own envelope refreshes the forwarder.
        if (sourceForwarder != null) {
            sendEnvelopeToPeer(PeerInfo(sourceForwarder, 0, 0L))
        }
        if (decoded.senderId == localNodeId) {
            return
        }
        // The peer it came from already holds it: a forward skips that peer.
        envelopeEvents.tryEmit(InboundEnvelope(envelope, false, setOf(sourceForwarder ?: decoded.senderId), id))
    }

    fun releasePendingConnect() {
        synchronized(lock) {
            if (pendingConnects > 0) {
                pendingConnects--
            }
        }
    }

    /**
     * Unregisters the request callback whatever its state and frees the claim in pendingPeers.
     */
    fun releaseConnection(peerId: String, callback: ConnectivityManager.NetworkCallback, timedOut: Boolean) {
        try {
            connectivity.unregisterNetworkCallback(callback)
        } catch (_: Throwable) {
        }
        synchronized(lock) {
            pendingPeers.remove(peerId)
            // A timeout raises the failure count and applies MeshBackoff's long backoff, and an
            // early attempt also drops the peer from discoveredPeers. Any other failure applies a
            // flat 10-second backoff.
            if (timedOut) {
                val fails = (failureCounts[peerId] ?: 0) + 1
                failureCounts[peerId] = fails
                backoffUntil[peerId] = SystemClock.elapsedRealtime() + MeshBackoff.computeLongBackoff(fails)
                if (MeshBackoff.isEarlyAttempt(fails)) {
                    discoveredPeers.remove(peerId)
                }
            } else {
                backoffUntil[peerId] = SystemClock.elapsedRealtime() + 10_000L
            }
        }
        // Updates the route table, marks a peer change for runLoop's 1.5-second hold, then wakes
        // the loop to choose again.
        routeTable.onFailed(peerId)
        lastPeerChangeMs = SystemClock.elapsedRealtime()
        scope.launch { wakeChannel.send(Unit) }
    }

    fun dumpState() {
        val now = clock.now()
        val nowMs = SystemClock.elapsedRealtime()
        val discovered: Set<String>
        val backoff: Map<String, Long>
        // The lock-guarded maps are copied under the lock, so the filters below run without
        // holding it.
        synchronized(lock) {
            discovered = discoveredPeers.keys.toSet()
            backoff = backoffUntil.toMap()
        }
        val known = knownPeers.keys.toSet()
        val initiable = known.filter { peer ->
            localNodeId > peer && (routeTable.isWanted(peer) || shouldRelay(now, peer))
        }
        val ready = initiable.filter { peer ->
            if (peer !in discovered) return@filter false
            val until = backoff[peer]
            !(until != null && nowMs < until)
        }
        val inbound = activeCallbacks.values.count { !it.isOutbound }
        val linked = activeCallbacks.keys
        val routeIds = _routes.value.map { it.id }
        seenCache.dumpKeys()
        routeTable.snapshot()
    }

    /**
     * Judged on known peers only; discovered-only peers are excluded.
     */
    fun hasIdlePeers(): Boolean =
        PeerPolicy.isQuiet(buildPeerStates(SystemClock.elapsedRealtime(), clock.now(), false))

    fun onAttachFailed(
        tag: String,
        cause: Throwable?,
    ) {
        // Both counters rise together. The total budget is checked before the streak, so a process
        // that has spent its total is blocked even when its streak is short.
        attachStreak++
        attachAttemptsTotal++
        if (MeshBackoff.isTotalExhausted(attachAttemptsTotal)) {
            val total = attachAttemptsTotal
            disableAttach("$tag (total $total) — this process has spent its attach budget", cause)
            return
        }
        val streak = attachStreak
        if (MeshBackoff.isStreakExhausted(streak)) {
            disableAttach("$tag (streak $streak) — this radio will not open", cause)
            return
        }
        // For a delay d, nextAttachAtMs becomes now plus d, and runLoop's no-session wait becomes
        // the larger of 3 seconds and the time remaining.
        val backoff = MeshBackoff.attachDelay(streak)
        nextAttachAtMs = SystemClock.elapsedRealtime() + backoff
        Log.w(
            "WifiAwareTransport",
            "$tag (streak $attachStreak) — next attach in ${backoff}ms",
            cause,
        )
    }

    fun sendEnvelopeToPeer(info: PeerInfo) {
        val peerId = info.id
        lastSeenMs[peerId] = SystemClock.elapsedRealtime()
        // A bare info (version 0, capabilities 0) never replaces a stored one, but it is stored
        // when the node has no entry. A full info always replaces what is stored.
        peerInfos.merge(peerId, info) { old, new ->
            if (new.protoVersion == 0 && new.capabilities == 0L) old else new
        }
        // Pruning rebuilds dataPeers, so a newly seen node appears there at once.
        pruneStalePeers()
    }

    fun handleRawBytes(
        peerRef: PeerRef,
        raw: ByteArray,
    ) {
        // Reads the first byte before decoding. The callers only pass a non-empty message, or a
        // completed frame checked to be non-empty, so the index exists.
        val isTranscoded = raw[0] == 5.toByte()
        val envelope = ByteArrayUtils.decode(raw)
        if (envelope == null) {
            // A failure on a tag-5 frame is counted as a transcode failure; every other failure
            // counts as a decode failure.
            val reason = if (isTranscoded) DropReason.TRANSCODE_FAILED else DropReason.DECODE_FAILED
            metrics.recordDrop(reason)
            return
        }
        handleEnvelope(envelope, identityResolver.resolve(peerRef))
    }

    fun onMessageReceived(
        handle: PeerHandle,
        message: ByteArray,
        s: DiscoverySession?,
    ) {
        // A null session or an empty message is ignored before any byte is read.
        if (s == null || message.isEmpty()) return
        val peerRef = PeerRef(s, handle)
        // The first byte tags the frame kind; anything outside the tag range is a discovery token.
        val tag = message[0].toInt()
        if (tag == 1) {
            // Tag 1 frames carry a wire encoding after the tag byte, so the tag is stripped before
            // decoding.
            val envelope = WireCodec.decodeWire(message.copyOfRange(1, message.size))
            if (envelope != null) {
                handleEnvelope(envelope, identityResolver.resolve(peerRef))
            }
            return
        }
        if (tag == 3 || tag == 5) {
            // Tags 3 and 5 pass the whole message, tag byte included, to ByteArrayUtils.decode.
            handleRawBytes(peerRef, message)
            return
        }
        if (tag == 4) {
            val fragment = ByteArrayUtils.inflate(message)
            if (fragment == null) {
                metrics.recordDrop(DropReason.DECODE_FAILED)
                return
            }
            // fetch returns null until every fragment for this PeerRef has arrived, and a
            // completed frame must start with a valid tag.
            val completed = reassembler.fetch(peerRef, fragment) ?: return
            if (completed.isEmpty() || !ByteArrayUtils.isTag(completed[0])) {
                metrics.recordDrop(DropReason.DECODE_FAILED)
                return
            }
            metrics.fastReassembled.incrementAndGet()
            handleRawBytes(peerRef, completed)
            return
        }
        if (tag in 0..31) {
            metrics.recordDrop(DropReason.UNKNOWN_TAG)
            return
        }
        // A message that fails to parse as a token is dropped without a metric, and a token
        // carrying this node's own id is ignored.
        val token = KnitUtil.parseTimestampedToken(message) ?: return
        if (token.nodeId == localNodeId) return
        // put returns the previous route, so only the first token from a node triggers an announce
        // back; later tokens refresh the route and the binding.
        val wasNewKnown = knownPeers.put(token.nodeId, PeerWireRoute(s, handle)) == null
        identityResolver.bind(PeerRef(s, handle), token.nodeId)
        sendEnvelopeToPeer(PeerInfo(token.nodeId, 0, 0L))
        // A wake is sent only when seenCache reports the token as new, which avoids a loop pass
        // for every repeated token.
        if (seenCache.recordValue(token.timestamp, token.nodeId)) {
            scope.launch { wakeChannel.send(Unit) }
        }
        if (wasNewKnown) publishAnnounce(token.nodeId)
    }

    fun postToHandler(block: () -> Unit) {
        // Runs inline when already on the handler thread and posts otherwise, so handler-thread
        // callers keep their order without a queue round trip.
        if (Looper.myLooper() == callbackHandler.looper) {
            block()
            return
        }
        callbackHandler.post { block() }
    }

    fun pruneStalePeers() {
        val nowMs = SystemClock.elapsedRealtime()
        val iterator = lastSeenMs.entries.iterator()
        while (iterator.hasNext()) {
            // Example: a node last seen 200 seconds ago is removed here and drops out of the route
            // set below, while peerInfos keeps its info.
            if (nowMs - iterator.next().value > 150_000L) {
                iterator.remove()
            }
        }

        // A linked peer contributes its session's info once, so a peer seen in both places is not
        // listed twice.
        val linked = activeCallbacks.values.map { entry -> entry.session.info }
        val linkedIds = HashSet<String>()
        for (info in linked) {
            linkedIds.add(info.id)
        }
        val routed = LinkedHashMap<String, PeerInfo>()
        for ((peerId, info) in peerInfos) {
            if (lastSeenMs.containsKey(peerId) && peerId !in linkedIds) {
                routed[peerId] = info
            }
        }
        // Replaces the whole set in one assignment, so collectors never see a half-built set.
        _routes.value = (linked + routed.values).toSet()
    }

    fun publishPeerSet() {
        // Rebuilds the linked set from activeCallbacks, then refreshes dataPeers through
        // pruneStalePeers.
        _peerStates.value = activeCallbacks.values.map { entry -> entry.session.info }.toSet()
        pruneStalePeers()
    }

    fun addPeer(
        peerId: String,
        wire: Protocol.PeerWire,
        link: L2capConnection,
        callback: ConnectivityManager.NetworkCallback?,
    ) {
        val session = PeerWire(
            peerId,
            PeerInfo(peerId, wire.protoVersion, wire.capabilities),
            link,
            scope,
            context.cacheDir,
            metrics,
            linkEvents,
            PeerSessionHook,
            0,
            SessionHook(14),
        )
        val entry = PeerEntry(session, callback)
        lastAttachStartMs = SystemClock.elapsedRealtime()
        // put replaces any existing entry for the peer. The old session is closed, and its
        // callback is unregistered unless it is the same object as the new one.
        activeCallbacks.put(peerId, entry)?.let { old ->
            old.close()
            val oldCallback = old.callback
            if (oldCallback != null && oldCallback !== callback) {
                try {
                    connectivity.unregisterNetworkCallback(oldCallback)
                } catch (_: Throwable) {
                }
            }
        }
        // A null callback marks an inbound link accepted by the responder. It sets radioIdle and
        // raises the peak inbound count through a max accumulate.
        if (callback == null) {
            radioIdle = true
            val inboundLinks = activeCallbacks.values.count { !it.isOutbound }.toLong()
            metrics.nanServesPeak.accumulateAndGet(inboundLinks) { a, b -> maxOf(a, b) }
        }
        // A successful link clears the claim, the backoff and the failure count for the peer.
        synchronized(lock) {
            pendingPeers.remove(peerId)
            backoffUntil.remove(peerId)
            failureCounts.remove(peerId)
        }
        routeTable.onConnected(peerId)
        // The entry is stored before the monitor launches, so monitorPeer's identity check finds
        // it. The job is kept on the entry so close can cancel it.
        session.start()
        entry.job = scope.launch { monitorPeer(entry) }
        sendEnvelopeToPeer(PeerInfo(peerId, wire.protoVersion, wire.capabilities))
        publishPeerSet()
    }

    fun publishAnnounce(peerId: String) {
        // Returns when the node has no discovery route. A throwing send removes the route until
        // the node's next token arrives.
        val route = knownPeers[peerId] ?: return
        val message = KnitUtil.encodeTimestampedKey(clock.now(), localNodeId)
        val result = runCatching {
            route.session.sendMessage(route.handle, messageIds.getAndIncrement(), message)
        }
        if (result.exceptionOrNull() != null) {
            knownPeers.remove(peerId)
        }
    }

    fun sendEnvelopeToPeerAsync(
        encoder: OutboundEnvelope,
        peerId: String,
    ) {
        val route = knownPeers[peerId] ?: return
        val info = peerInfos[peerId]
        // The peer's capabilities (0 when its info is unknown) choose among the three encodings; a
        // null plan means the envelope fits none of them and is counted as too big.
        val plan = PeerPolicy.selectEncoding(
            info?.capabilities ?: 0L,
            WireModeEncoder(encoder, 0),
            WireModeEncoder(encoder, 1),
            WireModeEncoder(encoder, 2),
        )
        if (plan == null) {
            metrics.fastTooBig.incrementAndGet()
            return
        }
        // Chunks go out in order. The first throw removes the route and returns, so later chunks
        // are not sent and recordEncoding is skipped.
        for (chunk in plan.chunks()) {
            val result = runCatching {
                route.session.sendMessage(route.handle, messageIds.getAndIncrement(), chunk)
            }
            if (result.exceptionOrNull() != null) {
                knownPeers.remove(peerId)
                return
            }
        }
        PeerPolicy.recordEncoding(plan, metrics)
    }

    fun buildPeerStates(nowMs: Long, now: Long, includeDiscovered: Boolean): ArrayList<PeerState> {
        val discovered: Set<String> = if (includeDiscovered) {
            // Discovered ids are copied under the lock only when requested, so most callers skip
            // taking the lock.
            synchronized(lock) { discoveredPeers.keys.toSet() }
        } else {
            emptySet()
        }
        val peerIds = knownPeers.keys.toList()
        val states = ArrayList<PeerState>(peerIds.size)
        // Builds one state per known peer; linked peers count as fresh, and other peers count as
        // fresh only when seen within the last 150 seconds.
        for (peerId in peerIds) {
            val lowIdWins = localNodeId > peerId
            val connected = activeCallbacks.containsKey(peerId)
            val seen = peerId in discovered
            val eligible = shouldRelay(now, peerId)
            val wanted = routeTable.isWanted(peerId)
            val fresh = if (!activeCallbacks.containsKey(peerId)) {
                val lastSeen = lastSeenMs[peerId]
                lastSeen != null && nowMs - lastSeen <= 150_000L
            } else {
                true
            }
            val allowed = !allowListSet || activeCallbacks.containsKey(peerId) || peerId in allowedPeers
            states.add(PeerState(lowIdWins, connected, seen, eligible, wanted, fresh, allowed))
        }
        return states
    }

    fun startResponder() {
        val pub = publishSession ?: return
        // Returns while a responder runs. stopResponder then clears anything left over, such as a
        // socket without a callback, before binding.
        if (responderCallback != null) return
        stopResponder()
        val socket = try {
            // Port 0 takes an ephemeral port, which the specifier advertises to the initiator.
            ServerSocket(0)
        } catch (e: Throwable) {
            Log.w("WifiAwareTransport", "responder ServerSocket bind failed", e)
            return
        }
        responderSocket = socket
        val spec = WifiAwareNetworkSpecifier.Builder(pub)
            .setPmk(PMK)
            .setPort(socket.localPort)
            .build()
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
            .setNetworkSpecifier(spec)
            .build()
        val cb = ResponderCallback(this, socket)
        responderCallback = cb
        val result = runCatching { connectivity.requestNetwork(request, cb, callbackHandler) }
        val error = result.exceptionOrNull()
        // On failure stopResponder closes the new socket and clears the callback, so a later call
        // can try again.
        if (error != null) {
            Log.w("WifiAwareTransport", "responder requestNetwork failed", error)
            stopResponder()
        }
        if (result.isSuccess) {
            radioIdle = false
        }
    }

    fun startSubscribe() {
        val awareSession = session ?: return
        // Returns without a session or while a subscribe is already in flight.
        if (!subscribing.compareAndSet(false, true)) return
        val builder = SubscribeConfig.Builder().setServiceName("_knitmesh1._tcp")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && pairingEnabled) {
            AwareCompat.enableInstantSubscribe(builder)
        }
        val error = runCatching {
            awareSession.subscribe(builder.build(), subscribeCallback, callbackHandler)
        }.exceptionOrNull()
        // A throwing subscribe clears the guard and counts as an attach failure on the handler
        // thread.
        if (error != null) {
            subscribing.set(false)
            postToHandler { onAttachFailed("subscribe", error) }
        }
    }

    fun stopResponder() {
        // The watch job is cancelled first, then the callback is unregistered and the socket
        // closed, each step swallowing its own throw.
        responderWatchJob?.cancel()
        responderWatchJob = null
        responderCallback?.let { cb ->
            try {
                connectivity.unregisterNetworkCallback(cb)
            } catch (_: Throwable) {
            }
        }
        responderCallback = null
        responderSocket?.let { socket ->
            try {
                socket.close()
            } catch (_: Throwable) {
            }
        }
        responderSocket = null
    }

    /** Drops the link once it stops making progress; outbound links use the tighter limits. */
    suspend fun monitorPeer(state: PeerEntry) {
        // Returns at once if the entry has already been replaced or removed. The first check is
        // delayed by one second.
        val outbound = state.isOutbound
        if (!scope.isActive || activeCallbacks[state.peerId] !== state) return
        delay(1_000L)
        while (true) {
            // A link that ended (the peer dropped it, or a read or write failed, a file cut short too) goes at once: its
            // peer is out of reach, so a frame waits for the next data path instead of going into the ended one.
            if (state.session.closed) {
                dropPeer(state.peerId, backoffMs = 0L)
                return
            }
            // The staleness check is skipped while a file moves in either direction.
            if (!state.session.receivingFile && !state.session.sendingFile) {
                val nowMs = SystemClock.elapsedRealtime()
                val idleMs = nowMs - state.session.lastReceiveMs
                val busyMs = nowMs - state.session.lastActivityAt
                // Outbound example at normal power: last receive 6 seconds ago, threshold 5
                // seconds, so the link is stale. Inbound links allow 8 seconds idle and 45 seconds
                // since activity.
                val stale = if (outbound) {
                    val idleThreshold = if (PeerPolicy.isPowerLow(
                            buildPeerStates(SystemClock.elapsedRealtime(), clock.now(), false),
                        )
                    ) {
                        2_000L
                    } else {
                        5_000L
                    }
                    idleMs >= idleThreshold || busyMs >= 30_000L
                } else {
                    idleMs >= 8_000L || busyMs >= 45_000L
                }
                if (stale) {
                    // A stale outbound link records an attempt in seenCache, which shouldRelay
                    // consults before this side initiates again.
                    if (outbound) {
                        val peerId = state.peerId
                        seenCache.recordAttempt(clock.now(), peerId)
                    }
                    dropPeer(state.peerId, backoffMs = 0L)
                    return
                }
            }
            // The loop ends once the entry is no longer the current one for its peer.
            if (!scope.isActive || activeCallbacks[state.peerId] !== state) {
                return
            }
            delay(1_000L)
        }
    }

    fun setAllowedPeers(second: HashSet<String>) {
        // Once set, the allow list stays in force; stop does not reset it.
        allowListSet = true
        allowedPeers = second
    }

    fun isEnabled(): Boolean = enabled

    override fun hasPeer(peerId: String): Boolean {
        // A link answers true at once. Otherwise a node seen within 45 seconds with a route counts
        // only when routeTable.want accepts it, which also wakes runLoop to try a link.
        if (awareSupported && session != null) {
            if (activeCallbacks.containsKey(peerId)) {
                return true
            }
            val lastSeen = lastSeenMs[peerId]
            val elapsed = lastSeen?.let { SystemClock.elapsedRealtime() - it }
            if (elapsed != null && elapsed <= 45_000L && knownPeers.containsKey(peerId)) {
                if (routeTable.want(peerId)) {
                    wakeChannel.trySend(Unit)
                    return true
                }
            }
        }
        return false
    }

    override suspend fun deliverTo(
        peer: PeerInfo,
        payload: List<WireEnvelope>,
    ) {
        // trySend returns without waiting; with no link, or a full channel, the payload is
        // dropped.
        activeCallbacks[peer.id]?.session?.commands?.trySend(SendPayloadCommand(payload))
    }

    override fun relay(
        envelope: WireEnvelope,
        nextHop: PeerInfo,
    ) {
        val nextHopPeer = nextHop.id
        // Only nodes with a discovery route can be relayed to.
        if (!awareSupported || !knownPeers.containsKey(nextHopPeer)) return
        val encoder = OutboundEnvelope(this, envelope)
        encoder.prepare()
        sendEnvelopeToPeerAsync(encoder, nextHopPeer)
    }

    override fun connect() {
        // Also clears attach blocking and the backoff schedule, then posts action 8 and wakes the
        // loop.
        if (!awareSupported || !active) return
        active = false
        attachStreak = 0
        nextAttachAtMs = 0L
        attachBlocked = false
        postToHandler(TransportAction(this, 8))
        wakeChannel.trySend(Unit)
    }

    override suspend fun forwardToPeers(
        envelope: WireEnvelope,
        peer: PeerInfo?,
    ) {
        // The envelope is encoded once and the same bytes are queued to each target; a null peer
        // means every linked peer.
        val bytes = WireCodec.encodeWire(envelope)
        val targets = if (peer == null) {
            activeCallbacks.values.toList()
        } else {
            listOfNotNull(activeCallbacks[peer.id])
        }
        for (entry in targets) {
            val peerSession = entry.session
            peerSession.commands.trySend(SendBytesCommand(bytes))
            peerSession.metrics.bytesSent.addAndGet(bytes.size.toLong())
        }
    }

    override fun disconnect() {
        // Proceeds only while active is false, then sets it and posts action 6.
        if (awareSupported && !active) {
            active = true
            postToHandler(TransportAction(this, 6))
        }
    }

    fun setBlockedPeers(second: HashSet<String>) {
        // An unchanged set returns early, so the loop is not woken for nothing.
        if (second == blockedPeers) return
        blockedPeers = second
        wakeChannel.trySend(Unit)
    }

    override suspend fun sendFile(
        file: File,
        peer: PeerInfo,
        meta: FileMeta,
    ): Boolean {
        val entry = activeCallbacks[peer.id]
        // Returns true only when the peer is linked and the file command was queued; only then is
        // the send counted.
        val sent = entry != null && entry.session.commands.trySend(SendFileCommand(file, meta)).isSuccess
        if (sent) {
            metrics.recordFileSent(TransportKind.WifiAware)
        }
        return sent
    }

    override fun start() {
        if (!awareSupported) {
            _peerStatus.value = AdapterState.Unavailable
            Log.w("WifiAwareTransport", "Wi-Fi Aware unsupported on this device; mesh disabled")
            return
        }
        // Cancels any previous loop first, so a repeated start never leaves two loops running.
        discoveryJob?.cancel()
        discoveryJob = scope.launch { runLoop() }
    }

    override fun stop() {
        discoveryJob?.cancel()
        connectJob?.cancel()
        keepaliveJob?.cancel()
        cleanupJob?.cancel()
        retryJob?.cancel()
        timeoutJob?.cancel()
        if (receiverRegistered) {
            try {
                context.unregisterReceiver(awareStateReceiver)
            } catch (_: Throwable) {
            }
            receiverRegistered = false
        }
        // Each outbound drop writes a backoff entry that the clear below removes again.
        for (peerId in activeCallbacks.keys.toList()) {
            dropPeer(peerId)
        }
        stopResponder()
        try {
            publishSession?.close()
        } catch (_: Throwable) {
        }
        try {
            subscribeSession?.close()
        } catch (_: Throwable) {
        }
        try {
            session?.close()
        } catch (_: Throwable) {
        }
        publishSession = null
        subscribeSession = null
        session = null
        attaching.set(false)
        subscribing.set(false)
        // attachAttemptsTotal, the allow list and the block list survive stop; every other piece
        // of attach and peer state is reset.
        attachStreak = 0
        nextAttachAtMs = 0L
        attachBlocked = false
        active = false
        lastPeerChangeMs = 0L
        lastRetryMs = 0L
        synchronized(lock) {
            pendingPeers.clear()
            discoveredPeers.clear()
            backoffUntil.clear()
            failureCounts.clear()
            lastRequestTimes.clear()
            pendingConnects = 0
        }
        knownPeers.clear()
        identityResolver.clear()
        reassembler.entries.clear()
        lastSeenMs.clear()
        peerInfos.clear()
        seenCache.clear()
        routeTable.clear()
        _peerStates.value = emptySet()
        _routes.value = emptySet()
    }

    override fun reset() {
        if (!awareSupported) return
        // Only wakes runLoop for an early pass.
        wakeChannel.trySend(Unit)
    }

    override fun dispatch(envelope: WireEnvelope) {
        if (!awareSupported) return
        val encoder = OutboundEnvelope(this, envelope)
        // Takes a snapshot of the known peers and prepares the encoder once for all of them.
        val peerIds = knownPeers.keys.toList()
        encoder.prepare()
        for (peerId in peerIds) {
            sendEnvelopeToPeerAsync(encoder, peerId)
        }
    }

    /** As [dispatch], skipping the peers that already hold the envelope. */
    override fun forward(envelope: WireEnvelope, exceptSource: EnvelopeOrigin) {
        if (!awareSupported) return
        val encoder = OutboundEnvelope(this, envelope)
        // Node ids that exceptSource contains are skipped.
        val peerIds = knownPeers.keys.filter { it !in exceptSource }
        encoder.prepare()
        for (peerId in peerIds) {
            sendEnvelopeToPeerAsync(encoder, peerId)
        }
    }

    override fun collectPeers(sink: MutableSet<PeerInfo>) {
        sink.addAll(_peerStates.value)
    }

    /** Stops further attach attempts after a durable attach failure. */
    fun disableAttach(
        tag: String,
        cause: Throwable?,
    ) {
        // While this is set and there is no session, runLoop waits 120 seconds between passes. The
        // status change is launched on scope.
        attachBlocked = true
        Log.e("WifiAwareTransport", "$tag; no further attaches", cause)
        scope.launch { _peerStatus.value = AdapterState.Unavailable }
    }

    /** A live data path: its session, and the network callback when this side requested it (outbound). */
    class PeerEntry(val session: PeerWire, val callback: ConnectivityManager.NetworkCallback?) {
        /**
         * The id comes from the session, and the direction from whether a callback is held.
         */
        val peerId: String get() = session.id
        val isOutbound: Boolean get() = callback != null
        var job: Job? = null

        /**
         * The monitor job is cancelled before the session is closed.
         */
        fun close() {
            job?.cancel()
            session.close()
        }
    }

    /** A peer as a discovery session knows it, before its node id is bound. */
    data class PeerRef(val session: DiscoverySession, val handle: PeerHandle)

    /** Where discovery messages to a known node go. */
    class PeerWireRoute(val session: DiscoverySession, val handle: PeerHandle)

    fun hasActivePeers(): Boolean =
        synchronized(lock) {
            activeCallbacks.isNotEmpty() || pendingPeers.isNotEmpty() || pendingConnects > 0
        }
}
