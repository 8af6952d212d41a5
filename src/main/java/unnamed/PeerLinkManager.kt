/*
 * Keeps one BlobStreamer session per linked peer and checks every envelope, file offer, inbound
 * file and pull, push or fetch token against a GrantVerifier. The verifier is built from the
 * peer's grants, read through reader and cached per peer. A link is reported through onLinkUp,
 * which hands the handshake and session to LinkUpCoroutine in scope, and resolvePeer checks the
 * remote identity. No verifier can be built until localNodeId is set by pairing(), so every grant
 * check fails before then. start and stop switch the started flag and reset shared records, and
 * publishPeers turns the sessions map into the peer, trusted and state flows.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.Protocol
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The [Transport] that moves envelopes and files between paired devices over
 * direct per-peer links. Each linked peer has its own [BlobStreamer] in [sessions].
 */
internal class PeerLinkManager(
    private val pairing: suspend () -> String,
    private val reader: MessageStore,
    private val scope: CoroutineScope,
    private val dir: File,
    private val builder: PartialFileCache,
    private val handler: CounterRegistry,
    private val onPeerActivity: (String) -> Unit,
    private val isKnownPeer: (String) -> Boolean,
    private val canSendTo: (String) -> Boolean,
    private val isTrusted: (String) -> Boolean,
    private val onPullGranted: suspend (String) -> Boolean,
    private val onPushGranted: suspend (String) -> Boolean,
    private val allowPeer: (String) -> Boolean,
    private val log: (String) -> Unit,
    private val diagnostics: LinkRegistry,
) : EnvelopeStore, LinkListener {

    /**
     * Time source for the grant cache ages, also passed to deliveryPolicy.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    private val port: Short = 15000

    override val kind: TransportKind = TransportKind.DirectLink

    override val isActive: Boolean = true

    override val isReliable: Boolean = true

    /**
     * Linked sessions keyed by peer id; stop removes and closes each one, and publishPeers reads a
     * copy of this map.
     */
    val sessions = ConcurrentHashMap<String, BlobStreamer>()

    /**
     * Files recorded by recordFile and by acceptInboundFile when a file is refused or cannot be
     * handed on; its entries feed linkStats, and start and stop reset it.
     */
    private val fileRecords = FileRecords(1.toByte())

    /**
     * Each send in sendEnvelope also needs shouldSend(peerId, key) to pass; stop clears its
     * entries.
     */
    private val deliveryPolicy = Balance(clock)

    @Volatile
    var started: Boolean = false

    /**
     * Set by verifierWithIdentity or resolvePeer; while it is null loadVerifier returns null, so
     * sendFile, syncEnvelopes and admitEnvelope refuse everything.
     */
    @Volatile
    private var localNodeId: String? = null

    // peerId -> (time loaded, grants) so repeated checks don't hit the reader every time
    private val grantCache = ConcurrentHashMap<String, Pair<Long, Map<String, Any?>>>()

    /**
     * Incremented for each refused file offer, envelope and inbound file.
     */
    private val failures = AtomicLong()

    // ids of the most recently refused envelopes, bounded to 64
    private val droppedIds = ConcurrentLinkedDeque<String>()

    /**
     * Endpoints of the linked sessions, exposed as peerSet and written only in publishPeers.
     */
    private val manager = MutableStateFlow<Set<String>>(emptySet())
    override val peerSet: StateFlow<Set<String>> = manager.asStateFlow()

    /**
     * Ids of the linked peers that isTrusted accepts, exposed as trustedPeers.
     */
    private val errorCount = MutableStateFlow<Set<String>>(emptySet())
    override val trustedPeers: StateFlow<Set<String>> = errorCount.asStateFlow()

    /**
     * Marks each linked peer as Atom.SEALED.
     */
    private val presenceMap = MutableStateFlow<Map<String, Atom>>(emptyMap())
    override val peerStates: StateFlow<Map<String, Atom>> = presenceMap.asStateFlow()

    /**
     * Exposed only as a read-only StateFlow, so it stays at LinkHealth.Healthy.
     */
    override val health: StateFlow<LinkHealth> = MutableStateFlow(LinkHealth.Healthy)

    private val envelopeEventsFlow = MutableSharedFlow<RelayEnvelope>(extraBufferCapacity = 256)
    override val envelopeEvents: Flow<RelayEnvelope> = envelopeEventsFlow.asSharedFlow()

    /**
     * With 32 extra slots and no drop policy, tryEmit fails once the buffer is full, and
     * acceptInboundFile then records the file instead.
     */
    private val transferActivityChannel = MutableSharedFlow<InboundFile>(extraBufferCapacity = 32)
    override val peerConnected: Flow<InboundFile> = transferActivityChannel.asSharedFlow()

    private val linkEventsFlow = MutableSharedFlow<String>(extraBufferCapacity = 32)
    override val linkEvents: Flow<String> = linkEventsFlow.asSharedFlow()

    /**
     * Makes publishPeers calls run one at a time, so two calls cannot interleave their writes to
     * the three flows.
     */
    private val lock = Any()

    override fun isAllowed(peerId: String): Boolean = allowPeer(peerId)

    /**
     * Refused before start; otherwise onPullGranted runs only when the peer's grants allow the
     * token.
     */
    override suspend fun requestPull(peerId: String, token: String): Boolean {
        if (!started) return false
        val verifier = verifierWithIdentity(peerId)
        if (verifier != null && verifier.allows(token)) {
            return onPullGranted(peerId)
        }
        return false
    }

    /**
     * Stats from each session (null results dropped) are combined with the recorded file entries.
     */
    override fun linkStats() =
        summarizeLinks(sessions.values.mapNotNull { it.stats() } + fileRecords.entries.values.toList())

    override fun isConnected(peerId: String): Boolean = sessions[peerId]?.isConnected() ?: false

    /**
     * Same token gate as requestPull but without the started check.
     */
    override suspend fun requestPush(peerId: String, token: String): Boolean {
        val verifier = verifierWithIdentity(peerId)
        if (verifier == null || !verifier.allows(token)) return false
        return onPushGranted(peerId)
    }

    override suspend fun sendFile(file: File, peer: PeerAddress, offer: FileOffer): Boolean {
        val session = sessions[peer.id] ?: return false
        // ordinal 0 is an avatar, checked against our own avatar; ordinal 1 needs a grant
        val authorized = when (offer.kind.ordinal) {
            0 -> reader.profile.avatarHash() == offer.fileId
            1 -> loadVerifier(peer.id, false)?.allows(offer.fileId) == true
            else -> throw NoWhenBranchMatchedException()
        }
        // The session is asked to send only after authorization passes, and a refused offer counts
        // as a failure.
        if (!authorized) {
            failures.incrementAndGet()
            return false
        }
        val sent = session.sendFile(file, offer)
        // Only a successful send marks DirectLink as used and reports peer activity.
        if (sent) {
            handler.onTransportUsed(TransportKind.DirectLink)
            onPeerActivity(peer.id)
        }
        return sent
    }

    override suspend fun sendEnvelope(wf: WireEnvelope, target: PeerAddress?) {
        // A broadcast copies the sessions into an ArrayList, so links that open or close during
        // the loop do not change the targets. A target without a session gives an empty list and
        // an early return.
        val targets: List<BlobStreamer> =
            if (target == null) ArrayList(sessions.values) else listOfNotNull(sessions[target.id])
        if (targets.isEmpty()) return
        // The signed bytes are decoded for the grant checks, and nothing is sent if decoding
        // fails. The wire bytes are encoded once and reused for every target.
        val relay = WireCodec.decodeEnvelope(wf.signed) ?: return
        val bytes = WireCodec.encodeWire(wf)
        val key = relayKey(wf, relay)
        for (session in targets) {
            // && short-circuits, so shouldSend is consulted only for admitted envelopes, while a
            // refusal still counts in failures.
            if (admitEnvelope(relay, session.peerId, true) && deliveryPolicy.shouldSend(session.peerId, key)) {
                session.send(bytes)
                logRelay(session.peerId, relay, true, session.peerId)
            }
        }
    }

    /**
     * The send is launched rather than awaited, so the session can be gone by the time
     * sendEnvelope runs, which then sends nothing.
     */
    override fun forwardEnvelope(wf: WireEnvelope, target: PeerAddress) {
        if (!sessions.containsKey(target.id)) return
        scope.launch { sendEnvelope(wf, target) }
    }

    override fun hasQueued(peerId: String, id: String): Boolean = sessions[peerId]?.hasQueued(id) ?: false

    override fun lastSeen(peerId: String): Long? = sessions[peerId]?.lastSeenMs()

    override fun recordFile(peerId: String, fileId: String) {
        fileRecords.record(peerId, fileId)
    }

    override fun hasFile(peerId: String, fileId: String): Boolean = sessions[peerId]?.hasFile(fileId) ?: false

    /**
     * Needs started, isTrusted, a known local identity and a token the grants allow.
     */
    override suspend fun canFetch(peerId: String, token: String): Boolean {
        if (!started || !isTrusted(peerId)) return false
        val verifier = verifierWithIdentity(peerId) ?: return false
        return verifier.allows(token)
    }

    override fun activeCount(peerId: String): Int = sessions.values.count { it.peerId == peerId && it.active }

    /**
     * Only ids whose envelope the reader returns and the verifier covers are announced, in their
     * original order; missing ids are dropped.
     */
    override suspend fun syncEnvelopes(peer: PeerAddress, ids: List<String>) {
        val session = sessions[peer.id] ?: return
        val verifier = loadVerifier(peer.id, false) ?: return
        val envelopes = reader.readEnvelopes(ids)
        val covered = ids.filter { id ->
            val envelope = envelopes[id] as RelayEnvelope?
            envelope != null && verifier.covers(envelope)
        }
        session.announce(covered)
    }

    override fun isRelayOnly(peerId: String): Boolean = false

    override fun refresh() {}

    override fun isDiscovering(): Boolean = false

    /** Checks the peer's grants for [envelope], reloading them once if the cached copy is over a second old. */
    private suspend fun admitEnvelope(envelope: RelayEnvelope, peerId: String, outbound: Boolean): Boolean {
        var admitted = loadVerifier(peerId, false)?.accepts(envelope, outbound) == true
        if (!admitted) {
            // Example: grants loaded at 5000 and now 6500 gives staleBefore 5500, so the grants
            // are reloaded and checked again; if loaded at 6000 the refusal stands. With no cache
            // entry there is no retry.
            val staleBefore = clock() - 1000L
            val cached = grantCache[peerId]
            if (cached != null && cached.first < staleBefore) {
                admitted = loadVerifier(peerId, true)?.accepts(envelope, outbound) == true
            }
        }
        if (!admitted) {
            failures.incrementAndGet()
            droppedIds.addLast(envelope.id)
            // Keeps only the 64 newest refused ids by dropping the oldest.
            while (droppedIds.size > 64) {
                droppedIds.pollFirst()
            }
        }
        return admitted
    }

    private suspend fun verifierWithIdentity(peerId: String): GrantVerifier? {
        if (localNodeId == null) {
            localNodeId = pairing()
        }
        return loadVerifier(peerId, false)
    }

    /**
     * Peers without a session get null even if they have grants.
     */
    override suspend fun verifierFor(peerId: String): GrantVerifier? {
        if (sessions.containsKey(peerId)) {
            return loadVerifier(peerId, false)
        }
        return null
    }

    private fun logRelay(peerId: String, envelope: RelayEnvelope, outbound: Boolean, originId: String) {
        // Envelopes with an internal payload are not logged and report no activity.
        if (internalPayload(envelope) != null) return
        // sendEnvelope passes the receiving peer as originId, so an envelope sent back to its own
        // sender reports no activity and is logged with " (not use)". Example line: "link abc123:
        // tx <type> …9f8e7d".
        val fromOrigin = envelope.senderId == originId
        if (!fromOrigin) {
            onPeerActivity(peerId)
        }
        val direction = if (outbound) "tx" else "rx"
        val suffix = if (!fromOrigin) "" else " (not use)"
        log("link ${peerId.take(6)}: $direction ${envelope.type} \u2026${envelope.id.takeLast(6)}$suffix")
    }

    @Throws(IOException::class)
    suspend fun resolvePeer(handshake: Handshake, expectedNodeId: String, bindFirst: Boolean): Protocol.PeerWire? {
        val nodeId = pairing()
        localNodeId = nodeId
        if (bindFirst) {
            HandshakeCrypto.bind(handshake.channel, nodeId)
        }
        val opened = HandshakeCrypto.open(handshake.payload) ?: return null
        val wire = opened.wire.takeIf { it.nodeId == expectedNodeId } ?: return null
        if (!bindFirst) {
            HandshakeCrypto.bind(handshake.channel, nodeId)
        }
        return wire
    }

    override fun start() {
        fileRecords.reset()
        started = true
    }

    /**
     * started is cleared first so gated calls refuse while sessions close. Removing each session
     * before closing it closes it only once, and publishPeers then publishes the emptied state.
     */
    override fun stop() {
        started = false
        for (peerId in sessions.keys) {
            sessions.remove(peerId)?.close()
        }
        deliveryPolicy.entries.clear()
        fileRecords.reset()
        publishPeers()
    }

    override fun canReach(peerId: String): Boolean = started && canSendTo(peerId)

    /** A direct link LinkManager brought up: its handshake and session run in [scope] (LinkUpCoroutine). */
    override fun onLinkUp(peer: String, transport: FetchSource, outbound: Boolean) {
        // Returns at once; the handshake and session setup run in the launched LinkUpCoroutine.
        scope.launch { LinkUpCoroutine(this@PeerLinkManager, peer, transport, outbound).run() }
    }

    private fun publishPeers() {
        synchronized(lock) {
            // One copy of the map feeds all three flows, so they describe the same set of
            // sessions.
            val snapshot = sessions.toMap()
            manager.value = snapshot.values.mapTo(HashSet()) { it.endpoint }
            errorCount.value = snapshot.keys.filterTo(HashSet()) { isTrusted(it) }
            presenceMap.value = snapshot.keys.associateWith { Atom.SEALED }
        }
    }

    suspend fun acceptInboundFile(file: InboundFile) {
        // Any exception while loading grants refuses the file. Avatars skip the grant check,
        // unlike sendFile, which compares the avatar hash.
        val accepted = runCatching {
            if (file.kind == FileKind.AVATAR) {
                true
            } else {
                loadVerifier(file.peerId, false)?.allows(file.fileId) == true
            }
        }.getOrElse { e ->
            log("link ${file.peerId.take(6)}: file ${file.fileId.take(6)} refused: ${e.javaClass.simpleName}")
            false
        }
        if (!accepted) {
            failures.incrementAndGet()
            // A refused file is recorded and its download is deleted; a failed delete is ignored.
            fileRecords.record(file.peerId, file.fileId)
            // best-effort removal of the refused download
            runCatching { File(file.path).delete() }
        } else {
            onPeerActivity(file.peerId)
            // With no subscriber or a full buffer the file is recorded rather than emitted, but
            // the peer activity is still reported.
            if (transferActivityChannel.subscriptionCount.value == 0 || !transferActivityChannel.tryEmit(file)) {
                fileRecords.record(file.peerId, file.fileId)
            }
        }
    }

    /** Builds a verifier from the peer's grants, using the cache unless [force] or it is ten seconds old. */
    private suspend fun loadVerifier(peerId: String, force: Boolean): GrantVerifier? {
        // Without a local identity nothing is read or cached.
        val nodeId = localNodeId ?: return null
        val now = clock()
        // Example: grants loaded at 20_000 are reused at 29_999 (age 9_999) and reloaded at
        // 30_000. force always reloads, and each reload stores the new time.
        val cached = grantCache[peerId]?.takeIf { !force && now - it.first < 10_000L }?.second
        val grants = cached ?: reader.readGrants(peerId).also { grantCache[peerId] = Pair(now, it) }
        return GrantVerifier(nodeId, peerId, grants, reader)
    }

    companion object {
        @JvmField
        val FRAME_SPEC = FrameSpec(0, 4096, 29)
    }
}
