/*
 * Holds delivery receipts for messages this node relays and pushes each one toward the node named
 * as its recipient. onIncoming drops duplicates, then either batches the ID into a per-recipient
 * queue through submit or caches a PendingPayment and tries delivery at once. Queues are drained
 * by age (flushAll, flushPeer, timers launched in scopeProvider's scope) through localStore,
 * remoteStore or fallbackStore. A returned envelope stands for the whole batch, while a miss turns
 * each ID into its own cached receipt via queueForward. Cached receipts go straight to a connected
 * peer, or are relayed and retried with backoff; expiryTimes records confirmed IDs so repeats are
 * ignored.
 */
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

/**
 * All maps are concurrent, and every change to an OrderedRegistry happens while holding its own
 * monitor. A queue removed from its map counts as detached, so writers recheck identity under the
 * lock before adding.
 */
class ReceiptRelayCache(
    private val transport: MeshTransport,
    private val nodeIdResolver: IdSource,
    private val cipher: ByteTransform,
    private val clock: () -> Long,
    private val stats: KeyManager,
    private val remoteStore: suspend (String, List<String>) -> WireEnvelope?,
    private val permissionChecker: suspend (String) -> Boolean,
    private val localStore: suspend (String, List<String>) -> Boolean,
    private val scopeProvider: () -> CoroutineScope?,
    private val blocklist: (String) -> Boolean,
    private val fallbackStore: suspend (String, List<String>) -> LookupOutcome?,
) {
    /**
     * Each call yields a fresh random UUID, used as the ID of every receipt envelope sendReceipt
     * builds.
     */
    private val localIdProvider: () -> String = { UUID.randomUUID().toString() }

    /** Relayed receipts keyed by message ID, awaiting delivery to their destination peer. */
    private val cacheEntries = ConcurrentHashMap<String, PendingPayment>()

    /** Message IDs per destination awaiting a batched confirmation through [localStore]. */
    private val pendingQueues = ConcurrentHashMap<String, OrderedRegistry>()
    /**
     * Message IDs already confirmed or covered by a relayed envelope, with the time that happened;
     * onIncoming ignores any ID found here, and trimExpiry caps it at MAX_DELIVERED.
     */
    private val expiryTimes = ConcurrentHashMap<String, Long>()
    /** Message IDs per destination awaiting that peer, capped at [MAX_PAYLOADS] in total. */
    private val sentQueues = ConcurrentHashMap<String, OrderedRegistry>()
    /**
     * Timestamps of IDs handed out by takeBatch, kept so requeue can restore their age;
     * markDelivered and pruneExpired discard them.
     */
    private val pendingExpiry = ConcurrentHashMap<String, Long>()

    /**
     * Puts IDs back into the sent queue for type with the timestamp takeBatch recorded; an ID with
     * no record, such as one already marked delivered, is re-added with the current clock value
     * and so counts as new.
     */
    fun requeue(type: String, messageIds: List<String>) {
        messageIds.forEach { id ->
            val timestamp = pendingExpiry.remove(id)
            addToQueue(timestamp ?: clock(), type, id)
        }
    }

    /**
     * Returns true only when the author's peer is connected and the receipt was forwarded
     * directly; otherwise it was handed to transport.relay.
     */
    private suspend fun retryEntry(
        source: String,
        messageId: String,
        entry: PendingPayment
    ) = run {
        sendReceipt(source, messageId, entry, peer = findPeer(entry.authorId))
    }

    /**
     * Removes up to maxCount IDs from type's sent queue, oldest timestamp first with the ID as
     * tie-break, and remembers their timestamps in pendingExpiry. Example: a=5, b=3, c=3 with
     * maxCount 2 gives [b, c] and leaves a.
     */
    fun takeBatch(maxCount: Int, type: String): List<String> {
        if (maxCount <= 0) return emptyList()
        val queue = sentQueues[type] ?: return emptyList()
        val batch = synchronized(queue) {
            val selected = queue.entries.entries
                .sortedWith(compareBy({ it.value }, { it.key }))
                .take(maxCount)
                .map { it.key to it.value }
            selected.forEach { (id, timestamp) ->
                queue.entries.remove(id)
                pendingExpiry[id] = timestamp
            }
            selected
        }
        // The two-argument remove drops the queue only if it is still the mapped instance;
        // addToQueue notices the removal and creates a new queue instead of writing into this one.
        if (synchronized(queue) { queue.entries.isEmpty() }) {
            sentQueues.remove(type, queue)
        }
        return batch.map { (id, _) -> id }
    }

    private fun findPeer(nodeId: String): PeerInfo? =
        transport.peerState.value.find { it.id == nodeId }

    private suspend fun tryDeliver(
        source: String,
        messageId: String,
        entry: PendingPayment,
        now: Long
    ): Boolean {
        // With no connected peer, an entry whose nextAttemptAt is still ahead is left alone and
        // false is returned; once due, it goes on with a null peer and is relayed.
        val peer = findPeer(entry.authorId) ?: if (now < entry.nextAttemptAt) return false else null
        // A direct forward removes the cached receipt, while a relay keeps it and pushes
        // nextAttemptAt back. The result is true whenever an attempt was made, which callers use
        // to count resends.
        if (sendReceipt(source, messageId, entry, peer)) {
            cacheEntries.remove(messageId)
        } else {
            backoffEntry(messageId, entry, now)
        }
        return true
    }

    private suspend fun sendReceipt(
        source: String,
        messageId: String,
        entry: PendingPayment,
        peer: PeerInfo?
    ): Boolean {
        // A sealed envelope from a store is sent as is. Otherwise a receipt envelope is built:
        // ReceiptContent is CBOR-encoded as its payload, the envelope is encoded, and
        // cipher.transform of those bytes goes in sig beside them. The built envelope is not kept,
        // so each attempt makes a new one with a new ID.
        val envelope = entry.sealedEnvelope ?: run {
            val relay = RelayEnvelope(
                "receipt",
                localIdProvider(),
                source,
                0L,
                null,
                null,
                WireCodec.cbor.encodeToByteArray(ReceiptContent.serializer(), ReceiptContent(messageId))
            )
            val encoded = WireCodec.encodeEnvelope(relay)
            cipher.transform(encoded).let { encrypted ->
                WireEnvelope(relay = false, sig = encrypted, signed = encoded)
            }
        }
        // Returns true only for a direct forward to a connected peer; relaying to the author ID
        // returns false so callers keep the entry.
        if (peer != null) {
            transport.forwardToPeers(envelope, peer)
            return true
        }
        transport.relay(envelope, PeerInfo(entry.authorId))
        return false
    }

    /** Schedules the next attempt with a delay that doubles per attempt, up to [RETRY_MAX_MS]. */
    private fun backoffEntry(messageId: String, entry: PendingPayment, now: Long) {
        // Entries without a sealed envelope keep their retry count and nextAttemptAt, so once due
        // they are relayed again on every pass.
        if (entry.sealedEnvelope == null) return
        val attempts = entry.retries.coerceIn(0, 10)
        // Example: retries 0, 1, 2 give 15, 30 and 60 minutes. From retries 5 on, 15 minutes
        // shifted by 5 is 480 minutes, so the 8-hour cap holds; clamping bounds the shift at 10.
        val delayMs = (RETRY_BASE_MS shl attempts).coerceAtMost(RETRY_MAX_MS)
        // Conditional replace: if the entry was removed or replaced meanwhile, this backoff is
        // dropped rather than overwriting newer state.
        cacheEntries.replace(messageId, entry, PendingPayment(
            entry.authorId, entry.recordedAt, entry.sealedEnvelope,
            entry.retries + 1,
            now + delayMs
        ))
    }

    /**
     * A connected recipient gets its sent queue at once. Otherwise the queue is only flushed if
     * the recipient is blocklisted or listed in dataPeers, and stays for a later pass if neither
     * holds.
     */
    suspend fun flushPending(recipient: String) {
        val peer = findPeer(recipient)
        if (peer != null) {
            sendQueued(map = sentQueues, recipient = peer)
            return
        }
        val blocked = blocklist(recipient)
        val reachable = !blocked && transport.dataPeers.value.any { it.id == recipient }
        if (!blocked && !reachable) return
        // Removing the queue before the suspending calls detaches it, so IDs arriving meanwhile
        // start a new queue.
        val queue = sentQueues.remove(recipient) ?: return
        val pending = synchronized(queue) { LinkedHashMap(queue.entries) }
        if (pending.isEmpty()) return
        // Example: 150 IDs become chunks of 64, 64 and 22. Blocked recipients go through
        // fallbackStore, reachable ones through remoteStore.
        pending.entries.chunked(MAX_ENTRIES_PER_DESTINATION).forEach { chunk ->
            chunk.associateTo(LinkedHashMap<String, Long>()) { it.key to it.value }.let { entries ->
                if (blocked) acknowledge(recipient, entries) else sendOrRelay(recipient, entries)
            }
        }
    }

    private fun addToQueue(timestamp: Long, type: String, messageId: String) {
        // Set when this call is the first to add to a fresh queue, which then owes one delayed
        // flush.
        var schedule = false
        while (true) {
            val queue = sentQueues.computeIfAbsent(type) { OrderedRegistry() }
            val attached = synchronized(queue) {
                // Another method may have removed the queue between computeIfAbsent and the lock;
                // writing into it would lose the ID, so the loop retries with a new queue.
                if (sentQueues[type] !== queue) return@synchronized false
                queue.entries[messageId] = timestamp
                // isClosed marks that a flush has already been scheduled, so only the first ID in
                // a queue launches the timer.
                if (!queue.isClosed) {
                    queue.close()
                    schedule = true
                }
                true
            }
            if (attached) break
        }
        // Runs after the lock is released; trimQueues locks each sent queue in turn, possibly this
        // one.
        trimQueues()
        if (schedule) {
            // With no scope, no timer is launched and the queue stays marked closed; flushAll
            // still reaches it through flushPeer.
            scopeProvider()?.launch {
                delay(SENT_FLUSH_AGE_MS)
                flushPeer()
            }
        }
    }

    /**
     * A null answer from fallbackStore makes each ID its own cached receipt. A delivered answer
     * confirms all IDs, and otherwise the returned envelope covers the batch.
     */
    private suspend fun acknowledge(sender: String, entries: LinkedHashMap<String, Long>) {
        val fetchResult = fallbackStore(sender, entries.keys.toList())
            ?: run {
                queueForward(sender, entries)
                return
            }
        if (fetchResult.delivered) {
            val now = clock()
            entries.keys.forEach { expiryTimes[it] = now }
            trimExpiry()
            return
        }
        relayEnvelope(sender, entries, fetchResult.envelope)
    }

    private suspend fun sendOrRelay(recipient: String, entries: LinkedHashMap<String, Long>) {
        // A non-null envelope from remoteStore stands for the whole chunk; null falls back to one
        // receipt per ID.
        val stored = remoteStore(recipient, entries.keys.toList())
        if (stored == null) {
            queueForward(recipient, entries)
        } else {
            relayEnvelope(recipient, entries, stored)
        }
    }

    suspend fun onIncoming(
        messageId: String,
        recipient: String,
        directLink: Boolean
    ) {
        // Receipts addressed to this node are not relayed.
        val localNodeId = nodeIdResolver.currentId()
        if (recipient == localNodeId) return

        // Pruning first means an ID whose record has passed ENTRY_TTL_MS is no longer treated as a
        // duplicate.
        pruneExpired()
        // An ID already confirmed, or already waiting in either queue for this recipient, is
        // dropped so it is not sent twice.
        if (expiryTimes.containsKey(messageId)) return
        if (pendingQueues[recipient]?.let { queue -> synchronized(queue) { messageId in queue.entries } } == true) return
        if (sentQueues[recipient]?.let { queue -> synchronized(queue) { messageId in queue.entries } } == true) return

        val existing = cacheEntries[messageId]
        // submit only takes IDs with no cached entry; when it queues the ID, delivery is left to
        // the batch flush.
        if (submit(messageId = messageId, type = recipient, directLink = directLink, isNew = existing == null)) return

        // A new entry fetches a stored envelope, possibly null, and sets nextAttemptAt to the
        // receipt time, so the attempt below is due at once. At MAX_ENTRIES the oldest cached
        // receipt is evicted first.
        val entry = existing ?: run {
            if (cacheEntries.size >= MAX_ENTRIES) evictOldest()
            val receivedAt = clock()
            PendingPayment(recipient, receivedAt, remoteStore(recipient, listOf(messageId)), 0, receivedAt)
        }
        // An existing entry is stored back unchanged and tried again, subject to its backoff.
        cacheEntries[messageId] = entry

        tryDeliver(localNodeId, messageId, entry, clock())
    }

    suspend fun flushPeer(peerId: String? = null) {
        // Example: at clock 100,000 the cutoff is 40,000, so a queue whose last timestamp is
        // 40,000 is flushed and one at 40,001 waits.
        val cutoff = clock() - SENT_FLUSH_AGE_MS
        val destinations = peerId?.let(::listOf) ?: sentQueues.keys.toList()
        for (type in destinations) {
            val queue = sentQueues[type] ?: continue
            // Empty queues are skipped.
            val old = synchronized(queue) { (queue.entries.values.lastOrNull() ?: return@synchronized false) <= cutoff }
            if (old) flushPending(type)
        }
    }

    /**
     * Sends everything queued or cached for a peer that has just become reachable.
     */
    private suspend fun drainForPeer(peer: PeerInfo) {
        // Both of the peer's queues are sent before its cached receipts.
        sendQueued(map = pendingQueues, recipient = peer)
        sendQueued(map = sentQueues, recipient = peer)
        if (cacheEntries.isEmpty()) return
        val source = nodeIdResolver.currentId()
        val matchingEntries = cacheEntries.entries
            .filter { it.value.authorId == peer.id }
            .associate { it.key to it.value }
        for ((messageId, entry) in matchingEntries.toList()) {
            retryEntry(
                source = source,
                messageId = messageId,
                entry = entry
            )
            // Each matching receipt is sent once, counted, and removed whatever retryEntry
            // returned.
            stats.receiptsResent.incrementAndGet()
            cacheEntries.remove(messageId)
        }
    }

    private suspend fun sendQueued(
        map: ConcurrentHashMap<String, OrderedRegistry>,
        recipient: PeerInfo
    ) {
        // Taking the queue out first means concurrent writers start a fresh one rather than adding
        // to IDs already being sent.
        val queue = map.remove(recipient.id) ?: return
        val pending = synchronized(queue) { LinkedHashMap(queue.entries) }
        if (pending.isEmpty()) return
        // One remoteStore lookup covers every queued ID. A stored envelope is forwarded once and
        // counted as one resend; otherwise each ID becomes a cached receipt.
        val stored = remoteStore(recipient.id, pending.keys.toList())
        if (stored != null) {
            transport.forwardToPeers(stored, recipient)
            stats.receiptsResent.incrementAndGet()
            return
        }
        queueForward(type = recipient.id, entries = pending)
    }

    /**
     * Retries the cached receipts for [peer] that carry an envelope, backing off the ones that fail.
     */
    private suspend fun forwardPending(peer: PeerInfo) {
        // The snapshot is taken before flushPeer, so receipts cached by that flush are not retried
        // in this call.
        val entries = cacheEntries.entries
            .filter { it.value.authorId == peer.id && it.value.sealedEnvelope != null }
            .associate { it.key to it.value }
            .toList()
        // Only flushes if the peer's sent queue has aged past SENT_FLUSH_AGE_MS.
        flushPeer(peer.id)
        if (entries.isEmpty()) return
        val source = nodeIdResolver.currentId()
        val now = clock()
        for ((messageId, entry) in entries) {
            // Skips receipts removed or replaced since the snapshot, such as by that flush.
            if (cacheEntries[messageId] !== entry) continue
            if (retryEntry(source, messageId, entry)) cacheEntries.remove(messageId) else backoffEntry(messageId, entry, now)
            stats.receiptsResent.incrementAndGet()
        }
    }

    suspend fun flushAll() {
        // Pruning runs first, then the aged pending and sent queues are flushed, which may add
        // cached receipts that the loop below then tries with the rest.
        pruneExpired()
        flushAgedPending()
        flushPeer()
        if (cacheEntries.isEmpty()) return
        val localNodeId = nodeIdResolver.currentId()
        val now = clock()
        // Iterates a copy, oldest recordedAt first with the ID as tie-break; only attempts that
        // were actually made count as resends.
        for ((messageId, entry) in cacheEntries.toMap().entries.sortedWith(compareBy({ it.value.recordedAt }, { it.key }))) {
            if (tryDeliver(localNodeId, messageId, entry, now)) stats.receiptsResent.incrementAndGet()
        }
    }

    private suspend fun queueForward(type: String, entries: LinkedHashMap<String, Long>) {
        val source = nodeIdResolver.currentId()
        // Each ID becomes a cached receipt with no envelope, due at once. It is removed only if
        // forwarded directly to a connected peer, and relayed ones stay for flushAll.
        for ((messageId, forwardedAt) in entries) {
            if (cacheEntries.size >= MAX_ENTRIES) evictOldest()
            val entry = PendingPayment(type, forwardedAt, null, 0, forwardedAt)
            cacheEntries[messageId] = entry
            if (sendReceipt(
                    source = source,
                    messageId = messageId,
                    entry = entry,
                    peer = findPeer(entry.authorId)
                )
            ) cacheEntries.remove(messageId)
        }
    }

    /** Confirms every pending queue whose oldest ID has waited at least [PENDING_FLUSH_AGE_MS]. */
    private suspend fun flushAgedPending() {
        // Example: at 100,000 the cutoff is 55,000. Unlike flushPeer, the first timestamp in the
        // queue's order is tested.
        val cutoff = clock() - PENDING_FLUSH_AGE_MS
        for (type in pendingQueues.keys.toList()) {
            val queue = pendingQueues[type] ?: continue
            val old = synchronized(queue) { (queue.entries.values.firstOrNull() ?: return@synchronized false) <= cutoff }
            if (old) confirmSent(type)
        }
    }

    /**
     * Picks the map entry whose first timestamp is smallest; empty queues rank as Long.MAX_VALUE,
     * and an empty map gives null.
     */
    private fun oldestEntry(map: ConcurrentHashMap<String, OrderedRegistry>) = map.entries.minByOrNull { (_, entry) ->
        synchronized(entry) { entry.entries.values.firstOrNull() ?: Long.MAX_VALUE }
    }

    /** Drops the oldest queued ID until all sent queues together hold at most [MAX_PAYLOADS]. */
    private fun trimQueues() {
        while (true) {
            // Recounted on every pass; for instance, 502 IDs in total take two removals.
            val count = sentQueues.values.sumOf { synchronized(it) { it.entries.size } }
            if (count <= MAX_PAYLOADS) return
            val (type, queue) = oldestEntry(sentQueues) ?: return
            val empty = synchronized(queue) {
                // Removes the first key in the queue's order, the one whose timestamp oldestEntry
                // compared.
                queue.entries.keys.firstOrNull()?.let(queue.entries::remove)
                queue.entries.isEmpty()
            }
            if (empty) sentQueues.remove(type, queue)
        }
    }

    private fun pruneExpired() {
        // ENTRY_TTL_MS is 86,400,000 ms. Anything stamped before now minus that leaves the cache,
        // both record maps and both queue maps.
        val cutoff = clock() - ENTRY_TTL_MS
        cacheEntries.entries.removeIf { it.value.recordedAt < cutoff }
        expiryTimes.entries.removeIf { it.value < cutoff }
        pendingExpiry.entries.removeIf { it.value < cutoff }
        for (map in listOf(pendingQueues, sentQueues)) {
            // Queues emptied by pruning are dropped from their map.
            map.entries.removeAll { (_, queue) ->
                synchronized(queue) {
                    queue.entries.entries.removeAll { (_, timestamp) -> timestamp < cutoff }
                    queue.entries.isEmpty()
                }
            }
        }
    }

    private suspend fun submit(
        messageId: String,
        type: String,
        directLink: Boolean,
        isNew: Boolean
    ): Boolean {
        // Returns true only when the ID was queued for batching, while false tells onIncoming to
        // cache and try it directly. IDs already cached, connected destinations and destinations
        // permissionChecker rejects all give false.
        if (!isNew) return false
        if (findPeer(type) != null || !permissionChecker(type)) return false
        // Without a direct link the ID goes to the sent queue and its SENT_FLUSH_AGE_MS timer.
        // With one it joins the pending queue, confirmed through localStore.
        if (!directLink) {
            addToQueue(clock(), type, messageId)
            return true
        }
        while (true) {
            val queue = pendingQueues.computeIfAbsent(type) { OrderedRegistry() }
            var reachedEntryCap = false
            var reachedBatchCap = false
            val attached = synchronized(queue) {
                // Same detached-queue check as in addToQueue.
                if (pendingQueues[type] !== queue) return@synchronized false
                queue.entries[messageId] = clock()
                // At 64 IDs the queue is confirmed at once; below that, the first ID to close the
                // queue schedules its flush.
                if (queue.entries.size >= MAX_ENTRIES_PER_DESTINATION) {
                    reachedEntryCap = true
                } else if (!queue.isClosed) {
                    queue.close()
                    reachedBatchCap = true
                }
                true
            }
            if (!attached) continue
            // The per-queue cap wins first. Next, reaching MAX_PAYLOADS overall confirms the
            // pending queue with the oldest first timestamp, and only otherwise is the timer
            // launched. When an earlier branch fires, no timer starts for a queue just closed
            // here.
            when {
                reachedEntryCap -> confirmSent(type)
                pendingQueues.values.sumOf { synchronized(it) { it.entries.size } } >= MAX_PAYLOADS ->
                    oldestEntry(pendingQueues)?.let { confirmSent(it.key) }
                reachedBatchCap -> scopeProvider()?.launch {
                    delay(PENDING_FLUSH_AGE_MS)
                    flushAgedPending()
                }
            }
            return true
        }
    }

    private suspend fun confirmSent(type: String) {
        // The queue is removed before the suspending store call, so new IDs collect in a fresh
        // queue.
        val queue = pendingQueues.remove(type) ?: return
        val entries = synchronized(queue) { LinkedHashMap(queue.entries) }
        if (entries.isEmpty()) return
        val messageIds = entries.keys.toList()
        // true confirms every ID; false turns each into a cached receipt sent through
        // queueForward.
        if (localStore(type, messageIds)) {
            val now = clock()
            messageIds.forEach { expiryTimes[it] = now }
            trimExpiry()
            return
        }
        queueForward(type = type, entries = entries)
    }

    /**
     * Dropping the takeBatch record makes a later requeue use the current clock, and the
     * confirmation makes onIncoming ignore these IDs.
     */
    fun markDelivered(messageIds: List<String>) {
        if (messageIds.isEmpty()) return
        val now = clock()
        messageIds.forEach {
            pendingExpiry.remove(it)
            expiryTimes[it] = now
        }
        trimExpiry()
    }

    /**
     * Removes the earliest confirmation until at most MAX_DELIVERED remain, scanning the whole map
     * on each pass. It stops if the map empties or the entry vanished concurrently.
     */
    private fun trimExpiry() {
        while (expiryTimes.size > MAX_DELIVERED) {
            val oldest = expiryTimes.entries.minByOrNull { it.value } ?: return
            expiryTimes.remove(oldest.key) ?: return
        }
    }

    private suspend fun relayEnvelope(
        type: String,
        entries: LinkedHashMap<String, Long>,
        envelope: WireEnvelope
    ) {
        // The earliest ID carries the envelope, and every other ID is marked confirmed because the
        // single envelope stands for all of them. An empty batch does nothing.
        val (messageId, forwardedAt) = entries.minByOrNull { it.value } ?: return
        val now = clock()
        entries.keys.forEach { if (it != messageId) expiryTimes[it] = now }
        trimExpiry()
        if (cacheEntries.size >= MAX_ENTRIES) evictOldest()
        // nextAttemptAt equals forwardedAt, normally already past, so tryDeliver attempts at once.
        // Without a connected peer the entry is relayed and backed off.
        val relay = PendingPayment(type, forwardedAt, envelope, 0, forwardedAt)
        cacheEntries[messageId] = relay
        val localNodeId = nodeIdResolver.currentId()
        if (tryDeliver(localNodeId, messageId, relay, now)) stats.receiptsResent.incrementAndGet()
    }

    private fun evictOldest() {
        // Evicts by recordedAt alone, whether or not the receipt has an envelope or pending
        // retries.
        val oldest = cacheEntries.entries.minByOrNull { it.value.recordedAt }
        oldest?.let { cacheEntries.remove(it.key) }
    }

    /**
     * Times are in clock milliseconds: pending queues flush after 45 s, sent queues after 60 s,
     * and records live 24 h. Retry delays start at 15 minutes and stop at 8 hours.
     */
    private companion object {
        const val PENDING_FLUSH_AGE_MS = 45_000L
        const val SENT_FLUSH_AGE_MS = 60_000L
        const val ENTRY_TTL_MS = 24L * 60 * 60 * 1000
        const val MAX_DELIVERED = 1_000
        const val MAX_ENTRIES = 500
        const val MAX_PAYLOADS = 500
        const val MAX_ENTRIES_PER_DESTINATION = 64
        const val RETRY_BASE_MS = 15L * 60 * 1_000
        const val RETRY_MAX_MS = 8L * 60 * 60 * 1_000
    }
}
