package unnamed

import app.valtalio.knit.mesh.protocol.ReceiptContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// One pending receipt. `sealedEnvelope` holds a prepared frame for the author; when it is null a
// signed receipt envelope is built on each attempt.
private class PendingPayment(
    val authorId: String,
    val recordedAt: Long,
    val sealedEnvelope: WireEnvelope? = null,
    val retries: Int = 0,
    val nextAttemptAt: Long = recordedAt,
)

// Buffered receipt ids for one author, plus whether a flush has already been scheduled for it.
private class PeerBucket {
    /**
     * Insertion-ordered map of message id to the time it was buffered.
     */
    val entries = LinkedHashMap<String, Long>()
    var scheduled = false
}

// Delivers receipts for relayed messages back to their authors and retries them until acknowledged.
class ReceiptRelay(
    // Link manager used to find and reach authors.
    private val transport: BlobStore,
    private val peerSource: RecordFetcher,
    private val signer: ResultDispatchFunction,
    private val clock: () -> Long,
    private val stats: CounterRegistry,
    // Builds the delivery envelope for a batch of receipt ids addressed to one author.
    private val envelopeFetcher: suspend (String, List<String>) -> WireEnvelope?,
    private val allowList: suspend (String) -> Boolean,
    private val ackChecker: suspend (String, List<String>) -> Boolean,
    // Supplies the scope for deferred flushes; null skips them.
    private val scopeProvider: () -> CoroutineScope?,
    val flagSource: (String) -> Boolean,
    private val lookup: suspend (String, List<String>) -> LookupOutcome?,
) {
    /**
     * Each built receipt envelope gets a new random id.
     */
    private val idGenerator: () -> String = { UUID.randomUUID().toString() }

    // Receipts awaiting delivery, keyed by message id.
    private val pending = ConcurrentHashMap<String, PendingPayment>()

    // Receipts buffered per author for a bundled fetch.
    private val peerBuckets = ConcurrentHashMap<String, PeerBucket>()

    // Receipts already resolved, keyed by message id to the time they were resolved.
    private val seenUntil = ConcurrentHashMap<String, Long>()

    // Receipts queued per author until the author can be reached.
    private val queues = ConcurrentHashMap<String, PeerBucket>()

    // Receipts taken out of the queues and still pending an acknowledgement, keyed by message id to their record time.
    private val deferred = ConcurrentHashMap<String, Long>()

    // Records a receipt for a message relayed on behalf of `relayId` and starts delivering it back to that author.
    suspend fun onReceived(messageId: String, relayId: String, allowed: Boolean) {
        val localId = peerSource.localNodeId()
        // Our own messages need no receipt.
        if (relayId == localId) return
        // Prune first, so that expired resolved or buffered entries do not suppress a new receipt.
        pruneExpired()
        // Already resolved or already buffered.
        if (seenUntil.containsKey(messageId)) return
        val batched = peerBuckets[relayId]
        if (batched != null && synchronized(batched) { batched.entries.containsKey(messageId) }) return
        val queued = queues[relayId]
        if (queued != null && synchronized(queued) { queued.entries.containsKey(messageId) }) return
        val existing = pending[messageId]
        // Only a receipt not yet pending can be buffered. When it is buffered, nothing more
        // happens here.
        if (acceptReceipt(messageId, relayId, allowed, existing == null)) return
        val payment = existing ?: run {
            // Evict before inserting so pending stays at about QUEUE_CAP.
            if (pending.size >= QUEUE_CAP) evictOldestPending()
            val recordedAt = clock()
            // A null envelope means a newly signed receipt is built on each attempt.
            PendingPayment(relayId, recordedAt, envelopeFetcher(relayId, listOf(messageId)))
        }
        pending[messageId] = payment
        // A new payment has nextAttemptAt equal to recordedAt, so it is tried at once. An existing
        // payment still honours its backoff.
        attemptSend(localId, messageId, payment, clock())
    }

    // Delivers a batch of receipts bundled into one stored envelope: the oldest receipt carries the
    // bundle and the others are marked resolved at once.
    private suspend fun deliverBatch(relayId: String, batch: LinkedHashMap<String, Long>, stored: WireEnvelope) {
        val oldest = batch.entries.minByOrNull { it.value } ?: return
        val now = clock()
        // Only the oldest receipt stays pending carrying the bundle; the rest count as resolved
        // now.
        for (messageId in batch.keys.filter { it != oldest.key }) seenUntil[messageId] = now
        trimSeen()
        if (pending.size >= QUEUE_CAP) evictOldestPending()
        // The oldest receipt keeps its original record time, so ENTRY_TTL_MS still runs from when
        // it was first seen.
        val payment = PendingPayment(relayId, oldest.value, stored)
        pending[oldest.key] = payment
        if (attemptSend(peerSource.localNodeId(), oldest.key, payment, now)) {
            stats.countDelivered.incrementAndGet()
        }
    }

    // Sends one receipt per id to an author for whom no bundled envelope exists.
    private suspend fun sendBatch(relayId: String, batch: LinkedHashMap<String, Long>) {
        val localId = peerSource.localNodeId()
        for ((messageId, recordedAt) in batch) {
            if (pending.size >= QUEUE_CAP) evictOldestPending()
            val payment = PendingPayment(relayId, recordedAt)
            pending[messageId] = payment
            // A receipt handed off detached stays pending with zero retries and nextAttemptAt
            // equal to its record time, so the next sweep retries it straight away.
            if (sendReceipt(localId, messageId, payment, findPeer(relayId))) {
                pending.remove(messageId)
            }
        }
    }

    // Periodic pass: prunes expired state, flushes stale batches and retries every pending receipt.
    suspend fun sweep() {
        pruneExpired()
        flushIdleFetches()
        flushStaleQueues(null)
        if (pending.isEmpty()) return
        val localId = peerSource.localNodeId()
        val now = clock()
        // Iterate over a snapshot, oldest first, because attemptSend removes and replaces entries
        // as it goes.
        for ((messageId, payment) in pending.toMap().entries.sortedBy { it.value.recordedAt }) {
            if (attemptSend(localId, messageId, payment, now)) {
                stats.countDelivered.incrementAndGet()
            }
        }
    }

    // Marks taken receipts as acknowledged.
    fun markAcked(messageIds: List<String>) {
        if (messageIds.isEmpty()) return
        val now = clock()
        for (id in messageIds) {
            deferred.remove(id)
            // A resolved id makes later onReceived calls for it return early until it expires or
            // is trimmed.
            seenUntil[id] = now
        }
        trimSeen()
    }

    // Pulls up to batchSize of the oldest receipt ids for one author out of the queue, holding them
    // as deferred until they are acknowledged or requeued.
    fun takeBatch(batchSize: Int, relayId: String): List<String> {
        if (batchSize <= 0) return emptyList()
        val bucket = queues[relayId] ?: return emptyList()
        val ids = synchronized(bucket) {
            val chunk = bucket.entries.entries.sortedBy { it.value }.take(batchSize).map { it.key to it.value }
            for ((messageId, recordedAt) in chunk) {
                bucket.entries.remove(messageId)
                // The original record time is kept so that requeue can restore it.
                deferred[messageId] = recordedAt
            }
            chunk.map { it.first }
        }
        // The two-argument remove only drops the bucket if it is still the mapped one.
        synchronized(bucket) { if (bucket.entries.isEmpty()) queues.remove(relayId, bucket) }
        return ids
    }

    // Puts previously taken receipts back on the author's queue, keeping their original record times.
    fun requeue(relayId: String, messageIds: List<String>) {
        for (messageId in messageIds) {
            // If the deferred record expired or was never taken, the receipt is requeued with the
            // current time.
            val recordedAt = deferred.remove(messageId)
            enqueue(relayId, messageId, recordedAt ?: clock())
        }
    }

    // Attempts delivery of a held receipt. Returns false when it was left for a later cycle.
    private suspend fun attemptSend(relayId: String, messageId: String, payment: PendingPayment, now: Long): Boolean {
        val peer = findPeer(payment.authorId)
        // The author is offline and the backoff has not elapsed yet: try again on a later cycle.
        if (peer == null && now < payment.nextAttemptAt) {
            return false
        }
        // The author is reachable or the backoff has elapsed, so deliver now.
        val delivered = sendReceipt(relayId, messageId, payment, peer)
        if (delivered) {
            pending.remove(messageId)
        } else {
            reschedule(messageId, payment, now)
        }
        // True also when the send went detached and the receipt was rescheduled.
        return true
    }

    // Sends the receipt for `messageId` to its author: the stored envelope if there is one, else a
    // freshly signed receipt envelope. Returns true when sent over a live link, false when handed off
    // for a detached send.
    private suspend fun sendReceipt(
        localId: String,
        messageId: String,
        payment: PendingPayment,
        peer: PeerInfo? = findPeer(payment.authorId),
    ): Boolean {
        val envelope = payment.sealedEnvelope ?: run {
            val envelopeId = idGenerator()
            val content = WireCodec.cbor.encodeToByteArray(ReceiptContent.serializer(), ReceiptContent(messageId))
            val body = WireCodec.encodeEnvelope(RelayEnvelope("receipt", envelopeId, localId, payload = content))
            // The signature covers the encoded RelayEnvelope bytes that travel as the payload.
            WireEnvelope(compressed = false, signature = signer.sign(body), payload = body)
        }
        if (peer != null) {
            transport.sendToPeer(envelope, peer)
            return true
        }
        // A detached send is addressed by author id alone.
        transport.sendDetached(envelope, PeerInfo(payment.authorId))
        return false
    }

    private fun reschedule(relayId: String, payment: PendingPayment, now: Long) {
        val attempts = payment.retries + 1
        // Backoff doubles from BACKOFF_BASE_MS per retry and is capped at MAX_WINDOW_MS: 15, 30,
        // 60, 120 and 240 minutes, then 8 hours from the fifth retry on. The coerce bounds the
        // shift at 10.
        val doubledDelay = BACKOFF_BASE_MS.shl(payment.retries.coerceIn(0, 10))
        val delayMs = minOf(doubledDelay, MAX_WINDOW_MS)
        // The conditional replace leaves the entry alone if another path has already removed or
        // replaced this payment.
        pending.replace(
            relayId,
            payment,
            PendingPayment(
                authorId = payment.authorId,
                recordedAt = payment.recordedAt,
                sealedEnvelope = payment.sealedEnvelope,
                retries = attempts,
                nextAttemptAt = now + delayMs,
            ),
        )
    }

    // Drops the pending receipt with the oldest record time.
    private fun evictOldestPending() {
        val oldest = pending.entries.minByOrNull { it.value.recordedAt } ?: return
        pending.remove(oldest.key)
    }

    // Flushes the queued receipts of one author: directly when linked, otherwise through the lookup
    // or fetch path, or drops them when the author is neither flagged nor reachable.
    private suspend fun flushQueue(relayId: String) {
        val remote = findPeer(relayId)
        if (remote != null) {
            drainBatches(queues, remote)
            return
        }
        val allowed = flagSource(relayId)
        val linked = (transport as? LinkedBlobStore)?.linkedPeers ?: transport.observeLinkedPeers()
        // Allowed authors take the lookup path. Other authors are only served while they appear
        // among the linked peers; otherwise the flush is counted as dropped and the queue is left
        // in place.
        val queued = !allowed && linked.value.any { it.nodeId == relayId }
        if (!allowed && !queued) {
            stats.countDropped.incrementAndGet()
            return
        }
        // The queue is removed before sending, so receipts enqueued while the send suspends go
        // into a new bucket rather than being lost in this one.
        val source = queues.remove(relayId) ?: return
        // Copy under the lock and send outside it, because sending suspends.
        val batch = synchronized(source) { LinkedHashMap(source.entries) }
        if (batch.isEmpty()) return
        // 150 queued receipts go out as chunks of 64, 64 and 22.
        for (chunk in batch.entries.chunked(RELAY_FRAME_CAP)) {
            val piece = LinkedHashMap<String, Long>()
            for ((key, value) in chunk) piece[key] = value

            if (allowed) acknowledgeBatch(relayId, piece) else fetchAndDeliver(relayId, piece)
        }
    }

    // Hands a linked peer every receipt buffered for it in `source`, RELAY_FRAME_CAP per frame.
    private suspend fun drainBatches(source: ConcurrentHashMap<String, PeerBucket>, remote: PeerInfo) {
        val bucket = source.remove(remote.nodeId) ?: return
        val batch = synchronized(bucket) { LinkedHashMap(bucket.entries) }
        if (batch.isEmpty()) return
        for (chunk in batch.entries.chunked(RELAY_FRAME_CAP)) {
            val piece = LinkedHashMap<String, Long>()
            for ((key, value) in chunk) piece[key] = value
            val envelope = envelopeFetcher(remote.nodeId, piece.keys.toList())
            if (envelope != null) {
                transport.sendToPeer(envelope, remote)
                stats.countDelivered.incrementAndGet()
            } else {
                sendBatch(remote.nodeId, piece)
            }
        }
    }

    // Flushes one author's fetch batch: marks it resolved if already acknowledged, else sends receipts.
    private suspend fun flushFetchBatch(relayId: String) {
        val bucket = peerBuckets.remove(relayId) ?: return
        val batch = synchronized(bucket) { LinkedHashMap(bucket.entries) }
        if (batch.isEmpty()) return
        if (ackChecker(relayId, batch.keys.toList())) {
            val now = clock()
            for (messageId in batch.keys) seenUntil[messageId] = now
            trimSeen()
            return
        }
        sendBatch(relayId, batch)
    }

    // Flushes the fetch batches whose oldest receipt has waited longer than FLUSH_IDLE_MS.
    private suspend fun flushIdleFetches() {
        val cutoff = clock() - FLUSH_IDLE_MS
        for (relayId in peerBuckets.keys.toList()) {
            val bucket = peerBuckets[relayId] ?: continue
            val idle = synchronized(bucket) {
                // LinkedHashMap iterates in insertion order, so the first value is the
                // earliest-inserted receipt.
                val first = bucket.entries.values.firstOrNull()
                first != null && first <= cutoff
            }
            if (idle) flushFetchBatch(relayId)
        }
    }

    // Flushes the queues (all, or only `relayId`'s) whose newest receipt is older than QUERY_STALE_MS.
    private suspend fun flushStaleQueues(relayId: String?) {
        val cutoff = clock() - QUERY_STALE_MS
        val ids = if (relayId != null) listOf(relayId) else queues.keys.toList()
        for (id in ids) {
            val bucket = queues[id] ?: continue
            val stale = synchronized(bucket) {
                // The last inserted value: a queue counts as stale only when nothing has been
                // added to it for QUERY_STALE_MS.
                val last = bucket.entries.values.lastOrNull()
                last != null && last <= cutoff
            }
            if (stale) flushQueue(id)
        }
    }

    // Fetches a bundled envelope for the batch; falls back to single receipts when there is none.
    private suspend fun fetchAndDeliver(relayId: String, batch: LinkedHashMap<String, Long>) {
        val envelope = envelopeFetcher(relayId, batch.keys.toList())
        if (envelope == null) {
            sendBatch(relayId, batch)
        } else {
            deliverBatch(relayId, batch, envelope)
        }
    }

    // Looks the batch up: already delivered marks it resolved, a found envelope is delivered as a
    // bundle, and nothing found falls back to single receipts.
    private suspend fun acknowledgeBatch(relayId: String, batch: LinkedHashMap<String, Long>) {
        val outcome = lookup(relayId, batch.keys.toList())
        if (outcome == null) {
            sendBatch(relayId, batch)
            return
        }
        if (outcome.delivered) {
            val now = clock()
            for (messageId in batch.keys) seenUntil[messageId] = now
            trimSeen()
            return
        }
        deliverBatch(relayId, batch, outcome.envelope)
    }

    // Adds a receipt to the author's queue; the first entry of a queue schedules one stale-queue flush.
    private fun enqueue(relayId: String, messageId: String, observedAt: Long) {
        var first = false
        while (true) {
            val bucket = queues.computeIfAbsent(relayId) { PeerBucket() }
            val placed = synchronized(bucket) {
                // The bucket may have been removed from the map between computeIfAbsent and taking
                // the lock. In that case loop and use a fresh bucket, so the receipt never lands
                // in a detached one.
                if (queues[relayId] !== bucket) return@synchronized false
                bucket.entries[messageId] = observedAt
                // Only the first insert into each bucket instance schedules a flush. A bucket
                // created after removal starts unscheduled again.
                first = !bucket.scheduled
                if (first) bucket.scheduled = true
                true
            }
            if (placed) break
        }
        trimQueues()
        if (first) {
            // With no scope, no timer runs, and the queue waits for sweep or the author's arrival.
            scopeProvider()?.launch {
                delay(QUERY_STALE_MS)
                // The timer flushes every stale queue, not only this author's.
                flushStaleQueues(null)
            }
        }
    }

    // Caps the total number of queued receipts by dropping from the queue with the oldest entry.
    private fun trimQueues() {
        while (true) {
            var total = 0
            for (bucket in queues.values) total += synchronized(bucket) { bucket.entries.size }
            if (total <= QUEUE_CAP) return
            // Empty buckets map to Long.MAX_VALUE, so they are never picked while any bucket has
            // entries.
            val oldest = queues.entries.minByOrNull { entry ->
                synchronized(entry.value) { entry.value.entries.values.firstOrNull() ?: Long.MAX_VALUE }
            } ?: break
            synchronized(oldest.value) {
                val key = oldest.value.entries.keys.firstOrNull()
                if (key != null) oldest.value.entries.remove(key)
                if (oldest.value.entries.isEmpty()) queues.remove(oldest.key, oldest.value)
            }
        }
    }

    // Buffers a new receipt for its author instead of sending it now. Returns false when it should be
    // delivered directly: it is not new, the author is linked, or the author is not allowed.
    private suspend fun acceptReceipt(
        messageId: String,
        relayId: String,
        allowed: Boolean,
        fresh: Boolean,
    ): Boolean {
        if (!fresh) return false
        if (transport.getCurrentState().value.any { it.nodeId == relayId }) return false
        if (!allowList(relayId)) return false
        if (!allowed) {
            enqueue(relayId, messageId, clock())
            return true
        }
        var full = false
        var first = false
        while (true) {
            val bucket = peerBuckets.computeIfAbsent(relayId) { PeerBucket() }
            val placed = synchronized(bucket) {
                // Same detached-bucket check as in enqueue.
                if (peerBuckets[relayId] !== bucket) return@synchronized false
                bucket.entries[messageId] = clock()
                // A batch that reaches RELAY_FRAME_CAP (64) is flushed at once and no timer is
                // scheduled for it.
                full = bucket.entries.size >= RELAY_FRAME_CAP
                first = !full && !bucket.scheduled
                if (first) bucket.scheduled = true
                true
            }
            if (placed) break
        }
        if (full) {
            flushFetchBatch(relayId)
            return true
        }
        var total = 0
        for (bucket in peerBuckets.values) total += synchronized(bucket) { bucket.entries.size }
        // The cap counts buffered receipts across all authors, not per author.
        if (total >= QUEUE_CAP) {
            // Too many buffered receipts: flush the batch holding the oldest one.
            val oldest = peerBuckets.entries.minByOrNull { entry ->
                synchronized(entry.value) { entry.value.entries.values.firstOrNull() ?: Long.MAX_VALUE }
            }
            if (oldest != null) flushFetchBatch(oldest.key)
        } else if (first) {
            scopeProvider()?.launch {
                delay(FLUSH_IDLE_MS)
                flushIdleFetches()
            }
        }
        return true
    }

    // Caps the resolved-receipt set by dropping the oldest entries.
    private fun trimSeen() {
        while (seenUntil.size > SEEN_CAP) {
            val oldest = seenUntil.entries.minByOrNull { it.value } ?: break
            // A null result means another thread removed the entry; break instead of spinning.
            if (seenUntil.remove(oldest.key) == null) break
        }
    }

    // Returns the linked peer with the given id, or null when it is not connected.
    private fun findPeer(relayId: String) = transport.getCurrentState().value.find { it.nodeId == relayId }

    // On a peer's arrival, drains its buffered receipts and re-sends every receipt pending for it.
    suspend fun resendPending(remote: PeerInfo) {
        drainBatches(peerBuckets, remote)
        drainBatches(queues, remote)
        if (pending.isEmpty()) return
        val localId = peerSource.localNodeId()
        val affected = pending
            .filterValues { it.authorId == remote.nodeId }
            .toList()
        for ((messageId, payment) in affected) {
            // Each receipt is removed and counted whether it went over the live link or detached.
            sendReceipt(localId, messageId, payment)
            stats.countDelivered.incrementAndGet()
            pending.remove(messageId)
        }
    }

    // On a peer's arrival, retries the receipts with a stored envelope addressed to it.
    suspend fun retrySealedFor(peer: PeerInfo) {
        val affected = pending
            .filterValues { it.authorId == peer.nodeId && it.sealedEnvelope != null }
            .toList()
        // Flush this author's stale queue before retrying.
        flushStaleQueues(peer.nodeId)
        if (affected.isEmpty()) return
        val localId = peerSource.localNodeId()
        val now = clock()
        for ((messageId, payment) in affected) {
            // Skip payments that were replaced or removed after the snapshot was taken.
            if (pending[messageId] === payment) {
                if (sendReceipt(localId, messageId, payment)) {
                    pending.remove(messageId)
                } else {
                    reschedule(messageId, payment, now)
                }
                stats.countDelivered.incrementAndGet()
            }
        }
    }

    // Drops every record older than ENTRY_TTL_MS.
    private fun pruneExpired() {
        val cutoff = clock() - ENTRY_TTL_MS
        val pendingIterator = pending.entries.iterator()
        while (pendingIterator.hasNext()) {
            if (pendingIterator.next().value.recordedAt < cutoff) pendingIterator.remove()
        }
        val seenIterator = seenUntil.entries.iterator()
        while (seenIterator.hasNext()) {
            if (seenIterator.next().value < cutoff) seenIterator.remove()
        }
        val deferredIterator = deferred.entries.iterator()
        while (deferredIterator.hasNext()) {
            if (deferredIterator.next().value < cutoff) deferredIterator.remove()
        }
        for (buckets in listOf(peerBuckets, queues)) {
            buckets.entries.removeAll { entry ->
                synchronized(entry.value) {
                    // Buckets emptied by pruning are removed from their map in the same pass.
                    entry.value.entries.values.removeAll { it < cutoff }
                    entry.value.entries.isEmpty()
                }
            }
        }
    }

    companion object {
        // Flush a fetch batch whose oldest receipt has waited this long.
        private const val FLUSH_IDLE_MS = 45_000L

        // Flush a queue whose newest receipt is this old.
        private const val QUERY_STALE_MS = 60_000L

        /**
         * Size limit for seenUntil before the oldest entries are dropped.
         */
        private const val SEEN_CAP = 1_000

        /**
         * 15 minutes.
         */
        private const val BACKOFF_BASE_MS = 15L * 60L * 1000L

        /**
         * 8 hours.
         */
        private const val MAX_WINDOW_MS = 8L * 60L * 60L * 1000L

        /**
         * 24 hours. This applies to pending, resolved, deferred and buffered records alike.
         */
        private const val ENTRY_TTL_MS = 24L * 60L * 60L * 1000L

        /**
         * Limit for pending receipts and for queued receipts across authors. Buffered fetch
         * receipts trigger a flush at this count.
         */
        private const val QUEUE_CAP = 500

        // Max receipts bundled into one delivery frame for a single author.
        private const val RELAY_FRAME_CAP = 64
    }
}
