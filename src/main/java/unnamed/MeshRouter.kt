/*
 * Presents a list of MeshTransport links as one MeshTransport. Peer, health and per-link status
 * views are combined from every link's StateFlows and held with stateIn, started eagerly in the
 * given scope, while inbound, outbound and event flows are merged. Lifecycle calls go to every
 * link in list order. Sends to one peer go to the first link whose current peerState lists it,
 * through findLink. Duplicate peer ids across links are collapsed by mergePeers and richer.
 * sendFile may hold a large attachment until the holder link sees the peer.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.Eagerly
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class MeshRouter(
    private val links: List<MeshTransport>,
    private val scope: CoroutineScope,
    private val config: KeyManager,
    private val logger: (String) -> Unit,
) : MeshTransport {
    /**
     * True when at least one link reports it, and false for an empty list.
     */
    override val isFast = links.any { it.isFast }
    override val isHolder = links.any { it.isHolder }

    // unions
    override val peerState: StateFlow<Set<PeerInfo>> = if (links.isEmpty()) MutableStateFlow(setOf())
    else combine(links.map { it.peerState }) { states ->
        states.fold(mutableSetOf<PeerInfo>()) { merged, s -> merged += s; merged }
    }.stateIn(scope, Eagerly, setOf())

    /**
     * Unlike peerState, which is a plain set union, this view keeps one entry per peer id through
     * mergePeers.
     */
    override val dataPeers: StateFlow<Set<PeerInfo>> = if (links.isEmpty()) MutableStateFlow(setOf())
    else combine(links.map { it.dataPeers }) { sets -> mergePeers(sets) }
        .stateIn(scope, Eagerly, setOf())

    private val fastLinks = links.filter { it.isFastLink }
    private val fastIds = fastLinks.map { it.id }.toMutableSet()

    val fastPeers: StateFlow<Set<PeerInfo>> = when {
        fastLinks.isEmpty() -> MutableStateFlow(setOf())
        // When every link is fast, the fast view equals dataPeers, so that flow is reused instead
        // of building a second combine.
        fastLinks.size == links.size -> dataPeers
        else -> combine(fastLinks.map { it.dataPeers }) { sets -> mergePeers(sets) }
            .stateIn(scope, Eagerly, setOf())
    }

    /**
     * Degraded only when every link is Degraded, so one healthy link keeps the router Healthy.
     * Before the first combine emits, the value is Healthy, and an empty list is always Degraded.
     */
    override val healthState: StateFlow<AdapterState> = if (links.isEmpty()) MutableStateFlow(AdapterState.Degraded)
    else combine(links.map { it.healthState }) { healths ->
        if (healths.all { it == AdapterState.Degraded }) AdapterState.Degraded else AdapterState.Healthy
    }.stateIn(scope, Eagerly, AdapterState.Healthy)

    // one status entry per link
    val linkStates: StateFlow<List<LinkStatus>> = if (links.isEmpty()) MutableStateFlow(listOf())
    else combine(links.map { t ->
        combine(t.peerState, t.dataPeers, t.healthState, t.fastState) { peers, data, health, fast ->
            LinkStatus(t.id, peers, data, health, fast)
        }
    }) { statuses -> statuses.toList() }.stateIn(scope, Eagerly, listOf())

    /**
     * mergePeers already leaves one entry per id, so associateBy drops nothing here.
     */
    val allPeers: StateFlow<Map<String, PeerInfo>> = if (links.isEmpty()) MutableStateFlow(mapOf())
    else combine(links.map { it.dataPeers }) { sets -> mergePeers(sets).associateBy { it.id } }
        .stateIn(scope, Eagerly, mapOf())

    /**
     * A payload marked forward is passed back to the same link's forward with its exceptSource
     * before the merged flow emits it. This happens only while something collects inbound.
     */
    override val inbound =
        if (links.isEmpty()) emptyFlow()
        else links.map { t ->
            t.inbound.onEach { payload -> if (payload.forward) t.forward(payload.envelope, payload.exceptSource) }
        }.merge()

    override val outbound =
        if (links.isEmpty()) emptyFlow()
        else links.map { it.outbound }.merge()

    override val events =
        if (links.isEmpty()) emptyFlow()
        else links.map { it.events }.merge()

    init {
        // watch the merged views while more than one link runs
        if (links.size > 1) {
            scope.launch { fastPeers.collect() }
            scope.launch { allPeers.collect() }
        }
    }

    override fun start() = links.forEach { it.start() }
    override fun stop() = links.forEach { it.stop() }
    override fun connect() = links.forEach { it.connect() }
    override fun disconnect() = links.forEach { it.disconnect() }
    override fun reset() = links.forEach { it.reset() }

    override fun collectPeers(sink: MutableSet<PeerInfo>) = links.forEach { it.collectPeers(sink) }

    override fun hasPeer(peerId: String): Boolean {
        // every link is asked, not only up to the first hit
        var found = false
        for (t in links) {
            if (t.hasPeer(peerId)) found = true
        }
        return found
    }

    /**
     * Fast links get the envelope on the caller's thread, in list order. Each other link gets it
     * in its own coroutine in scope, so dispatch returns before those sends finish, and their
     * order is not fixed.
     */
    override fun dispatch(envelope: WireEnvelope) = links.forEach { t ->
        if (t.isFast) t.dispatch(envelope)
        else scope.launch { t.dispatch(envelope) }
    }

    /**
     * Only the first link in list order that lists the peer is tried. Other links that also know
     * the peer are not used.
     */
    override suspend fun deliverTo(peer: PeerInfo, payload: List<WireEnvelope>) {
        val t = findLink(peer.id) ?: return // no link knows this peer
        t.deliverTo(peer, payload)
    }

    override suspend fun forwardToPeers(envelope: WireEnvelope, peer: PeerInfo?) {
        // With a peer given, only the first link listing it is used. A null peer means every known
        // peer gets the envelope.
        if (peer != null) {
            findLink(peer.id)?.forwardToPeers(envelope, peer)
            return
        }
        // seen sends each peer id the envelope once, over the first link that lists it. Example:
        // peer X on links A and B gets it only over A.
        val seen = HashSet<String>()
        for (t in links) {
            t.peerState.value.filter { seen.add(it.id) }.forEach { p ->
                t.forwardToPeers(envelope, p)
            }
        }
    }

    override fun forward(envelope: WireEnvelope, exceptSource: EnvelopeOrigin) =
        links.forEach { it.forward(envelope, exceptSource) }

    /**
     * Fast links always get the relay, whether or not they list the peer. Other links get it only
     * if their peerState holds the peer id, in a launched coroutine.
     */
    override fun relay(envelope: WireEnvelope, peer: PeerInfo) {
        links.forEach { t ->
            if (t.isFast) t.relay(envelope, peer)
            else if (t.peerState.value.any { it.id == peer.id }) {
                scope.launch { t.relay(envelope, peer) }
            }
        }
    }

    override suspend fun sendFile(file: File, peer: PeerInfo, meta: FileMeta): Boolean {
        val holder = links.firstOrNull { it.isHolder }
        // Only ATTACHMENT files with a holder link take this path. Every other kind goes straight
        // to findLink below.
        if (meta.kind == MessageKind.ATTACHMENT && holder != null) {
            val route = "${meta.kind}/${meta.key} ${file.length()}B → ${peer.id}"
            if (holder.peerState.value.any { it.id == peer.id }) {
                logger("file route: $route over fast link")
                // If the holder fails, findLink picks the first link listing the peer, which may
                // be the holder again.
                if (holder.sendFile(file, peer, meta)) return true
                return findLink(peer.id)?.sendFile(file, peer, meta) ?: false
            }
            // Example: a 100000-byte file is below 131072 and is sent at once. A 200000-byte file
            // whose peer holder.hasPeer reports is held back.
            val belowGate = file.length() < ARM_THRESHOLD
            if (!belowGate && holder.hasPeer(peer.id)) {
                logger("file route: $route armed — waiting ≤${FILE_ARM_WAIT_MS}ms for the fast link")
                scope.launch {
                    // Suspends until the holder's peerState lists the peer. A null result means
                    // FILE_ARM_WAIT_MS ran out first.
                    val arrived = withTimeoutOrNull(FILE_ARM_WAIT_MS) {
                        holder.peerState.first { peers -> peers.any { it.id == peer.id } }
                    }
                    val over = arrived != null
                    logger("file route: $route over ${if (over) "fast link (armed)" else "link holder (fallback)"}")
                    if (over) holder.sendFile(file, peer, meta)
                    else findLink(peer.id)?.sendFile(file, peer, meta)
                }
                // Returns true at once. The result of the launched send is discarded.
                return true
            }
            logger("file route: $route ${if (belowGate) "below ${ARM_THRESHOLD}B arm gate" else "fast plane won't arm"} — link holder")
            return findLink(peer.id)?.sendFile(file, peer, meta) ?: false
        }
        return findLink(peer.id)?.sendFile(file, peer, meta) ?: false
    }

    /**
     * Reads the current peerState snapshot of each link. Null when no link lists the id.
     */
    private fun findLink(peerId: String) = links.firstOrNull { t ->
        t.peerState.value.any { it.id == peerId }
    }

    private fun mergePeers(sets: Array<out Set<PeerInfo>>): MutableSet<PeerInfo> {
        val byId = HashMap<String, PeerInfo>()
        for (set in sets) for (p in set) {
            // On a duplicate logical id, richer keeps one entry. Example: protocol 1 on link A, then
            // protocol 2 on link B, keeps the link B entry.
            byId.merge(p.id, p, ::richer)
        }
        return byId.values.toMutableSet()
    }

    /**
     * Keeps a only when protocol version and capabilities match; otherwise the later-seen b wins.
     */
    private fun richer(a: PeerInfo, b: PeerInfo) =
        if (b.protoVersion != a.protoVersion || b.capabilities != a.capabilities) b else a

    /** One link's entry in [linkStates]: its kind, peers, data peers, health and fast state. */
    class LinkStatus(
        val id: TransportKind,
        val peers: Set<PeerInfo>,
        val dataPeers: Set<PeerInfo>,
        val health: AdapterState,
        val fast: Boolean,
    )

    companion object {
        /**
         * File size in bytes at or above which sendFile may wait for the fast link (131072 is 128
         * KiB).
         */
        private const val ARM_THRESHOLD = 131072L
        /**
         * Upper bound in milliseconds on that wait.
         */
        private const val FILE_ARM_WAIT_MS = 10000L
    }
}
