package unnamed

import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.FrameType
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import app.valtalio.knit.mesh.protocol.WireKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.math.min

/**
 * Multi-hop relay layer.
 *
 * Filters and deduplicates ingress, forwards direct envelopes toward a reachable
 * recipient (and spools them), and schedules rebroadcasts that are cancelled once
 * the same envelope has been heard from two other peers.
 */
class MeshRelay(
    val transport: MeshTransport,
    val scope: CoroutineScope,
    val seenIds: SeenIdCache,
    val metrics: KeyManager,
    val ingressLimiter: RateLimiter2,
    spool: PersistentSpool,
    val ingressSink: IngressSink,
) {
    // A random wait below 150 ms before each rebroadcast.
    val rebroadcastDelay: Clock = SessionIdGenerator(25)
    val spool: EnvelopeSpool = spool
    val pendingRelays = LinkedHashMap<String, RelaySession>()
    val pendingMutex = Mutex()

    @Volatile
    var statusHandle: kotlinx.coroutines.Job? = null

    /** Counts the chats carried for others ("Your mesh"); the graph build hands it in (BindingFactory.meshManager). */
    var deliveryTracker: DeliveryTracker2? = null

    /** Records that [peerId] also holds envelope [id]; a second holder cancels our rebroadcast. */
    suspend fun noteDuplicate(id: String, peerId: String) {
        // The job is taken out under the lock but cancelled after it is released. Removing the
        // session here also makes the timer's own remove return null, so it cannot broadcast.
        val job = pendingMutex.withLock {
            // No pending session means the rebroadcast already fired, was cancelled, or was never
            // scheduled.
            val session = pendingRelays[id] ?: return
            val peers = session.peers
            peers.add(peerId)
            if (peers.size >= 2) {
                pendingRelays.remove(id)
                session.job
            } else {
                null
            }
        }
        if (job != null) {
            job.cancel()
            metrics.framesSuppressed.incrementAndGet()
        }
    }

    suspend fun forwardDirect(envelope: RelayEnvelope, wire: WireEnvelope, localId: String) {
        if (!WireKt.isStorable(envelope)) {
            return
        }
        val recipientId = envelope.recipientId
        // The hop limit is the smaller of ttl and 8. For example, ttl 20 still stops forwarding
        // once hops reach 8.
        if (recipientId == null || recipientId == localId || wire.hops >= min(wire.ttl, 8)) {
            return
        }
        // Forwarding happens only when the recipient is a current peer. Otherwise nothing is sent
        // and nothing is spooled.
        val peer = transport.peerState.value.firstOrNull { it.id == recipientId } ?: return
        transport.forwardToPeers(wire.relayed(), peer)
        metrics.framesRelayed.incrementAndGet()
        deliveryTracker?.trackRelay(envelope, setOf(recipientId))
        spool.store(envelope, setOf(recipientId))
    }

    suspend fun ingest(
        wire: WireEnvelope,
        envelope: RelayEnvelope,
        source: String,
        link: TransportKind,
        direct: Boolean,
    ) {
        if (!FrameId.admits(envelope)) {
            metrics.recordDrop(DropReason.NONCANONICAL_ID)
            return
        }
        // Only unseen broadcast chats (no recipient, no group) use a token. Duplicates skip the
        // limiter so they still reach noteDuplicate.
        if (!seenIds.contains(envelope.id) && envelope.type == "chat" && envelope.recipientId == null &&
            envelope.group == null
        ) {
            // Per-source token bucket: 240 tokens, refilled at 30 per minute, one token per new broadcast chat.
            val allowed = synchronized(ingressLimiter) {
                val now = (ingressLimiter.clock.get() as Number).toLong()
                val buckets = ingressLimiter.buckets
                var bucket = buckets.get(source) as TokenBucket?
                if (bucket == null) {
                    bucket = TokenBucket()
                    bucket.tokens = 240.0
                    bucket.lastRefill = now
                    buckets.put(source, bucket)
                }
                val elapsed = now - bucket.lastRefill
                // 10 s elapsed adds 10000 * 30 / 60000 = 5 tokens, capped at 240. A negative
                // elapsed time adds nothing.
                val tokens = min(240.0, elapsed.coerceAtLeast(0L) * 30L / 60000.0 + bucket.tokens)
                bucket.tokens = tokens
                bucket.lastRefill = now
                if (tokens < 1.0) {
                    false
                } else {
                    bucket.tokens = tokens - 1.0
                    true
                }
            }
            if (!allowed) {
                metrics.recordDrop(DropReason.INGRESS_REFUSED)
                return
            }
        }
        // The limiter checks contains() before this mark, so a refused envelope stays unseen and
        // can be accepted on a later arrival.
        val isNew = seenIds.markSeen(envelope.id)
        if (!isNew) {
            metrics.framesDeduped.incrementAndGet()
            // Copies replayed from the spool do not count as another peer holding the envelope.
            if (!source.startsWith("spool:")) {
                noteDuplicate(envelope.id, source)
            }
            return
        }
        metrics.framesDelivered.incrementAndGet()
        // Local delivery runs before the rebroadcast is scheduled.
        withContext(MeshDispatchers.ingress) {
            ingressSink.deliver(wire, envelope, source, link, direct)
            rebroadcast(envelope, wire, source)
        }
    }

    suspend fun rebroadcast(envelope: RelayEnvelope, wire: WireEnvelope, source: String) {
        val id = envelope.id
        if (FrameType.INSTANCE.isUnsignedPointToPoint(envelope.type) || envelope.type == "link") {
            return
        }
        if (!wire.relay) {
            forwardDirect(envelope, wire, source)
            return
        }
        val maxHops = min(wire.ttl, 8)
        if (wire.hops >= maxHops) {
            return
        }
        val relayed = wire.relayed()
        val peers = LinkedHashSet<String>()
        // The sender counts as the first holder, so one more peer reaching noteDuplicate cancels
        // the rebroadcast. A spool source needs two distinct peers.
        if (!source.startsWith("spool:")) {
            peers.add(source)
        }
        val session = RelaySession(relayed, envelope, peers)
        pendingMutex.withLock {
            pendingRelays.put(id, session)
        }
        session.job = scope.launch {
            delay((rebroadcastDelay.get() as Number).toLong())
            // A null result means noteDuplicate or cancelAll removed the session during the delay.
            val pending = pendingMutex.withLock { pendingRelays.remove(id) } ?: return@launch
            transport.forward(pending.envelope, pending.peers)
            metrics.framesRelayed.incrementAndGet()
        }
    }

    suspend fun send(wire: WireEnvelope, id: String, peer: PeerInfo?, direct: Boolean) {
        // Our own id is marked seen so echoes of this envelope are counted as duplicates, not
        // delivered again.
        seenIds.markSeen(id)
        metrics.framesOriginated.incrementAndGet()
        if (direct && peer != null) {
            transport.relay(wire, peer)
        } else {
            transport.forwardToPeers(wire, peer)
        }
    }

    /**
     * Takes [wire] into custody (MeshManager.handleIncoming, for a frame to relay): the spool keeps it in the forward
     * store, so that it outlives a restart and reaches its recipient when that comes into reach ([deliverHeld]).
     */
    suspend fun storeEnvelope(wire: WireEnvelope, envelope: RelayEnvelope, flags: Int): Boolean =
        (spool as PersistentSpool).keep(wire, envelope, flags)

    /** Hands [peer], come into reach, the frames kept for it, and counts them as carried. */
    suspend fun deliverHeld(peer: PeerInfo) {
        val held = (spool as PersistentSpool).held(peer.id)
        if (held.isNotEmpty()) transport.deliverTo(peer, held)
        // Each held chat handed on is counted as carried for another (DeliveryTracker2 leaves out the own ones).
        for (wire in held) WireCodec.decodeEnvelope(wire.signed)?.let { deliveryTracker?.trackRelay(it, setOf(peer.id)) }
    }

    /** A receipt from [peerId] for [id]: the copy spooled for that peer is no longer needed. */
    suspend fun markAcked(id: String, peerId: String) {
        spool.remove(id, peerId)
    }

    suspend fun cancelAll() {
        // Jobs are gathered under the lock and cancelled outside it.
        val jobs = pendingMutex.withLock {
            val jobs = ArrayList<kotlinx.coroutines.Job>()
            for (session in pendingRelays.values) {
                val job = session.job
                if (job != null) {
                    jobs.add(job)
                }
            }
            pendingRelays.clear()
            jobs
        }
        for (job in jobs) {
            job.cancel()
        }
    }
}
