/*
 * Tracks which signed key envelopes are held, which keys are being requested from peers, and which
 * peers are waiting for a key. requestMissingKeys serves each key a peer asks for from
 * keyEnvelopes; otherwise it records the peer in waitingPeers and calls requestKeyIfNeeded. That
 * method stamps pendingRequests with the clock time and sends a signed "keyreq" envelope to every
 * peer in the transport's peer state. When handleEnvelope later stores the envelope, it clears the
 * pending entry and forwards the envelope to each waiting peer, while broadcastKeyRequests and
 * requestAllKeys resend all keys still pending. Both caches are touched only inside
 * synchronized(lock); keyEnvelopes is a concurrent map read both inside and outside it.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.KeyReqContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.concurrent.ConcurrentHashMap

class KeyRequestRouter(
    val transport: MeshTransport,
    val localIdSource: IdSource,
    val signer: ByteTransform,
    val clock: Clock2,
    val counters: KeyManager,
) {

    /**
     * Invoked once per built request, so each keyreq envelope gets its own fresh frame id.
     */
    val messageIdSource: () -> String = { FrameId.new() }

    fun buildKeyRequest(
        localId: String,
        list: List<String>,
    ): WireEnvelope {
        val messageId = messageIdSource()
        val keyReqContent = KeyReqContent(list)
        val payloadCbor = WireCodec.cbor.encodeToByteArray(
            KeyReqContent.serializer(),
            keyReqContent,
        )
        // The key list is CBOR-encoded as the payload and wrapped with the local id, a zero long
        // and two nulls as positional arguments.
        val signed = RelayEnvelope("keyreq", messageId, localId, 0L, null, null, payloadCbor)

        // The relay envelope is encoded once and the signer runs over those exact bytes, so sig
        // and signed always belong together.
        val envelopeCbor = WireCodec.encodeEnvelope(signed)
        return WireEnvelope(
            relay = false,
            sig = signer.transform(envelopeCbor),
            signed = envelopeCbor,
        )
    }

    // Minimum time between two requests for the same key.
    val requestCooldownMs: Short = 30000
    val retentionMs = 1800000

    val maxPendingRequests: Short = 256

    val maxWaitingKeys: Short = 256
    /**
     * Used to chunk pending keys: for example, 300 pending ids become batches of 128, 128 and 44,
     * so three envelopes are sent.
     */
    val requestBatchSize: Short = 128

    /**
     * requestMissingKeys keeps only the first 128 ids of a peer's list; the rest are dropped, not
     * queued.
     */
    val maxKeysPerRequest: Short = 128

    val keyEnvelopes = ConcurrentHashMap<String, WireEnvelope>()
    val lock = Any()
    /**
     * The byte argument selects each cache's role: pendingRequests maps key id to the clock time
     * of its last request, and waitingPeers maps key id to a set of waiting PeerInfo.
     */
    val pendingRequests = KeyedRequestCache(this, 0.toByte())
    val waitingPeers = KeyedRequestCache(this, 1.toByte())

    suspend fun broadcastKeyRequests(
        peer: PeerInfo,
    ) {
        val pendingKeys = snapshotPeers()
        if (pendingKeys.isEmpty()) return
        val localId = localIdSource.currentId()
        val batches = pendingKeys.chunked(requestBatchSize.toInt())

        for (batch in batches) {
            val envelopeRequest = buildKeyRequest(
                localId,
                batch,
            )
            transport.forwardToPeers(
                envelopeRequest,
                peer,
            )
        }
        // Counts once per call, not once per batch.
        counters.keyRequestsSent.incrementAndGet()
    }

    suspend fun handleEnvelope(
        keyId: String,
        envelope: WireEnvelope,
    ) {
        // Stored before waitingPeers is drained, so a requestMissingKeys call that locks after the
        // drain finds the envelope at its in-lock check instead of waiting forever.
        keyEnvelopes[keyId] = envelope
        // Only a key with an outstanding request counts as recovered; a repeated arrival finds no
        // entry and is not counted again.
        val wasPending = synchronized(lock) {
            pendingRequests.remove(keyId) != null
        }

        if (wasPending) {
            counters.keysRecovered.incrementAndGet()
        }

        // Removing the whole set under the lock hands each waiter to exactly one caller; the
        // suspending sends then run outside the lock.
        val peers = synchronized(lock) {
            waitingPeers.remove(keyId)
        } as Set<*>? ?: return
        val iterator = peers.iterator()
        while (iterator.hasNext()) {
            val peer = (iterator.next() as PeerInfo)

            sendEnvelope(
                envelope,
                peer,
            )
        }
    }

    suspend fun requestMissingKeys(
        peerId: String,
        list: List<String>,
    ) {
        val localId = localIdSource.currentId()
        val peer = PeerInfo(peerId)
        val keys = list.take(maxKeysPerRequest.toInt())
        val iterator = keys.iterator()
        while (iterator.hasNext()) {
            val keyId = iterator.next()
            // The local node's own key is never served or requested here.
            if (keyId == localId) continue
            val wireEnvelope = keyEnvelopes[keyId]
            if (wireEnvelope != null) {
                sendEnvelope(
                    wireEnvelope,
                    peer,
                )
            } else {
                // Rechecks under the lock: if the envelope landed between the first lookup and
                // here, it is sent directly rather than the peer being queued.
                val arrived = synchronized(lock) {
                    keyEnvelopes[keyId] ?: run {
                        val waiting = waitingPeers.get(keyId)
                            ?: HashSet<PeerInfo>().also { waitingPeers.put(keyId, it) }

                        (waiting as MutableSet<PeerInfo>).add(peer)
                        null
                    }
                }
                if (arrived != null) {
                    sendEnvelope(
                        arrived,
                        peer,
                    )
                } else {
                    requestKeyIfNeeded(keyId)
                }
            }
        }

    }

    /**
     * Builds each batch envelope once and reuses it for every peer; for example, 2 batches and 3
     * peers give 6 sends but one counter increment.
     */
    suspend fun requestAllKeys() {
        val pendingKeys = snapshotPeers()
        val peers = transport.peerState.value
        if (pendingKeys.isEmpty() || peers.isEmpty()) return
        val localId = localIdSource.currentId()
        val batches = pendingKeys.chunked(
            requestBatchSize.toInt(),
        )
        val requests = ArrayList<WireEnvelope>(batches.size)
        val iterator = batches.iterator()
        while (iterator.hasNext()) {
            val batch = iterator.next()
            requests.add(
                buildKeyRequest(
                    localId,
                    batch,
                )
            )
        }
        val iterator2 = peers.iterator()
        while (iterator2.hasNext()) {
            val peer = (iterator2.next() as PeerInfo)
            val iterator3 = requests.iterator()
            while (iterator3.hasNext()) {
                transport.forwardToPeers(
                    iterator3.next(),
                    peer,
                )
            }
        }
        counters.keyRequestsSent.incrementAndGet()
    }

    suspend fun sendEnvelope(
        envelope: WireEnvelope,
        peer: PeerInfo,
    ) {
        // Re-wrapped with relay false while keeping the original signature and signed bytes;
        // keysServed counts every peer send.
        transport.forwardToPeers(
            WireEnvelope(
                relay = false,
                sig = envelope.sig,
                signed = envelope.signed,
            ),
            peer,
        )
        counters.keysServed.incrementAndGet()
    }

    /**
     * Copies the pending key ids under the lock so callers can iterate without holding it.
     */
    fun snapshotPeers(): List<String> {
        synchronized(lock) {
            return pendingRequests.keys.toList()
        }

    }

    suspend fun requestKeyIfNeeded(
        keyId: String,
    ) {
        val localId = localIdSource.currentId()
        if (keyId == localId || keyEnvelopes.containsKey(keyId)) return

        val peers = transport.peerState.value

        val currentTime = (clock.get() as Number).toLong()

        // Check and stamp share one lock, so concurrent callers cannot both send. For example, a
        // last request at 10000 with now 35000 gives 25000 < 30000, so it is skipped; at 41000 the
        // gap is 31000 and a new request goes out.
        val checked = synchronized(lock) {
            val lastRequestTime = pendingRequests.get(keyId) as Long?
            val recentlyRequested =
                lastRequestTime != null && currentTime - lastRequestTime < requestCooldownMs.toLong()

            if (recentlyRequested) return@synchronized false

            // Stamped before sending, whether or not any peer is present.
            pendingRequests.put(keyId, currentTime)

            true
        }

        if (!checked) return

        val envelopeRequest = buildKeyRequest(
            localId,
            listOf(keyId),
        )

        peers.forEach { peer ->
            transport.forwardToPeers(
                envelopeRequest,
                peer as PeerInfo
            )
        }

        if (peers.isNotEmpty()) {
            counters.keyRequestsSent.incrementAndGet()
        }
    }

    private companion object
}
