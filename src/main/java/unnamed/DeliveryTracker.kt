package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tracks contacts in a "current" set (value: time added) and a "pending" set
 * (value: expiry time), both persisted through [remoteStore], and publishes a
 * [DeliveryStatus] per contact.
 */
class DeliveryTracker(
    private val remoteStore: Fetcher,
    private val sessionStore: SessionStoreApi,
    private val preKeyStore: CallRepository,
    private val recipientStore: EnvelopeFetcherImpl,
    keyStore: EnvelopeFetcherImpl,
    notifier: KeyStoreConfig,
    private val counters: CounterRegistry,
    private val clock: () -> Long
) {

    private val keyStore: suspend (String) -> Boolean = keyStore
    private val notifier: () -> Unit = notifier

    /** Last known set of fresh keys; stays null until [load] has run. */
    @Volatile
    var readyKeys: LinkedHashSet<String>? = null

    private val lock = Mutex()
    private val sentTimes = ConcurrentHashMap<String, Long>()
    private val pendingSends = ConcurrentHashMap<String, SessionRecord>()
    private val pendingRecords = ConcurrentHashMap<String, PendingSession>()
    val statusFlow = MutableStateFlow<Map<String, DeliveryStatus>>(emptyMap())

    fun freshKeys(
        current: Map<String, Long>,
        pending: Map<String, Long>
    ): LinkedHashSet<String> {
        val now = clock()
        val keys = LinkedHashSet<String>(current.keys)
        // Expiry must be strictly after now, so an entry expiring exactly now is dropped. Current
        // keys keep their order ahead of pending ones.
        keys.addAll(pending.filterValues { it > now }.keys)
        return keys
    }

    suspend fun refreshKeys(): LinkedHashSet<String> = lock.withLock {
        freshKeys(remoteStore.fetchCurrent(), remoteStore.fetchPending())
    }

    /** Loads both sets and publishes their statuses. */
    suspend fun load() {
        lock.withLock {
            val current = remoteStore.fetchCurrent()
            val pending = remoteStore.fetchPending()
            readyKeys = freshKeys(current, pending)
            publishStatuses(current, pending)
        }
    }

    fun publishStatuses(
        current: Map<String, Long>,
        pending: Map<String, Long>
    ) {
        val now = clock()
        val statuses = HashMap<String, DeliveryStatus>()
        current.keys.forEach { keyResourceId ->
            statuses[keyResourceId] = if (sentTimes.containsKey(keyResourceId)) DeliveryStatus.SENT else DeliveryStatus.AWAITING_PREKEY
        }
        pending.forEach { (keyResourceId, expiry) ->
            if (expiry > now) statuses[keyResourceId] = DeliveryStatus.CONNECTED
        }
        statusFlow.value = statuses
        val keys = freshKeys(current, pending)
        val previous = readyKeys
        // Notify only on changes after the initial load.
        if (previous != null && keys != previous) {
            notifier()
        }
        // Until load has set readyKeys, publishing never notifies and never sets it.
        if (previous != null) {
            readyKeys = keys
        }
    }

    /** Re-checks every current entry and drops expired pending entries. */
    suspend fun pruneExpired() {
        // One timestamp serves both the send checks and the expiry filter.
        val now = clock()
        // The lock is released before the loop because markDelivered and discardPending take it
        // again, and a kotlinx Mutex is not reentrant.
        val keys = lock.withLock { remoteStore.fetchCurrent().keys }
        keys.forEach { keyResourceId ->
            if (keyStore(keyResourceId)) {
                discardPending(keyResourceId)
            } else if (!markDelivered(keyResourceId)) {
                markSent(now, keyResourceId)
            }
        }
        lock.withLock {
            val pending = remoteStore.fetchPending()
            val newPending = pending.filterValues { it > now }
            if (newPending.size != pending.size) {
                val current = remoteStore.fetchCurrent()
                remoteStore.commit(current, newPending)
                publishStatuses(current, newPending)
            }
        }
    }

    /** Re-evaluates [keyResourceId] and retries a send that is still waiting for it. */
    suspend fun refreshContact(keyResourceId: String) {
        if (keyStore(keyResourceId)) {
            pendingRecords.remove(keyResourceId)
            discardPending(keyResourceId)
            return
        }
        val current = lock.withLock { remoteStore.fetchCurrent() }
        if (current.containsKey(keyResourceId)) {
            notifier()
            if (!markDelivered(keyResourceId)) {
                markSent(clock(), keyResourceId)
            }
        }
        val pending = pendingRecords.remove(keyResourceId)
        if (pending != null) {
            storeSession(keyResourceId, pending.inboundFlag, pending.bytes)
        }
    }

    /**
     * Moves [keyResourceId] from the current set to the pending set with a
     * 48-hour expiry. Returns false only if the recipient store rejects it.
     */
    suspend fun markDelivered(keyResourceId: String): Boolean {
        if (!recipientStore(keyResourceId)) return false
        val moved = lock.withLock {
            val current = remoteStore.fetchCurrent().toMutableMap()
            if (current.remove(keyResourceId) == null) return@withLock false
            val pending = remoteStore.fetchPending().toMutableMap()
            // 48 hours is 172,800,000 ms.
            pending[keyResourceId] = clock() + 48.hours.inWholeMilliseconds
            remoteStore.commit(current, pending)
            publishStatuses(current, pending)
            true
        }
        // The send time is kept when the key was not in the current set, yet true is still
        // returned.
        if (moved) sentTimes.remove(keyResourceId)
        return true
    }

    suspend fun markSent(now: Long, keyResourceId: String) {
        val lastSent = sentTimes[keyResourceId]
        // Sends are throttled per key to once every 20 hours. For example, a key last sent 19
        // hours ago is skipped.
        if (lastSent != null && now - lastSent < 20.hours.inWholeMilliseconds) return
        if (!sessionStore.saveSession(keyResourceId)) return
        if (!preKeyStore.confirmSave(keyResourceId)) return
        sentTimes[keyResourceId] = now
        counters.sentMarks.incrementAndGet()
        lock.withLock {
            val current = remoteStore.fetchCurrent()
            val pending = remoteStore.fetchPending()
            publishStatuses(current, pending)
        }
    }

    /** Removes [keyResourceId] from the current set and forgets its send time. */
    suspend fun discardPending(keyResourceId: String) {
        lock.withLock {
            val current = remoteStore.fetchCurrent().toMutableMap()
            // This returns from discardPending without committing or publishing when the key is
            // not in the current set.
            if (current.remove(keyResourceId) == null) return
            val pending = remoteStore.fetchPending()
            remoteStore.commit(current, pending)
            sentTimes.remove(keyResourceId)
            publishStatuses(current, pending)
        }
    }

    /**
     * Saves [bytes] for [keyResourceId], skipping when the same bytes were
     * already stored within the last hour.
     */
    suspend fun storeSession(keyResourceId: String, inboundFlag: Boolean, bytes: ByteArray?) {
        // This runs even when bytes is null.
        markDelivered(keyResourceId)
        bytes ?: return
        val now = clock()
        val existing = pendingSends[keyResourceId]
        if (
            existing != null &&
            existing.bytes.contentEquals(bytes) &&
            (existing.inboundFlag || !inboundFlag) &&
            now - existing.storedAtMs < 60.minutes.inWholeMilliseconds
        ) {
            return // already stored within the last hour with the same bytes, skip
        }
        val record = PendingSession(bytes, inboundFlag)
        pendingRecords[keyResourceId] = record
        val saved = sessionStore.saveSession(keyResourceId)
        // The save is recorded only if the map still holds this exact record. If refreshContact
        // has taken it or a later call has replaced it, this call stops here.
        if (!saved || !pendingRecords.remove(keyResourceId, record)) return
        // The record is stored before confirmation and removed again if confirmation fails.
        pendingSends[keyResourceId] = SessionRecord(now, inboundFlag, bytes)
        if (preKeyStore.confirmSave(keyResourceId)) {
            counters.storedSessions.incrementAndGet()
        } else {
            pendingSends.remove(keyResourceId)
        }
    }

    /** Records [keyResourceId] unless it is new and the current set already holds eight entries. */
    suspend fun trackRecipient(keyResourceId: String) {
        if (recipientStore(keyResourceId)) return
        val current = lock.withLock { remoteStore.fetchCurrent() }
        // Keys already in the current set always proceed, and new ones are refused once eight are
        // held.
        if (keyResourceId !in current && current.size >= 8) return
        recordSend(keyResourceId)
    }

    /** Adds [keyResourceId] to the current set and then marks it sent. */
    suspend fun recordSend(keyResourceId: String) {
        if (recipientStore(keyResourceId)) return
        if (keyStore(keyResourceId)) {
            discardPending(keyResourceId)
            return
        }
        val now = clock()
        lock.withLock {
            val current = remoteStore.fetchCurrent().toMutableMap()
            val pending = remoteStore.fetchPending().toMutableMap()
            // This returns from recordSend itself, so a key already in the current set is neither
            // committed nor marked sent again.
            if (keyResourceId in current) return
            // A key moving back to the current set loses its pending entry.
            pending.remove(keyResourceId)
            current[keyResourceId] = now
            // Evict oldest from the send ring if it grows too large.
            while (current.size > 8) {
                val evict = current.minByOrNull { it.value } ?: break
                val evictedKeyResourceId = evict.key
                current.remove(evictedKeyResourceId)
                sentTimes.remove(evictedKeyResourceId)
            }
            remoteStore.commit(current, pending)
            publishStatuses(current, pending)
        }
        markSent(now, keyResourceId)
    }

    companion object
}
