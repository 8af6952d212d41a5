/*
 * Relays signed node envelopes between peers: requestKey and sendToAllPeers broadcast signed key
 * requests for node ids not yet held, onEnvelopeReceived caches each answer and forwards it to
 * peers that resolveEnvelopes queued as waiters, and fetchEnvelope serves from the cache or the
 * fetcher. One lock guards three maps: the envelope cache, request timestamps and waiter sets.
 * Network sends always run outside the lock, on snapshots or on entries already removed from the
 * maps.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.KeyReqContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.UUID

class KeyRelayService(
  private val peers: PeerManager,
  private val nodeIds: suspend () -> String,
  private val signer: EnvelopeSigner,
  private val clock: () -> Long,
  private val stats: RelayStats,
  private val fetcher: EnvelopeFetcher,
) {
  private val sessionIds: () -> String = { UUID.randomUUID().toString() }

  private val lock = Any()

  /**
   * Access-ordered, so reads also reorder entries; nothing is evicted here.
   */
  private val envelopeCache = LinkedHashMap<String, WireEnvelope>(64, 0.75f, true)

  private val lastRequested = LinkedHashMap<String, Long>(64, 0.75f, false) // nodeId -> last request time

  private val pendingWaiters = LinkedHashMap<String, MutableSet<PeerRef>>(64, 0.75f, false) // nodeId -> waiting peers


  fun buildKeyRequest(
    localNodeId: String,
    targetNodeIds: List<String>,
  ): WireEnvelope {
    // Each request gets a fresh random session id, so two requests for the same targets still
    // differ.
    val sessionId = sessionIds()
    val keyReq = RelayEnvelope(
      "keyreq",
      sessionId,
      localNodeId,
      0L,
      null,
      null,
      WireCodec.cbor.encodeToByteArray(
        KeyReqContent.serializer(),
        KeyReqContent(targetNodeIds),
      ),
    )
    val signed = WireCodec.encodeEnvelope(keyReq)
    // The signature covers the encoded bytes, and those exact bytes travel unchanged in the
    // envelope.
    val sig = signer.sign(signed)

    return WireEnvelope(relay = false, sig = sig, signed = signed)
  }

  suspend fun broadcastKeyRequests(peer: PeerRef) {
    val knownNodeIds = snapshotKeys()
    if (knownNodeIds.isEmpty()) return

    val localNodeId = nodeIds()
    // Targets go out in chunks of at most 128, so 300 pending ids become three requests of 128,
    // 128 and 44, yet the counter below rises once per call.
    knownNodeIds.chunked(MAX_KEYREQ_TARGETS).forEach { chunk ->
      val keyReqEnvelope = buildKeyRequest(localNodeId, chunk)
      peers.sendEnvelope(keyReqEnvelope, peer)
    }
    stats.keyRequestsSent.incrementAndGet()
  }

  suspend fun onEnvelopeReceived(
    nodeId: String,
    envelope: WireEnvelope,
  ) {
    // Oversized envelopes are dropped before touching any map, so they neither clear the pending
    // request nor wake waiters.
    if (envelope.signed.size > MAX_SIGNED_ENVELOPE_BYTES) {
      return
    }

    synchronized(lock) { envelopeCache.put(nodeId, envelope) }
    // Only counts as answered if a request was outstanding; unsolicited envelopes are cached
    // without counting.
    if (synchronized(lock) { lastRequested.remove(nodeId) } != null) {
      stats.keyRequestsAnswered.incrementAndGet()
    }

    // Removing the waiter set under the lock ensures each queued peer is served once even if the
    // envelope arrives twice.
    val waiters = synchronized(lock) { pendingWaiters.remove(nodeId) } ?: return
    waiters.forEach { peer -> deliverTo(envelope, peer) }
  }

  suspend fun resolveEnvelopes(
    requesterNodeId: String,
    targetNodeIds: List<String>,
  ) {
    val localNodeId = nodeIds()
    val peer = PeerRef(requesterNodeId)
    // Targets beyond the first 128 are ignored, and the local node's own id is skipped.
    targetNodeIds.take(MAX_KEYREQ_TARGETS).forEach { targetNodeId ->
      if (targetNodeId == localNodeId) return@forEach

      val cached = fetchEnvelope(targetNodeId)
      if (cached != null) {
        deliverTo(cached, peer)
      } else {
        synchronized(lock) {
          // The waiter is registered before requestKey, which may still send nothing because of
          // the cooldown; the peer then waits for a later arrival.
          pendingWaiters.getOrPut(targetNodeId) { HashSet() }.add(peer)
        }
        requestKey(targetNodeId)
      }
    }
  }

  suspend fun fetchEnvelope(targetNodeId: String): WireEnvelope? {
    val cached = synchronized(lock) { envelopeCache[targetNodeId] }
    if (cached != null) return cached

    val fetched = fetcher(targetNodeId)
    // An oversized fetch result is treated like a miss and not cached; misses are never cached, so
    // the next call queries the fetcher again.
    val validFetched = fetched?.takeUnless { it.signed.size > MAX_SIGNED_ENVELOPE_BYTES }
    return validFetched?.also { synchronized(lock) { envelopeCache.put(targetNodeId, it) } }
  }

  suspend fun sendToAllPeers() {
    val targetNodeIds = snapshotKeys()
    // This local list shadows the manager field, hence the qualified reference below.
    val peers = peers.getStatus().value
    if (targetNodeIds.isEmpty() || peers.isEmpty()) return

    val localNodeId = nodeIds()
    val keyreqEnvelopes = targetNodeIds
      .chunked(MAX_KEYREQ_TARGETS)
      .map { keyReqTargetIds ->
        buildKeyRequest(localNodeId, keyReqTargetIds)
      }

    peers.forEach { peer ->
      keyreqEnvelopes.forEach { envelope ->
        this@KeyRelayService.peers.sendEnvelope(envelope, peer)
      }
    }

    stats.keyRequestsSent.incrementAndGet()
  }

  suspend fun deliverTo(
    envelope: WireEnvelope,
    peer: PeerRef,
  ) {
    // Re-wrapped with relay set to false, keeping the original signature and signed bytes.
    val keyRespEnvelope = WireEnvelope(relay = false, sig = envelope.sig, signed = envelope.signed)
    peers.sendEnvelope(keyRespEnvelope, peer)
    stats.envelopesDelivered.incrementAndGet()
  }

  suspend fun deliverIfCached(
    targetNodeId: String,
    peer: PeerRef,
  ): Boolean {
    val envelope = fetchEnvelope(targetNodeId) ?: return false
    deliverTo(envelope, peer)
    return true
  }

  // Node ids whose keys were requested and not yet received.
  fun snapshotKeys(): List<String> {
    synchronized(lock) {
      return lastRequested.keys.toList()
    }
  }

  suspend fun requestKey(targetNodeId: String) {
    val localNodeId = nodeIds()
    if (targetNodeId == localNodeId) {
      return
    }

    val cached = synchronized(lock) { envelopeCache[targetNodeId] }
    if (cached != null) {
      return
    }

    val peers = peers.getStatus().value
    val now = clock()
    // The timestamp is recorded before sending, even when no peer is connected. Example: last
    // request at 10_000 and now 35_000 gives 25_000 < 30_000, so nothing is sent; at 40_000 it
    // sends again.
    val shouldSend = synchronized(lock) {
      val last = lastRequested[targetNodeId]
      if (last != null && now - last < REQUEST_COOLDOWN) {
        false
      } else {
        lastRequested[targetNodeId] = now
        true
      }
    }

    if (!shouldSend) return

    val envelope = buildKeyRequest(localNodeId, listOf(targetNodeId))
    peers.forEach { peer ->
      this@KeyRelayService.peers.sendEnvelope(envelope, peer)
    }

    if (peers.isNotEmpty()) {
      stats.keyRequestsSent.incrementAndGet()
    }
  }

  private companion object {
    const val MAX_SIGNED_ENVELOPE_BYTES = 8192
    const val MAX_KEYREQ_TARGETS = 128
    const val REQUEST_COOLDOWN = 30_000L
  }
}
