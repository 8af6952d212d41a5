package unnamed

import android.os.SystemClock
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class EncryptedEventStore(
    val storage: JsonlLogWriter,
    private val source: java.util.function.Supplier<SyncSnapshot>,
    private val scheduler: Flow<*>,
    private val enabledStore: Flow<Boolean>,
    private val dir: File,
    private val listener: Flow<*>,
) : CallListener {

    @JvmField @Volatile
    var enabled: Boolean? = null
    fun
        setNamedTimeSource(name: String, source: Clock?) {
        if (source != null) timeSources[name] = source else timeSources.remove(name)
    }

    var keyVault: Pseudonyms? = null
    internal val clock: () -> Long = { SystemClock.elapsedRealtime() }
    // The field-log view model runs its store work here too (ChatSyncSource, SuspendBlock kind 16).
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = IoDispatcher.DEFAULT
    private val queue = ConcurrentLinkedQueue<TimedEvent>()
    private val queueSize = AtomicInteger()

    /** Held by each write of the queue (ResourceReleaseCoroutine), so two flushes never interleave. */
    val mutex = Mutex()

    companion object {
        private const val MAX_BUFFER = 5_000
        private const val MAX_PENDING = 256
        private const val FLUSH_MS = 60_000L
    }

    private val startTimes   = ConcurrentHashMap<String, Long>()
    @JvmField
    val pendingRecords = ConcurrentHashMap<Enum<*>, PendingRecord>()
    private var knownState   = mapOf<String, Long>()

    @Volatile private var pendingStart: Long? = null

    override fun emit(event: StreamWritable) {
        // Every accepted event is stamped with elapsed realtime, so the durations below are not
        // affected by wall-clock changes.
        val now = clock()
        // Пока сбор явно не выключен (null или true), события принимаются
        if (enabled == false) return

        val enriched = when (event) {
            is StartEvent -> {
                // At 256 tracked peers the entry with the earliest start is dropped before the new
                // one is stored.
                if (startTimes.size >= MAX_PENDING) {
                    startTimes.entries.minByOrNull { it.value }?.let { startTimes.remove(it.key) }
                }
                startTimes[event.peer] = now
                event
            }
            is BtUpEvent -> {
                // Removing the start pairs it with one BtUpEvent, so a repeat for the same peer
                // passes through unchanged. A start at 1000 and an event at 1450 give 450 ms.
                val start = startTimes.remove(event.peer)
                if (start != null) {
                    BtUpEvent(event.peer, event.dialMs, event.sighted, event.links, now - start)
                } else {
                    event
                }
            }
            is MarkEvent -> {
                // A newer mark overwrites an older one, so only the latest mark is timed.
                pendingStart = now
                event
            }
            is ResultEvent -> {
                val start = pendingStart
                val result = if (start != null) {
                    ResultEvent(event.sessionId, event.attempts, event.peerCount, event.mode, event.reason,
                        event.succeeded, event.errorCode, event.cached,
                        now - start)
                } else null
                // Cleared after every ResultEvent, so one mark times at most one result.
                pendingStart = null
                result ?: event
            }
            else -> event
        }

        queue.add(TimedEvent(now, enriched))
        // The separate counter keeps the queue near 5,000 entries without walking it. Once the
        // count goes past the limit, the oldest event is dropped.
        if (queueSize.incrementAndGet() > MAX_BUFFER) {
            if (queue.poll() != null) queueSize.decrementAndGet()
        }
    }

    /**
     * Synchronized so the read, diff and replace of knownState cannot interleave between callers.
     */
    @Synchronized
    fun refresh() {
        lastRefresh = clock()
        val current = source.get().toStatsMap()
        val changes = knownState.diffCounters(current)
        knownState = current
        if (changes.isNotEmpty()) {
            emit(ChangeEvent(changes))
        }
        // Pending records are emitted again on every refresh, whether or not the counters changed.
        pendingRecords.values.forEach {
                r -> emit(RadioState(r.id, r.name, r.type, r.updatedAt, r.active, r.visible))
        }
    }

    /** The field log's Clear (StoreTaskBlock kind 18): drops the queued events and deletes both log files. */
    fun clear() {
        queue.clear()
        queueSize.set(0)
        File(storage.directory, "prev.jsonl").delete()
        storage.currentLogFile().delete()
    }

    suspend fun persistEvents() {
        val active = enabledStore.first()
        enabled = active
        // The queue is drained before the enabled check, so events queued while collection is off
        // are discarded.
        val events = generateSequence { queue.poll()?.also { queueSize.decrementAndGet() } }.toList()
        if (!active || events.isEmpty()) return

        val vault = keyVault ?: run {
            // A missing, unreadable or non-32-byte salt is replaced by a new one. Data encrypted
            // under the old salt then no longer matches.
            var salt = runCatching { File(storage.directory, "salt").readBytes() }.getOrNull()
            if (salt == null || salt.size != 32) {
                storage.directory.mkdirs()
                salt = Pseudonyms.generateSalt()
                File(storage.directory, "salt").writeBytes(salt)
            }
            Pseudonyms(salt).also { keyVault = it }
        }
        // Drained events are not put back if the write fails.
        try {
            storage.appendLines(ArrayList(events.map { encodeLine(it.time, it.event, vault) }))
        } catch (e: Throwable) {
            // Ошибка записи игнорируется
        }
    }


    /** Writes the queued events; the caller holds [mutex]. */
    internal suspend fun persistBufferedLocked() {
        persistEvents()
        lastFlush = clock()
    }

    /**
     * The store's upkeep while the mesh service runs (StartupTask 6): the scheduler's states are logged
     * (ActionHandler3 kind 2), and once a minute has passed since the last write (the field log's screen writes too),
     * the counters are read and the queue is written to the log.
     */
    suspend fun run(): Unit = coroutineScope {
        val states = ActionHandler3(this@EncryptedEventStore, 2)
        launch { scheduler.collect { states.emit(it) } }
        while (true) {
            if (clock() - lastFlush >= FLUSH_MS) {
                refresh()
                persistBufferedInLock()
            }
            delay(1_000L)
        }
    }

     suspend fun updateEnabled(enabled: Boolean,
                         save: suspend (Any?) -> Unit) {
        // Set first so that record() stops accepting events before the setting is saved.
        this.enabled = enabled
        save(enabled)
        if (!enabled) {
            // Disabling drains the queue once, after the new value has been written.
            withContext(dispatcher) { mutex.withLock { persistEvents() } }
        }

    }
    @Volatile private var lastRefresh = 0L
    @Volatile private var lastFlush = 0L
    private val timeSources = ConcurrentHashMap<String, Clock>()
    /** The flows of named sessions (lora, net, aware_switch, battery) that the service module registers, by name. */
    @JvmField
    val sessions = ConcurrentHashMap<String, Clock>()
    private val pendingTimings = ConcurrentHashMap<String, Any>()


    /**
     * One log line, {"t":<wall-clock ms>,"e":"<event name>",<the event's fields>}, as the field-log screen shows
     * them; peer and relay ids go out under this log's pseudonyms. The elapsed-realtime stamp is turned back into
     * wall-clock time, which the log files' three-day cutoff reads.
     */
    private fun encodeLine(time: Long, event: StreamWritable, vault: Pseudonyms): String {
        val wallTime = System.currentTimeMillis() - (clock() - time)
        val line = StringBuilder("{\"t\":").append(wallTime).append(",\"e\":\"").append(event.name).append('"')
        event.writeTo(JsonWriter({ prefix: String, id: String -> vault.name(prefix, id) }, line))
        return line.append('}').toString()
    }

    /** An accepted event with the elapsed-realtime stamp it was recorded at. */
    private class TimedEvent(val time: Long, val event: StreamWritable)
}
