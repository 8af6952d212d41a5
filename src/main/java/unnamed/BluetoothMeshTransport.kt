/*
 * Discovers nearby peers over Bluetooth LE, connects to them over L2CAP, and moves encoded mesh
 * envelopes, payloads and files across those links. start() resolves the local node id, listens
 * for adapter on/off broadcasts, and opens an L2CAP listener whose PSM is advertised. It then
 * launches the scan, dial and A2DP poll loops. Scan results fill peerTable and devices; the dial
 * loop reads them to pick peers, connect, send a hello and register the link through addLink, and
 * the listener registers inbound dialers the same way. links is the map every send path reads,
 * pendingConnects and backoffs are guarded by lock and shared by both loops, and signalRescan
 * wakes both loops after link changes and failures.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.SystemClock
import android.util.Log
import app.valtalio.knit.mesh.protocol.Protocol
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
 * Bluetooth mesh plane: BLE advertising and scanning discover peers, and
 * L2CAP channels carry the data. The advertisement is 23 bytes:
 * [0xFF][node id 16B][epoch 4B][psm 2B].
 */
class BluetoothMeshTransport(
    context: Context,
    private val idSource: IdSource,
    private val scope: CoroutineScope,
    private val metrics: KeyManager,
    private val poolState: PoolStateHolder,
    private val clock: TimeProvider,
    private val radioState: ConnectionSession
) : MeshTransport {
    override val id: TransportKind = TransportKind.Bluetooth

    // Sends only queue on the links' channels; attachments wait for the Wi-Fi Aware fast link.
    override val isFast = false
    override val isHolder = false

    /**
     * Set asynchronously inside start(). Paths that can run before that, onPeerSetChanged and
     * updateAdvertising, check isInitialized; the loops are launched only after it is assigned.
     */
    private lateinit var localNodeId: String

    /**
     * The current L2CAP listener; closing it is what ends the blocking accept() in the server job.
     */
    @Volatile
    private var serverSocket: BluetoothServerSocket? = null

    /**
     * PSM of the listener, written into the advertisement; 0 means no listener, and
     * updateAdvertising does nothing while it is 0.
     */
    @Volatile
    private var psm = 0

    /**
     * Elapsed-realtime of the most recent addLink; scanLoop measures idle time from it when no
     * link exists. Before any link it is 0, so idle time is then the whole time since boot.
     */
    @Volatile
    private var lastLinkUpAt = 0L

    /**
     * Lets stop() call unregisterReceiver only after start() registered the receiver.
     */
    private var receiverRegistered = false

    @Volatile
    private var lastFloorMode: Boolean? = null

    /**
     * Job handles cancelled by stop(); serverJob is also replaced by startServer and cancelled by
     * releaseHardware.
     */
    private var serverJob: Job? = null
    private var scanLoopJob: Job? = null
    private var dialLoopJob: Job? = null
    private var pollLoopJob: Job? = null
    private var rescanJob: Job? = null
    private var adapterJob: Job? = null
    private var a2dpJob: Job? = null
    private var linkHealthJob: Job? = null

    private val appContext = context.applicationContext

    private val bluetoothAdapter: BluetoothAdapter? =
        appContext.getSystemService(BluetoothManager::class.java)?.adapter

    /**
     * BLE needs both an adapter and the system feature; when false, start() marks the plane
     * Unavailable and launches nothing.
     */
    private val bleSupported: Boolean = bluetoothAdapter != null &&
        appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * The provider lambda fetches the advertiser from the adapter at use time, since it can be
     * null while Bluetooth is off.
     */
    private val bleAdvertiser = Advertiser({ bluetoothAdapter?.bluetoothLeAdvertiser }) { message ->
        Log.d(TAG, message)
    }

    private val bleScanner = Scanner({ bluetoothAdapter?.bluetoothLeScanner }, ::onScanResult) { message ->
        Log.d(TAG, message)
    }

    /**
     * Live links by peer id; there is one per id, because addLink closes any link it replaces.
     */
    private val links = ConcurrentHashMap<String, PeerWire>()
    /**
     * Latest BluetoothDevice seen for each peer id in scan results; the dial loop skips a peer
     * with no entry here.
     */
    private val devices = ConcurrentHashMap<String, BluetoothDevice>()
    private val peerTable = PeerTable()
    private val lock = Any()
    // Dials in flight; guarded by [lock].
    private val pendingConnects = HashSet<String>()
    // Per-peer retry backoff (streak and retry instant); guarded by [lock].
    private val backoffs = HashMap<String, BackoffEntry>()
    /**
     * nextBackoff reads its base delay and cap from this policy.
     */
    private val backoffPolicy = BackoffPolicy(4, 10000L)

    private val a2dpMonitor = A2dpMonitor(appContext, bluetoothAdapter) { message -> Log.d(TAG, message) }

    /**
     * peerState carries only peers with a live link, while dataPeers also includes peers that were
     * only seen in scans.
     */
    private val _linkedPeers = MutableStateFlow<Set<PeerInfo>>(emptySet())
    override val peerState: StateFlow<Set<PeerInfo>> = _linkedPeers.asStateFlow()

    private val _peers = MutableStateFlow<Set<PeerInfo>>(emptySet())
    override val dataPeers: StateFlow<Set<PeerInfo>> = _peers.asStateFlow()

    private val _health = MutableStateFlow(AdapterState.Healthy)
    override val healthState: StateFlow<AdapterState> = _health.asStateFlow()

    /**
     * tryEmit from link threads never suspends; when subscribers exist and the 256-slot buffer is
     * full, the envelope is not emitted.
     */
    private val _receivedEnvelopes = MutableSharedFlow<InboundEnvelope>(extraBufferCapacity = 256)
    override val inbound: SharedFlow<InboundEnvelope> = _receivedEnvelopes.asSharedFlow()

    private val _frames = MutableSharedFlow<Any>(extraBufferCapacity = 32)
    override val outbound: SharedFlow<Any> = _frames.asSharedFlow()

    private val _deliveries = MutableSharedFlow<Any>(extraBufferCapacity = 32)
    override val events: SharedFlow<Any> = _deliveries.asSharedFlow()

    val audioRoutePresent: StateFlow<Boolean> = a2dpMonitor.present

    /**
     * Conflated, so any number of signals sent before the loop next receives collapse into a
     * single wakeup.
     */
    private val dialWakeups = Channel<Unit>(Channel.CONFLATED)
    private val scanWakeups = Channel<Unit>(Channel.CONFLATED)

    /**
     * Neighbour ids this node is responsible for dialling; onPeerSetChanged replaces the set as a
     * whole, so readers see a consistent set.
     */
    @Volatile
    private var advertisedPeers: Set<String> = emptySet()

    /**
     * Immutable snapshot of boost deadlines, swapped wholesale so scanLoop can read it without a
     * lock.
     */
    @Volatile
    private var boostTracker = BoostTracker(emptyMap())

    /**
     * Handed to every PeerWire; each decoded envelope is tagged with this transport's id before it
     * reaches inbound.
     */
    private val envelopeSink: (WireEnvelope) -> Unit = { envelope -> _receivedEnvelopes.tryEmit(InboundEnvelope(envelope, false, emptySet(), id)) }

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only STATE_ON and STATE_OFF act; transitional states are ignored.
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                BluetoothAdapter.STATE_ON -> startServer()
                // Drops advertising, scanning and the listener, but keeps links and peer tables.
                BluetoothAdapter.STATE_OFF -> releaseHardware()
            }
        }
    }

    /**
     * The setup runs in a coroutine, so start() returns at once; sends made before any link exists
     * find an empty links map and do nothing.
     */
    override fun start() {
        if (!bleSupported) {
            _health.value = AdapterState.Unavailable
            Log.w(TAG, "Bluetooth LE unsupported on this device; BT plane disabled")
            return
        }
        scope.launch {
            localNodeId = idSource.currentId()
            // Later adapter toggles re-run startServer or releaseHardware through stateReceiver.
            appContext.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
            receiverRegistered = true
            startServer()
            // The loops start only after localNodeId is set, because they compare peer ids against
            // it without checking initialisation.
            scanLoopJob = scope.launch { scanLoop() }
            dialLoopJob = scope.launch { dialLoop() }
            pollLoopJob = scope.launch { pollLoop() }
        }
    }

    override fun stop() {
        scanLoopJob?.cancel()
        dialLoopJob?.cancel()
        pollLoopJob?.cancel()
        rescanJob?.cancel()
        adapterJob?.cancel()
        a2dpJob?.cancel()
        linkHealthJob?.cancel()
        if (receiverRegistered) {
            runCatching { appContext.unregisterReceiver(stateReceiver) }
            receiverRegistered = false
        }
        // The A2DP monitor is torn down field by field; registered is cleared first, so this block
        // runs at most once per registration.
        val monitor = a2dpMonitor
        if (monitor.registered) {
            monitor.registered = false
            runCatching { monitor.context.unregisterReceiver(monitor.receiver) }
            val proxy = monitor.proxy
            if (proxy != null) {
                runCatching { monitor.adapter?.closeProfileProxy(BluetoothProfile.A2DP, proxy) }
            }
            monitor.proxy = null
            monitor.proxyConnected = false
            monitor.routeActive = false
        }
        releaseHardware()
        // Iterates over a copy of the keys because removeLink removes entries from links during
        // the loop.
        links.keys.toList().forEach(::removeLink)
        synchronized(peerTable) { peerTable.records.clear() }
        devices.clear()
        synchronized(lock) {
            pendingConnects.clear()
            backoffs.clear()
        }
        _linkedPeers.value = emptySet()
        _peers.value = emptySet()
    }

    /**
     * Only wakes the loops; links and backoff state are kept.
     */
    override fun reset() {
        if (bleSupported) signalRescan()
    }

    /**
     * A null recipient broadcasts to every link, and an unlinked recipient gets nothing. trySend
     * never suspends, and bytesSent is counted for each target.
     */
    override suspend fun forwardToPeers(envelope: WireEnvelope, recipient: PeerInfo?) {
        val encoded = WireCodec.encodeWire(envelope)
        val targets = if (recipient == null) links.values.toList()
        else links[recipient.id]?.let(::listOf).orEmpty()
        for (target in targets) {
            target.commands.trySend(SendBytesCommand(encoded))
            target.metrics.bytesSent.addAndGet(encoded.size.toLong())
        }
    }

    /**
     * Returns false when the recipient has no link; otherwise the result is true whenever trySend
     * did not report a closed channel.
     */
    override suspend fun sendFile(file: File, recipient: PeerInfo, meta: FileMeta): Boolean {
        val target = links[recipient.id] ?: return false
        val accepted = !target.commands.trySend(SendFileCommand(file, meta)).isClosed
        if (accepted) metrics.recordFileSent(TransportKind.Bluetooth)
        return accepted
    }

    /**
     * Unlike the other send paths, the payload list goes to the link unencoded, and no bytes are
     * counted here.
     */
    override suspend fun deliverTo(recipientInfo: PeerInfo, payload: List<WireEnvelope>) {
        links[recipientInfo.id]?.commands?.trySend(SendPayloadCommand(payload))
    }

    override fun dispatch(envelope: WireEnvelope) = sendTo(envelope, links.values)

    /**
     * exceptSource is tested with `in`, so every link whose id it contains is skipped.
     */
    override fun forward(envelope: WireEnvelope, exceptSource: EnvelopeOrigin) =
        sendTo(envelope, links.values.filter { it.id !in exceptSource })

    override fun relay(envelope: WireEnvelope, peer: PeerInfo) = sendTo(envelope, listOfNotNull(links[peer.id]))

    /**
     * hasPeer checks dataPeers, which includes scanned but unlinked peers, while collectPeers adds
     * only linked peers.
     */
    override fun hasPeer(peerId: String): Boolean = _peers.value.any { it.id == peerId }

    override fun collectPeers(sink: MutableSet<PeerInfo>) {
        sink.addAll(_linkedPeers.value)
    }

    /**
     * Encodes once and queues the same byte array on every target.
     */
    private fun sendTo(envelope: WireEnvelope, targets: Collection<PeerWire>) {
        val encoded = WireCodec.encodeWire(envelope)
        for (target in targets) {
            target.commands.trySend(SendBytesCommand(encoded))
            target.metrics.bytesSent.addAndGet(encoded.size.toLong())
        }
    }

    fun onPeerSetChanged(activeNeighbourIds: HashSet<String>) {
        // Only peers that sort below this node are ours to dial.
        val advertised: Set<String> = if (::localNodeId.isInitialized) {
            // Plain string comparison decides the direction. Neighbours sorting after the local id
            // are left for the other side to dial, and before localNodeId is set nothing is
            // advertised.
            activeNeighbourIds.filterTo(HashSet()) { localNodeId > it }
        } else {
            emptySet()
        }
        // An unchanged set skips all work, so repeated calls with the same neighbours leave the
        // boost deadlines untouched.
        if (advertised != advertisedPeers) {
            // Only an id absent from the previous set wakes the scanner; removals just shrink the
            // tracker.
            val hasNewPeer = advertised.any { it !in advertisedPeers }
            advertisedPeers = advertised
            val tracker = boostTracker
            val now = SystemClock.elapsedRealtime()
            val deadlines = HashMap<String, Long>(advertised.size)
            // Peers already tracked keep their original deadline, so advertising them again does
            // not extend the boost.
            for (id in advertised) {
                // A newly advertised peer keeps the scanner boosted for a minute.
                deadlines[id] = tracker.deadlines[id] ?: (now + 60000L)
            }
            boostTracker = BoostTracker(deadlines)
            if (hasNewPeer) scanWakeups.trySend(Unit)
        }
    }

    // --- Failure classification ----------------------------------------------

    private fun classify(t: Throwable): ConnectFailure {
        // A null message becomes empty text, so such errors count as OTHER unless they are
        // timeouts.
        val message = t.message?.lowercase() ?: ""
        return when {
            // The order of checks settles overlaps: a timeout wins over any message text, and a
            // message containing both "busy" and "refused" counts as RADIO.
            t is SocketTimeoutException -> ConnectFailure.TIMEOUT
            message.contains("radio") || message.contains("enomem") ||
                message.contains("no resources") || message.contains("busy") ->
                ConnectFailure.RADIO

            message.contains("refused") || message.contains("reset") -> ConnectFailure.REFUSED
            else -> ConnectFailure.OTHER
        }
    }

    // --- Backoff -------------------------------------------------------------

    /**
     * Advances the peer's failure streak and returns it with the next retry
     * instant: exponential from the policy base, capped at its maximum, with
     * ±20% jitter. Caller holds [lock].
     */
    private fun nextBackoff(key: String): Pair<Int, Long> {
        // A first failure creates the entry, so the streak starts at 1.
        val entry = backoffs.getOrPut(key) { BackoffEntry(0, 0L) }
        entry.streak += 1
        val now = SystemClock.elapsedRealtime()
        // Streak 1 gives shift 0, and streak 3 gives shift 2, four times the base. The shift stops
        // at 16, and the product is capped at maxMs.
        val exp = (entry.streak.coerceAtLeast(1) - 1).coerceAtMost(16)
        val deterministic = (backoffPolicy.baseDelayMs.toLong() shl exp).coerceAtMost(backoffPolicy.maxMs).toDouble()
        val spread = 0.2 * deterministic
        // Uniform over deterministic ×0.8 up to ×1.2; for example, 1000 ms yields a delay between
        // 800 and 1200 ms.
        val delayMs = (Random.nextDouble() * (spread + spread) + (deterministic - spread)).toLong()
        // Clamped so retryAt is never earlier than now.
        entry.retryAt = now + delayMs.coerceAtLeast(0L)
        return entry.streak to entry.retryAt
    }

    internal fun onConnectFailed(
        id: String,
        failure: ConnectFailure,
        started: Long,
        error: Throwable
    ) {
        // Clears the pending claim and advances the backoff in one locked step, so the dial loop
        // never sees the peer as free to dial in between.
        val (streak, retryAt) = synchronized(lock) {
            pendingConnects.remove(id)
            nextBackoff(id)
        }
        (metrics.btConnectFailsByReason.getValue(failure) as java.util.concurrent.atomic.AtomicLong).incrementAndGet()
        // Wakes both loops, so scanning, which pauses while a dial is pending, can resume.
        signalRescan()
        Log.w(
            TAG,
            "bt connect $id failed reason=$failure " +
                "durMs=${SystemClock.elapsedRealtime() - started} " +
                "a2dp=${a2dpMonitor.route.value} " +
                "links=${links.size} streak=$streak retryMs=${retryAt - SystemClock.elapsedRealtime()}",
            error
        )
    }

    // --- Publishing ----------------------------------------------------------

    private fun publishPeers(at: Long) {
        val table = HashMap<String, PeerInfo>()
        // Scan sightings go in first and live links overwrite them, so a linked peer is published
        // with its link's info.
        for (entry in peerTable.snapshot(at)) {
            // The protocol version is published as 1 when the sighting supports the protocol, else
            // 0.
            table[entry.id] = PeerInfo(entry.id, if (entry.supportsProto) 1 else 0, entry.capabilities)
        }
        for (link in links.values) table[link.id] = link.info
        _peers.value = table.values.toSet()
    }

    private fun publishPeersNow() {
        publishPeers(SystemClock.elapsedRealtime())
    }

    private fun publishLinkedPeers() {
        _linkedPeers.value = links.values.map { it.info }.toSet()
    }

    // --- Advertising ---------------------------------------------------------

    /** Updates the live advertising set in place, or starts one if none is running. */
    private fun updateAdvertising() {
        val adapter = bluetoothAdapter
        // Returns early when Bluetooth is off, no listener is open (psm 0) or the node id is not
        // yet set; startServer calls it again after opening a listener.
        if (adapter == null || !adapter.isEnabled || psm == 0) return
        if (!::localNodeId.isInitialized) return
        val self = localNodeId
        val epoch = clock.epochSeconds()
        val currentPsm = psm
        // The node id must have 26 characters; a wrong length throws IllegalArgumentException out
        // of updateAdvertising.
        require(self.length == 26) { "nodeId must be 26 chars, was ${self.length}" }
        // The epoch is truncated to 32 bits and the PSM to 16. A decoded id longer than 16 bytes
        // would overflow the buffer.
        val data = ByteBuffer.allocate(ADVERT_MAX)
            .put(PROTO_VERSION)
            .put(NodeIdCodec.decode(self))
            .putInt(epoch.toInt())
            .putShort(currentPsm.toShort())
            .array()
        val emitter = bleAdvertiser.provider() ?: return
        // Under the advertiser lock there are three paths: update a running set in place, hold the
        // data while a start is in flight, or start a new set.
        synchronized(bleAdvertiser.lock) {
            val set = bleAdvertiser.advertisingSet
            if (set != null) {
                runCatching { set.setAdvertisingData(Advertiser.buildData(data)) }
                    .onFailure { bleAdvertiser.log("advertising data update threw: ${it.message}") }
            } else if (bleAdvertiser.starting) {
                bleAdvertiser.pendingData = data
            } else {
                bleAdvertiser.start(emitter, data)
            }
        }
    }

    private fun onScanResult(result: ScanResult) {
        // Only results that peerTable accepts yield an id; the device is then kept for dialling
        // and replaces any earlier one for that id.
        val id = peerTable.observe(result, SystemClock.elapsedRealtime()) ?: return
        devices[id] = result.device
    }

    // --- Link plumbing --------------------------------------------------------

    private fun addLink(id: String, info: Protocol.PeerWire, channel: L2capConnection) {
        val link = PeerWire(
            id,
            PeerInfo(id, info.protoVersion, info.capabilities),
            channel,
            scope,
            appContext.cacheDir,
            metrics,
            envelopeSink,
            { },
            28672,
            { message -> Log.d(TAG, message) }
        )
        // put returns the link it replaced, which is closed so that only the newest connection for
        // the peer stays.
        val old = links.put(id, link)
        old?.close()
        lastLinkUpAt = SystemClock.elapsedRealtime()
        // A successful link clears the peer's pending claim and its failure streak.
        synchronized(lock) {
            pendingConnects.remove(id)
            backoffs.remove(id)
        }
        metrics.btLinksEstablished.incrementAndGet()
        link.start()
        publishLinkedPeers()
        publishPeersNow()
        // Wakes the dial loop to recount free slots, and the scan loop, which was held off while
        // the dial was pending.
        signalRescan()
    }

    private fun removeLink(peerId: String) {
        // Unknown ids are ignored, so removing a link twice is harmless.
        val link = links.remove(peerId) ?: return
        link.close()
        publishLinkedPeers()
        publishPeersNow()
    }

    private fun signalRescan() {
        dialWakeups.trySend(Unit)
        scanWakeups.trySend(Unit)
    }

    /** Peers whose retry backoff has not yet expired at [now]. */
    private fun activePeersAt(now: Long): Set<String> = synchronized(lock) {
        buildSet {
            for ((id, entry) in backoffs) if (now < entry.retryAt) add(id)
        }
    }

    // --- Loops -----------------------------------------------------------------

    /**
     * Keeps at most six links: drops the weakest stale links over the limit,
     * dials the strongest visible candidates into free slots, and swaps a
     * stale link for a candidate at least 8 dB stronger when full.
     */
    private suspend fun dialLoop() {
        while (scope.isActive) {
            // Each pass runs within 5 s, sooner when signalRescan wakes it.
            withTimeoutOrNull(5000L) { dialWakeups.receive() }
            val adapter = bluetoothAdapter
            if (adapter == null || !adapter.isEnabled) continue
            val now = SystemClock.elapsedRealtime()
            val sightings = peerTable.snapshot(now)
            publishPeers(now)
            val rssiById = sightings.associateBy({ it.id }, { it.rssi })
            // Candidates are peers that sort below this node, are not linked and have no dial in
            // flight.
            val candidates = sightings.filter { sighting ->
                localNodeId > sighting.id && sighting.id !in links.keys &&
                    sighting.id !in synchronized(lock) { pendingConnects.toSet() }
            }
            val linkScores = links.values.map { link ->
                LinkScore(link.id, rssiById[link.id] ?: -127.0, now - link.connectedAt, now - link.lastActivityAt)
            }
            val seenIds = sightings.mapTo(HashSet()) { it.id }
            val backedOff = synchronized(lock) {
                // Expired backoff entries for peers no longer seen are pruned; entries for visible
                // peers keep their streak.
                backoffs.entries.removeAll { (id, entry) -> id !in seenIds && now >= entry.retryAt }
                backoffs.filterValues { now < it.retryAt }.keys.toSet()
            }
            // Only peers at -90 dBm or stronger, visible for at least 12 s and not backed off are
            // dialled, strongest first.
            val dialOrder = candidates
                .filter { it.rssi >= -90.0 && it.visibleMs >= 12000L && it.id !in backedOff }
                .sortedByDescending { it.rssi }
            // Only links at least 20 s old can be dropped, weakest first.
            val staleLinks = linkScores.filter { it.ageMs >= 20000L }.sortedBy { it.rssi }
            val drops = ArrayList<String>()
            // Worked case: 7 links with 2 stale ones drops 1 link and leaves 0 free slots. With 4
            // links there are 2 free slots, and the two strongest candidates are dialled.
            val excess = (linkScores.size - 6).coerceAtLeast(0)
            drops += staleLinks.take(excess).map { it.id }
            val dials = ArrayList<String>()
            val freeSlots = 6 - (linkScores.size - drops.size)
            if (freeSlots > 0) {
                dials += dialOrder.take(freeSlots).map { it.id }
            } else {
                // Swap example: the weakest remaining stale link is at -85 dBm and the best
                // candidate at -76 dBm. Since -76 ≥ -77, the link is dropped and the candidate
                // dialled.
                val weakest = staleLinks.drop(excess).firstOrNull()
                val strongest = dialOrder.firstOrNull()
                if (weakest != null && strongest != null && strongest.rssi >= weakest.rssi + 8.0) {
                    dials.add(strongest.id)
                    drops.add(weakest.id)
                }
            }
            for (id in drops) removeLink(id)
            for (id in dials) {
                val device = devices[id] ?: continue
                val remotePsm = synchronized(peerTable) { peerTable.records[id]?.psm } ?: continue
                val sighting = peerTable.snapshot(SystemClock.elapsedRealtime()).firstOrNull { it.id == id }
                val wire = sighting?.let {
                    Protocol.PeerWire(it.id, if (it.supportsProto) 1 else 0, it.capabilities)
                } ?: continue
                // Re-checked under lock, because links, pendingConnects and backoffs may have
                // changed since the snapshot. Adding the id to pendingConnects also pauses
                // scanLoop until the dial resolves.
                val claimed = synchronized(lock) {
                    if (id in links.keys || id in pendingConnects) {
                        false
                    } else {
                        val backoff = backoffs[id]
                        if (backoff != null && SystemClock.elapsedRealtime() < backoff.retryAt) {
                            false
                        } else {
                            pendingConnects.add(id)
                            true
                        }
                    }
                }
                if (!claimed) continue
                // The blocking connect runs on the IO dispatcher, with one coroutine per claimed
                // peer.
                scope.launch(Dispatchers.IO) {
                    val started = SystemClock.elapsedRealtime()
                    val socket = try {
                        device.createInsecureL2capChannel(remotePsm).also { channel ->
                            try {
                                channel.connect()
                            } catch (connectError: IOException) {
                                // A failed connect closes the channel before the failure is
                                // classified and reported.
                                runCatching { channel.close() }
                                throw connectError
                            }
                        }
                    } catch (error: IOException) {
                        onConnectFailed(id, classify(error), started, error)
                        return@launch
                    }
                    val connection = L2capConnection(socket)
                    // The acceptor learns who dialled from this first frame (L2capConnection.readHello).
                    if (!runCatching { connection.writeHello(Protocol.advertise(localNodeId)) }.isSuccess) {
                        connection.close()
                        onConnectFailed(id, ConnectFailure.OTHER, started, IOException("hello not sent"))
                        return@launch
                    }
                    // addLink clears the pending claim; each failure path above clears it through
                    // onConnectFailed.
                    addLink(id, wire, connection)
                }
            }
        }
    }

    private suspend fun pollLoop() {
        while (scope.isActive) {
            // Refreshes the A2DP monitor every 12 s, independent of the wakeup channels.
            delay(12000L)
            a2dpMonitor.refresh("poll")
        }
    }

    /** Duty-cycled scanning; scans only while no dial is in flight and the radio is free. */
    private suspend fun scanLoop() {
        while (scope.isActive) {
            val pending = synchronized(lock) { pendingConnects.toSet() }
            val adapter = bluetoothAdapter
            // A dial in flight or a busy radio skips the burst; the check repeats within 2 s or on
            // a wakeup.
            val canScan = adapter != null && adapter.isEnabled && pending.isEmpty() && !radioState.busy.value
            if (!canScan) {
                withTimeoutOrNull(2000L) { scanWakeups.receive() }
                continue
            }
            val demand = poolState.state.value as PowerState
            // With the screen on or the phone charging, bursts last 12 s; otherwise they last 8 s.
            val cycle = if (demand.charging || demand.interactive) {
                ScanCycle(12000L, 30000L)
            } else if (demand.batteryLow) {
                ScanCycle(8000L, 300000L)
            } else {
                ScanCycle(8000L, 120000L)
            }
            val scanner = bleScanner
            // A scan already running is left as is. A startScan failure is logged, and the burst
            // still waits out scanMs.
            if (!scanner.scanning) {
                val leScanner = scanner.provider()
                if (leScanner != null) {
                    val settings = ScanSettings.Builder()
                        .setScanMode(
                            if (demand.charging || demand.interactive) ScanSettings.SCAN_MODE_BALANCED
                            else ScanSettings.SCAN_MODE_LOW_POWER
                        )
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .build()
                    val filters = listOf(
                        ScanFilter.Builder().setServiceData(BleConstants.SERVICE_UUID, ByteArray(0), ByteArray(0)).build()
                    )
                    runCatching { leScanner.startScan(filters, settings, scanner.callback) }
                        .onSuccess {
                            scanner.scanning = true
                            scanner.active = leScanner
                        }
                        .onFailure { scanner.log("startScan threw: ${it.message}") }
                }
            }
            delay(cycle.scanMs)
            // Stops the scan only if one is running, then clears the scanner state so the next
            // burst can start.
            scanner.active?.let { active ->
                if (scanner.scanning) runCatching { active.stopScan(scanner.callback) }
                scanner.scanning = false
                scanner.active = null
            }
            val now = SystemClock.elapsedRealtime()
            val sightings = peerTable.snapshot(now)
            val backedOff = activePeersAt(now)
            // Uses the same test as the dial loop except for the 12 s visibility rule, so a peer
            // that has just appeared already boosts the scan pace.
            val dialable = sightings.filter {
                localNodeId > it.id && it.id !in links.keys && it.id !in backedOff && it.rssi >= -90.0
            }
            val dialableIds = dialable.mapTo(HashSet()) { it.id }
            val linkCount = links.size
            val tracker = boostTracker
            val seenIds = sightings.mapTo(HashSet()) { it.id }
            val linkedIds = links.keys.toSet()
            // Boost holds while there are no links, any dialable peer, or an unexpired deadline
            // for an advertised peer that is neither seen nor linked.
            val pace = when {
                linkCount == 0 -> ScanPace.Boost
                dialableIds.isNotEmpty() -> ScanPace.Boost
                tracker.deadlines.any { (id, deadline) ->
                    now < deadline && id !in seenIds && id !in linkedIds
                } -> ScanPace.Boost
                else -> ScanPace.Floor
            }
            // An active audio route also holds scanning at the floor pace.
            val floor = a2dpMonitor.present.value || pace == ScanPace.Floor
            if (lastFloorMode != floor) {
                lastFloorMode = floor
            }
            val linkTotal = links.size
            val idleMs = if (links.isEmpty()) SystemClock.elapsedRealtime() - lastLinkUpAt else 0L
            val intervalMs = scanIntervalMs(demand, linkTotal, idleMs)
            // Floor stretches the wait to at least 2 min: with the screen on, the 30 s interval
            // becomes 120 s, while a 5 min low-battery interval stays 5 min.
            val waitMs = if (floor) maxOf(intervalMs, 120000L) else intervalMs
            withTimeoutOrNull(waitMs) { scanWakeups.receive() }
        }
    }

    // --- Server lifecycle -----------------------------------------------------

    private fun startServer() {
        val adapter = bluetoothAdapter
        // With no adapter no listener is opened, but advertising is still attempted and health is
        // still set to Healthy.
        if (adapter != null) {
            serverJob?.cancel()
            serverJob = null
            // Any previous listener is closed first, so only one accept loop and one PSM exist at
            // a time.
            serverSocket?.let { runCatching { it.close() } }
            serverSocket = null
            psm = 0
            runCatching { adapter.listenUsingInsecureL2capChannel() }
                .onSuccess { server ->
                    serverSocket = server
                    // The system assigns the PSM, and updateAdvertising publishes it so peers can
                    // dial this node.
                    psm = server.psm
                    serverJob = scope.launch(Dispatchers.IO) {
                        while (isActive) {
                            // accept() blocks; closing the server socket makes it throw, which
                            // ends the loop.
                            val socket = runCatching { server.accept() }.getOrNull() ?: break
                            val connection = L2capConnection(socket)
                            // A connection whose hello cannot be read is skipped, and the loop
                            // waits for the next dialer.
                            val (peerId, wire) = connection.readHello() ?: continue
                            addLink(peerId, wire, connection)
                        }
                    }
                }
                .onFailure { Log.w(TAG, "L2CAP listen failed", it) }
        }
        // Runs after psm is set; if listening failed, psm is 0 and advertising is left unchanged.
        updateAdvertising()
        _health.value = AdapterState.Healthy
    }

    // --- Radio hardware -------------------------------------------------------

    /** Release advertise/scan/listener state. Never throws. */
    private fun releaseHardware() {
        val advertiser = bleAdvertiser
        // Advertising is stopped only if a set is running or starting; the advertiser fields are
        // cleared either way.
        advertiser.active?.let { emitter ->
            synchronized(advertiser.lock) {
                if (advertiser.advertisingSet != null || advertiser.starting) {
                    runCatching { emitter.stopAdvertisingSet(advertiser.callback) }
                }
                advertiser.advertisingSet = null
                advertiser.starting = false
                advertiser.pendingData = null
                advertiser.active = null
            }
        }
        val scanner = bleScanner
        scanner.active?.let { active ->
            if (scanner.scanning) runCatching { active.stopScan(scanner.callback) }
            scanner.scanning = false
            scanner.active = null
        }
        serverJob?.cancel()
        serverJob = null
        // Closing the socket unblocks accept(); cancelling serverJob alone does not interrupt that
        // blocking call.
        serverSocket?.let { runCatching { it.close() } }
        serverSocket = null
        // psm 0 keeps updateAdvertising from advertising a listener that no longer exists.
        psm = 0
    }

    /**
     * Wait between scan bursts: the cycle of the power state (30 s while the screen is on or the
     * phone charges, 5 min on low battery, else 2 min); with no link it is halved for the first
     * five minutes after the last link came up, so a dropped peer is found again soon.
     */
    private fun scanIntervalMs(demand: PowerState, linkCount: Int, idleMs: Long): Long {
        val base = if (demand.charging || demand.interactive) 30000L else if (demand.batteryLow) 300000L else 120000L
        // Example: screen on, no links and the last link up 2 min ago gives 30000 / 2 = 15000 ms;
        // with a link it stays 30000 ms.
        return if (linkCount == 0 && idleMs < 300000L) base / 2 else base
    }

    /** A peer's failed-dial streak and the instant it may be dialled again. */
    private class BackoffEntry(var streak: Int, var retryAt: Long)

    /** Per advertised peer, until when the scanner stays boosted looking for it. */
    private class BoostTracker(val deadlines: Map<String, Long>)

    /** How long one scan burst lasts, and the wait between bursts for the power state. */
    private class ScanCycle(val scanMs: Long, val intervalMs: Long)

    /**
     * Boost lets scanLoop use the computed interval, and Floor stretches it to at least 2 min.
     */
    private enum class ScanPace { Boost, Floor }

    /** A live link as the dial loop weighs it: signal, age and time since it last carried data. */
    private class LinkScore(val id: String, val rssi: Double, val ageMs: Long, val idleMs: Long)

    companion object {
        private const val TAG = "BluetoothMeshTransport"

        /**
         * Written as the first advertisement byte, before the node id.
         */
        private const val PROTO_VERSION: Byte = 0xFF.toByte()

        /**
         * Matches the advertisement layout of 1 + 16 + 4 + 2 bytes.
         */
        private const val ADVERT_MAX = 23
    }
}
