/*
 * Presents a list of transport routes as one EnvelopeStore by forwarding each call to some or all
 * of them and folding their answers together. Peer, health, error and event streams are built
 * once, at construction, by combining or merging the matching stream of each route, and are kept
 * hot on the given scope. Single-peer calls pick a route by scanning the routes in list order
 * against each route's current peer set. Attachment sends go through a chain of helpers:
 * routeAttachment picks a strategy, and sendFastOnly, sendOverBestLink and armAndSendLater try the
 * fast or direct routes before falling back to whichever route already lists the peer. Route order
 * therefore matters throughout, because the first matching route wins.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** Fans every store call out over several routes and merges their peer views. */
class CompositeRoute(
    val routes: ItemList2<EnvelopeStore>,
    val scope: CoroutineScope,
    val stats: CounterRegistry?,
    // Trace sink for the file-routing decisions.
    val logger: RelayTarget,
) : EnvelopeStore {

    /**
     * Both flags are read from the routes only once, at construction, so isReady and isRelayOnly
     * keep those snapshot values even if a route's own flags change later.
     */
    private val anyFast = routes.any { it.isReady }
    private val anyDirect = routes.any { it.isRelayOnly }

    override val isReady: Boolean get() = anyFast
    override val isRelayOnly: Boolean get() = anyDirect

    override val status: StateFlow<Set<Peer>> =
        if (routes.isNotEmpty()) {
            // The combine emits at once, because every StateFlow already holds a value; until then
            // the shared state shows the empty set.
            combine(routes.map { it.status }) { sets -> mergePeers(*sets) }
                .stateIn(scope, SharingStarted.Eagerly, emptySet())
        } else {
            MutableStateFlow(emptySet())
        }

    override val currentState: StateFlow<Set<Peer>> =
        if (routes.isNotEmpty()) {
            combine(routes.map { it.currentState }) { sets -> mergePeers(*sets) }
                .stateIn(scope, SharingStarted.Eagerly, emptySet())
        } else {
            MutableStateFlow(emptySet())
        }

    /**
     * Keeps the kinds of the enabled routes in route order, and two enabled routes of the same
     * kind collapse into one entry. isEnabled is read only once, here.
     */
    val armedIds: LinkedHashSet<TransportKind> = routes.filter { it.isEnabled }.mapTo(LinkedHashSet()) { it.kind }

    // Peers of the enabled routes; when every route is enabled the full view is reused.
    val armedPeerFlow: StateFlow<Set<Peer>> = routes.filter { it.isEnabled }.let { armed ->
        when {
            armed.isEmpty() -> MutableStateFlow(emptySet())
            // With every route enabled, the merge would equal currentState, so that flow is shared
            // rather than combined a second time.
            armed.size == routes.size -> currentState
            else -> combine(armed.map { it.currentState }) { sets -> mergePeers(*sets) }
                .stateIn(scope, SharingStarted.Eagerly, emptySet())
        }
    }

    val armedFlow: StateFlow<Set<Peer>> = routes.filter { it.isEnabled }.let { armed ->
        when {
            armed.isEmpty() -> MutableStateFlow(emptySet())
            // Same reuse as armedPeerFlow, but over status. hasPeerId and containsKey read this
            // flow, so they see only peers of enabled routes.
            armed.size == routes.size -> status
            else -> combine(armed.map { it.status }) { sets -> mergePeers(*sets) }
                .stateIn(scope, SharingStarted.Eagerly, emptySet())
        }
    }

    // Health of the non-direct routes: Healthy only while all of them are.
    override val runningState: StateFlow<HealthState> = routes.filter { !it.isDirect }.let { others ->
        if (others.isEmpty()) {
            // With no non-direct routes, health stays Degraded for good. Otherwise it starts as
            // Healthy until the first combined value arrives, and then one Degraded route makes
            // the whole Degraded.
            MutableStateFlow(HealthState.Degraded)
        } else {
            combine(others.map { it.runningState }) { states ->
                if (states.all { it == HealthState.Healthy }) HealthState.Healthy else HealthState.Degraded
            }.stateIn(scope, SharingStarted.Eagerly, HealthState.Healthy)
        }
    }

    val stateFlow: StateFlow<List<Boolean>> =
        if (routes.isNotEmpty()) {
            // Gives one Boolean per route, at the same index as in routes. A route counts as true
            // when isLive approves its five states or when it is disabled, connecting or idle.
            combine(routes.map { route ->
                combine(route.status, route.currentState, route.runningState, route.syncState, route.pairingState) { status, current, running, sync, pairing ->
                    route.isLive(status, current, running, sync, pairing)
                }
                    .combine(route.disabledState) { a, b -> a || b }
                    .combine(route.connectingState) { a, b -> a || b }
                    .combine(route.idleState) { a, b -> a || b }
            }) { it.toList() }.stateIn(scope, SharingStarted.Eagerly, emptyList())
        } else {
            MutableStateFlow(emptyList())
        }

    val pendingFlow: StateFlow<Map<String, Peer>> =
        if (routes.isNotEmpty()) {
            // Offline peers of all routes are merged and keyed by nodeId; mergePeers leaves one
            // Peer per id, so no key collides.
            combine(routes.map { it.offlineState }) { sets -> mergePeers(*sets).associateBy { it.nodeId } }
                .stateIn(scope, SharingStarted.Eagerly, emptyMap())
        } else {
            MutableStateFlow(emptyMap())
        }

    val degradedPeerFlow: StateFlow<Map<String, Peer>> =
        if (routes.isNotEmpty()) {
            // Same keyed view as pendingFlow, but built from currentState.
            combine(routes.map { it.currentState }) { sets -> mergePeers(*sets).associateBy { it.nodeId } }
                .stateIn(scope, SharingStarted.Eagerly, emptyMap())
        } else {
            MutableStateFlow(emptyMap())
        }

    override val errorState: StateFlow<Set<String>> = routes.filter { it.isDirect }.let { direct ->
        if (direct.isEmpty()) {
            MutableStateFlow(emptySet())
        } else {
            // Only direct routes contribute; their error strings are united, so a string reported
            // by two routes appears once.
            combine(direct.map { it.errorState }) { sets -> sets.flatMapTo(HashSet()) { it } }
                .stateIn(scope, SharingStarted.Eagerly, emptySet())
        }
    }

    // Ids seen by the relay-only and enabled routes plus the errors of the direct routes.
    val combinedFlow: StateFlow<Set<String>> = run {
        // isDirect and isRelayOnly are separate flags, so one route can appear in more than one of
        // these lists.
        val relayOnly = routes.filter { it.isRelayOnly }
        val enabled = routes.filter { it.isEnabled }
        val direct = routes.filter { it.isDirect }
        // Enabled routes alone do not make this flow live; with no relay-only and no direct route
        // it stays empty even if some routes are enabled.
        if (relayOnly.isEmpty() && direct.isEmpty()) {
            MutableStateFlow(emptySet())
        } else {
            val toIds: (Array<Set<Peer>>) -> Set<String> = { sets -> sets.flatMapTo(HashSet()) { set -> set.map { it.nodeId } } }
            // The extra flowOf(emptySet()) means each combine always has at least one source, so
            // an empty route list still yields an empty set instead of no value. Its single
            // emission stays as the latest value for later combines.
            val relayOnlyIds = combine(relayOnly.map { it.status } + flowOf(emptySet())) { toIds(it) }
            val discovered = combine(enabled.map { it.status } + flowOf(emptySet())) { toIds(it) }
            val directErrors = combine(direct.map { it.errorState } + flowOf(emptySet())) { sets -> sets.flatMapTo(HashSet()) { it } }
            // Example: relay-only ids {a}, enabled ids {a, b} and direct errors {e} give {a, b,
            // e}.
            combine(relayOnlyIds, discovered, directErrors) { a, b, c -> a + b + c }
                .stateIn(scope, SharingStarted.Eagerly, emptySet())
        }
    }

    /**
     * Each event is passed through from(route) before the streams are interleaved, so a consumer
     * can still tell which route produced it.
     */
    override val dataFlow: Flow<RouteEvent> =
        if (routes.isNotEmpty()) routes.map { route -> route.dataFlow.map { it.from(route) } }.merge() else emptyFlow()

    override val flow: Flow<RouteEvent> =
        if (routes.isNotEmpty()) routes.map { route -> route.flow.map { it.from(route) } }.merge() else emptyFlow()

    override val sharedFlow: Flow<RouteEvent> =
        if (routes.isNotEmpty()) routes.map { route -> route.sharedFlow.map { it.from(route) } }.merge() else emptyFlow()

    init {
        if (routes.size > 1) {
            // Keeps the merged views collected while several routes feed them.
            scope.launch { status.collect {} }
            scope.launch { currentState.collect {} }
            scope.launch { armedPeerFlow.collect {} }
            scope.launch { armedFlow.collect {} }
        }
    }

    /**
     * Unlike the three flows above, these events are merged without being tagged with their route.
     */
    override val incomingFlow: Flow<RouteEvent> = routes.map { it.incomingFlow }.merge()

    override val eventFlow: Flow<RouteEvent> = routes.map { it.eventFlow }.merge()

    /**
     * Only direct routes are asked; the answer is true as soon as one of them accepts the peer.
     */
    override fun canDeliverDirect(peerId: String): Boolean =
        routes.any { it.isDirect && it.canDeliverDirect(peerId) }

    fun hasPeerId(peerId: String): Boolean = armedFlow.value.any { it.nodeId == peerId }

    /**
     * Only the first direct route is tried; if it refuses, no later direct route is asked, and
     * with no direct route the answer is false.
     */
    override suspend fun raiseDirectLink(peerId: String, transferId: String): Boolean =
        routes.firstOrNull { it.isDirect }?.raiseDirectLink(peerId, transferId) ?: false

    /**
     * Route choice follows findPeerOrFallback; with no matching route the quality is 0.
     */
    override fun linkQuality(peerId: String): Int = findPeerOrFallback(peerId)?.linkQuality(peerId) ?: 0

    override fun activeTransfers(): Map<String, TransferStatus> {
        // Only the values are collected, so each route's own map keys are dropped before
        // indexTransfers builds the combined map.
        val all = ArrayList<TransferStatus>()
        for (route in routes) {
            all.addAll(route.activeTransfers().values)
        }
        return indexTransfers(all)
    }

    override fun reportProgress(sent: Long, total: Long, transferId: String, peerId: String) {
        for (route in routes) route.reportProgress(sent, total, transferId, peerId)
    }

    // Ready routes take the envelope inline, the others get it on the scope.
    override fun broadcast(envelope: WireEnvelope) {
        // A ready route is called directly. Any other route gets a coroutine that calls send with
        // a null peer, so broadcast returns without waiting for those sends.
        for (route in routes) {
            if (route.isReady) {
                route.broadcast(envelope)
                continue
            }
            scope.launch { route.send(envelope, null) }
        }
    }

    override fun resolveLink(probe: String, ownId: String): Lease? {
        for (r in routes) {
            val link = r.resolveLink(probe, ownId)
            if (link != null) return link
        }
        return null
    }

    override fun isKnownPeer(peerId: String): Boolean = routes.any { it.isKnownPeer(peerId) }

    override suspend fun requestDirectLink(peerId: String, transferId: String): Boolean =
        routes.firstOrNull { it.isDirect }?.requestDirectLink(peerId, transferId) ?: false

    override suspend fun sendFile(file: File, peer: Peer, offer: FileOffer): Boolean {
        if (offer.kind == FileKind.ATTACHMENT) {
            return routeAttachment(file, peer, offer)
        }
        // Non-attachment files go only to the first route whose peer set lists the peer, and the
        // call returns false when none does.
        val route = findPeer(peer.nodeId) ?: return false
        return route.sendFile(file, peer, offer)
    }

    override fun updateBlocked(peerIds: Set<String>) {
        for (route in routes) route.updateBlocked(peerIds)
    }

    // Without a target every peer gets the envelope once, over the first route that lists it.
    override suspend fun send(envelope: WireEnvelope, peer: Peer?) {
        if (peer != null) {
            // A targeted send goes to the first route listing the peer and is silently dropped
            // when no route lists it.
            findPeer(peer.nodeId)?.send(envelope, peer)
            return
        }
        val seen = HashSet<String>()
        for (route in routes) {
            // seen.add returns false for an id already sent, so earlier routes take precedence.
            // Example: route A lists {p1, p2} and route B lists {p2, p3}, so A sends to p1 and p2
            // and B sends only to p3.
            val fresh = route.status.value.filter { seen.add(it.nodeId) }
            for (target in fresh) {
                route.send(envelope, target)
            }
        }
    }

    override fun post(envelope: WireEnvelope, peer: Peer) {
        for (route in routes) {
            // Ready routes get the post whether or not they list the peer; other routes are used
            // only when their peer set already contains the peer.
            if (route.isReady) {
                route.post(envelope, peer)
                continue
            }
            if (route.status.value.any { it.nodeId == peer.nodeId }) {
                scope.launch { route.send(envelope, peer) }
            }
        }
    }

    override fun setBluetoothListener(listener: BluetoothListener) {
        for (route in routes) {
            // Bluetooth listeners, callbacks and controllers reach only routes whose kind is
            // Bluetooth; other routes never see them.
            if (route.kind == TransportKind.Bluetooth) route.setBluetoothListener(listener)
        }
    }

    override suspend fun sendPreferred(envelope: WireEnvelope, peer: Peer) {
        // A relay-only route that lists the peer is preferred; otherwise send falls back to the
        // first route of any type that lists it.
        val route = findDirectPeer(peer.nodeId)
        if (route != null) {
            route.send(envelope, peer)
            return
        }
        send(envelope, peer)
    }

    override fun hasTransfer(peerId: String, transferId: String): Boolean =
        routes.any { it.hasTransfer(peerId, transferId) }

    /**
     * Takes the latest timestamp across routes; routes with no record are skipped, and the result
     * is null only when none has one.
     */
    override fun lastSeen(peerId: String): Long? = routes.mapNotNull { it.lastSeen(peerId) }.maxOrNull()

    override fun cancelTransfer(peerId: String, transferId: String) {
        for (route in routes) route.cancelTransfer(peerId, transferId)
    }

    override fun addBluetoothCallback(callback: BluetoothCallback) {
        for (route in routes) {
            if (route.kind == TransportKind.Bluetooth) route.addBluetoothCallback(callback)
        }
    }

    override fun acceptTransfer(peerId: String, transferId: String?): Boolean =
        routes.any { it.acceptTransfer(peerId, transferId) }

    override fun disconnect(peerId: String): Boolean =
        (findDirectPeer(peerId) ?: findPeer(peerId))?.disconnect(peerId) ?: false

    /**
     * Like raiseDirectLink, only the first direct route is consulted.
     */
    override suspend fun openDirectChannel(peerId: String, transferId: String): Boolean =
        routes.firstOrNull { it.isDirect }?.openDirectChannel(peerId, transferId) ?: false

    override fun pendingCount(peerId: String): Int = findPeerOrFallback(peerId)?.pendingCount(peerId) ?: 0

    override fun collectDiagnostics(into: LinkedHashMap<String, Any?>) {
        for (route in routes) route.collectDiagnostics(into)
    }

    override fun removeBluetoothCallback(callback: BluetoothCallback) {
        for (route in routes) {
            if (route.kind == TransportKind.Bluetooth) route.removeBluetoothCallback(callback)
        }
    }

    override fun setBluetoothController(controller: BluetoothController) {
        for (route in routes) {
            if (route.kind == TransportKind.Bluetooth) route.setBluetoothController(controller)
        }
    }

    override suspend fun sendBatch(peer: Peer, items: List<WireEnvelope>) {
        // The whole batch goes to a single route, the first that lists the peer, and nothing is
        // sent when none does.
        findPeer(peer.nodeId)?.sendBatch(peer, items)
    }

    override fun containsKey(nodeId: String): Boolean = hasPeerId(nodeId)

    // Every route is asked; the answer is true if any of them armed.
    override fun arm(peerId: String): Boolean {
        var armed = false
        for (route in routes) {
            if (route.arm(peerId)) armed = true
        }
        return armed
    }

    override fun pause() {
        for (route in routes) route.pause()
    }

    /**
     * Only the first route listing the peer is told to forget it; other routes keep whatever they
     * hold.
     */
    override fun forget(peerId: String): Boolean = findPeer(peerId)?.forget(peerId) ?: false

    override fun resume() {
        for (route in routes) route.resume()
    }

    override fun flush() {
        for (route in routes) route.flush()
    }

    /**
     * The first relay-only route answers whether or not it lists the peer; with no relay-only
     * route the state is None.
     */
    override fun linkState(peerId: String): LinkState =
        routes.firstOrNull { it.isRelayOnly }?.linkState(peerId) ?: LinkState.None

    /**
     * Tries to bring up a link for a later send: arming the fast route, or else
     * raising a free direct link. On success the send waits on the scope for the link.
     */
    suspend fun armAndSendLater(fastRoute: EnvelopeStore?, file: File, peer: Peer, offer: FileOffer, label: String): Boolean {
        val suffix = if (offer.fastOnly) " (fast-only)" else ""
        // arm is asked before anything else; a false answer, or a null fastRoute, moves on to the
        // direct-link branch below.
        if (fastRoute != null && fastRoute.arm(peer.nodeId)) {
            logger.log("file route: $label armed$suffix \u2014 waiting \u226410000ms for the fast link")
            val peerId = peer.nodeId
            // The link counts as ready once the fast route's peer set contains this node id.
            val ready: Flow<Boolean> = fastRoute.status.map { peers -> peers.any { it.nodeId == peerId } }
            val linkName = "fast link"
            scope.launch {
                // first { it } returns true and ends the wait once the link appears;
                // withTimeoutOrNull returns null after 10 s, which selects the fallback branch.
                val linked = withTimeoutOrNull(10_000L) { ready.first { it } } != null
                if (linked) {
                    logger.log("file route: $label over $linkName")
                    fastRoute.sendFile(file, peer, offer)
                } else {
                    // After a timeout the file goes to the first route listing the peer, if any.
                    // This result, like the fast send's, is discarded because the caller already
                    // received true.
                    findPeer(peer.nodeId)?.sendFile(file, peer, offer)
                }
            }
            return true
        }
        val directRoute = routes.firstOrNull { it.isDirect }
        // The direct path also requires the peer to be listed by an enabled route, which hasPeerId
        // checks through armedFlow.
        if (directRoute == null || !hasPeerId(peer.nodeId)) {
            return false
        }
        if (directRoute.raiseDirectLink(peer.nodeId, offer.transferId)) {
            logger.log("file route: $label raising a free direct link$suffix \u2014 waiting \u226410000ms")
            val peerId = peer.nodeId
            // The session is polled until it exists, so first waits for it like the fast link's.
            val ready: Flow<Boolean> = flow { while (true) { emit(directRoute.findValue(peerId) != null); delay(250L) } }
            val linkName = "free direct link"
            scope.launch {
                val linked = withTimeoutOrNull(10_000L) { ready.first { it } } != null
                if (linked) {
                    logger.log("file route: $label over $linkName")
                    directRoute.sendFile(file, peer, offer)
                } else {
                    findPeer(peer.nodeId)?.sendFile(file, peer, offer)
                }
            }
            // true means only that the delayed send was scheduled, not that the file was
            // delivered.
            return true
        }
        return false
    }

    /** First route whose peer set lists the peer. */
    fun findPeer(peerId: String): EnvelopeStore? =
        routes.firstOrNull { route -> route.status.value.any { it.nodeId == peerId } }

    override suspend fun findValue(peerId: String): PeerSession? {
        for (route in routes) {
            // Routes are asked in list order, and the first non-null session wins even if a later
            // route also holds one.
            val session = route.findValue(peerId)
            if (session != null) return session
        }
        return null
    }

    /** Route for a peer: relay-only routes listing it, then direct routes, then any route listing it. */
    fun findPeerOrFallback(peerId: String): EnvelopeStore? =
        findDirectPeer(peerId) ?: findHealthyPeer(peerId) ?: findPeer(peerId)

    /** First direct route that can open a link to the peer. */
    fun findHealthyPeer(peerId: String): EnvelopeStore? =
        routes.firstOrNull { it.isDirect && it.canOpenDirect(peerId) }

    override fun start() {
        for (route in routes) route.start()
    }

    override fun stop() {
        for (route in routes) route.stop()
    }

    /**
     * Unlike the lookups above, this does not stop at the first success, so every route releases
     * the peer; the answer is true if any route did.
     */
    override fun release(peerId: String): Boolean {
        var released = false
        for (route in routes) {
            if (route.release(peerId)) released = true
        }
        return released
    }

    /** Returns the direct route whose session for the peer accepted the transfer, or null. */
    suspend fun deliverTo(peerId: String, peerTrust: String): EnvelopeStore? {
        // Both steps must succeed: a direct route able to open a link, and an existing session on
        // it. A refused deliver returns null just like a missing route.
        val delivery = findHealthyPeer(peerId) ?: return null
        val session = delivery.findValue(peerId) ?: return null
        return if (session.deliver(peerTrust)) delivery else null
    }

    override fun canOpenDirect(peerId: String): Boolean =
        routes.any { it.isDirect && it.canOpenDirect(peerId) }

    /** First route other than [except] whose peer set lists the peer. */
    fun findOtherPeerRoute(peerId: String, except: EnvelopeStore?): EnvelopeStore? =
        routes.firstOrNull { route -> route !== except && route.status.value.any { it.nodeId == peerId } }

    /** First relay-only route whose peer set lists the peer. */
    fun findDirectPeer(peerId: String): EnvelopeStore? =
        routes.firstOrNull { route -> route.isRelayOnly && route.status.value.any { it.nodeId == peerId } }

    override fun refresh() {
        for (route in routes) route.refresh()
    }

    /** Unites peer sets, keeping one entry per node id. */
    fun mergePeers(vararg sets: Set<Peer>): Set<Peer> {
        val merged = HashMap<String, Peer>()
        for (set in sets) {
            for (peer in set) {
                // merge calls richer with the stored entry first. Example: {n, no signature} then
                // {n, signature s} keeps the second, while two unsigned entries keep the first
                // seen.
                merged.merge(peer.nodeId, peer, ::richer)
            }
        }
        // The values come from a HashMap, so the result does not keep route or input order.
        return merged.values.toSet()
    }

    /** Of two entries for the same peer, keeps the one that carries a pairing signature. */
    private fun richer(a: Peer, b: Peer): Peer =
        if (a.pairingSignature != null || b.pairingSignature == null) a else b

    /**
     * Sends over the fast route when it already lists the peer, otherwise over a free
     * direct link. Returns null when neither is available.
     */
    suspend fun sendOverBestLink(fastRoute: EnvelopeStore?, file: File, peer: Peer, offer: FileOffer, label: String): Boolean? {
        // The fast path is taken only when the fast route already lists the peer; no arming
        // happens here.
        if (fastRoute != null && fastRoute.status.value.any { it.nodeId == peer.nodeId }) {
            logger.log("file route: $label over fast link")
            if (fastRoute.sendFile(file, peer, offer)) {
                return true
            }
            // When the fast send fails, it is retried on the first route listing the peer, which
            // can be the fast route itself, since it lists the peer.
            return findPeer(peer.nodeId)?.sendFile(file, peer, offer) ?: false
        }
        // null from deliverTo makes this method return null, which tells routeAttachment that
        // neither link was available. Here the transfer id is what reaches deliver.
        val directRoute = deliverTo(peer.nodeId, offer.transferId) ?: return null
        logger.log("file route: $label over free direct link")
        if (directRoute.sendFile(file, peer, offer)) {
            return true
        }
        // A failed direct send is retried on another route that lists the peer, never on the same
        // direct route.
        return findOtherPeerRoute(peer.nodeId, directRoute)?.sendFile(file, peer, offer) ?: false
    }

    override fun isDirectPeer(peerId: String): Boolean = findPeerOrFallback(peerId)?.isDirect ?: false

    /** Picks the route for an attachment; small files skip arming and go to the link holder. */
    suspend fun routeAttachment(file: File, peer: Peer, offer: FileOffer): Boolean {
        // The fast route here is the first relay-only route, whether or not it lists the peer.
        val fastRoute = routes.firstOrNull { it.isRelayOnly }
        // The offset is clamped into [0, length] first. Example: length 200000 and offset 100000
        // leave 100000 bytes; a negative offset counts the full length, and one past the end
        // leaves 0.
        val remaining = file.length() - offer.offset.coerceIn(0L, file.length())
        val label = "${offer.kind}/${offer.transferId} ${remaining}B \u2192 ${peer.nodeId}"
        if (offer.fastOnly) {
            return sendFastOnly(fastRoute, file, peer, offer, label)
        }
        val sent = sendOverBestLink(fastRoute, file, peer, offer, label)
        if (sent != null) {
            return sent
        }
        // Example: 100000 remaining bytes fall below 131072, so arming is skipped and the file
        // goes straight to the link holder.
        val belowGate = remaining < 131072L
        if (!belowGate && armAndSendLater(fastRoute, file, peer, offer, label)) {
            return true
        }
        logger.log("file route: $label ${if (belowGate) "below 131072B arm gate" else "fast plane won't arm"} \u2014 link holder")
        // The link holder is the first route listing the peer; with none, the attachment fails.
        val holder = findPeer(peer.nodeId) ?: return false
        return holder.sendFile(file, peer, offer)
    }

    /** Fast-only transfers never fall back to the link holder; refused sends are counted as drops. */
    suspend fun sendFastOnly(fastRoute: EnvelopeStore?, file: File, peer: Peer, offer: FileOffer, label: String): Boolean {
        // Candidates in order: the fast route if it lists the peer, then a direct route whose
        // session accepted delivery, then the findPeerOrFallback choice, but only when that route
        // is direct.
        val route = fastRoute?.takeIf { r -> r.status.value.any { it.nodeId == peer.nodeId } }
            ?: deliverTo(peer.nodeId, offer.transferId)
            ?: findPeerOrFallback(peer.nodeId)?.takeIf { it.isDirect }
        if (route == null) {
            // With no usable route, arming is still tried, and its true result means only that a
            // delayed send was scheduled.
            if (armAndSendLater(fastRoute, file, peer, offer, label)) {
                return true
            }
            logger.log("file route: $label fast-only \u2014 dropped (fast plane won't arm)")
            (stats?.queryCountsByKind?.get(QueryEvent.FastOnlyRefused) as AtomicLong?)?.incrementAndGet()
            return false
        }
        // Any route other than the fast route instance, including a direct route chosen by the
        // fallback, is logged as the direct link.
        val linkName = if (route === fastRoute) "fast link" else "direct link"
        val sent = route.sendFile(file, peer, offer)
        if (sent) {
            logger.log("file route: $label over $linkName (fast-only)")
        } else {
            logger.log("file route: $label fast-only \u2014 dropped ($linkName enqueue refused)")
            (stats?.queryCountsByKind?.get(QueryEvent.FastOnlyRefused) as AtomicLong?)?.incrementAndGet()
        }
        // A false result is counted as a FastOnlyRefused drop only when stats is present; nothing
        // retries the transfer on another route.
        return sent
    }

    companion object
}
