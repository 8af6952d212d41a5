/*
 * Keeps a SchedulerState of per-name cue timestamps and, under one mutex, prunes due cues, uploads
 * the pruned snapshot through sender and reports expired names through notifier. updateQualifying
 * refreshes the subscriptions and may start a prune, and scheduleNextExpiry keeps at most one
 * delayed job pending. That job calls processCues, which checks the due time again under the lock
 * and reschedules when it is still early.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChatCueScheduler(
    val cueStore: SettingsStore,
    val chatStore: SettingsStore,
    val logger: CueLogger,
    val timer: CueTimer,
    val repository: TaskScope,
    val policy: FileIndexLoader,
    val sender: RelayTask,
    val notifier: ConnectionProvider2,
    val ticker: ActionDispatcher2,
    val clock: Clock2,
    val log: SlotValueExtractor,
) {
    val lock = Mutex()
    var enabled: Boolean = false
    var state: SchedulerState = SchedulerState()
    var scheduledJob: Controller? = null

    /**
     * Launches a prune unless one is already pending. It is due at the later of
     * the earliest cue timestamp + 20 s and, when an expiry is set,
     * state.expiresAt + 1 h.
     */
    fun scheduleNextExpiry(parent: CoroutineScope3) {
        if (scheduledJob?.isActive == true) return
        val nextExpiry = state.timestamps.values.minOrNull()?.let { earliestCue ->
            val byCue = earliestCue + 20_000L
            // Example: earliest cue 100_000 and expiresAt 50_000 give byCue 120_000 and byState
            // 3_650_000, so the prune is due at 3_650_000.
            val byState = if (state.expiresAt != 0L) state.expiresAt + 3_600_000L else 0L
            maxOf(byCue, byState)
        } ?: return
        scheduledJob = parent.launch {
            val now = clock.now()
            // A due time already past gives zero, so processCues runs without waiting.
            val delayMs = (nextExpiry - now).coerceAtLeast(0L)
            if (delayMs > 0) timer.delay(delayMs)
            processCues(parent)
        }
    }

    suspend fun processCues(scope: CoroutineScope3) {
        val expiredNames = lock.withLock {
            // Clears the handle first because this job is still active, and scheduleNextExpiry
            // would otherwise return early.
            scheduledJob = null
            val nextExpiry = state.timestamps.values.minOrNull()?.let { earliestCue ->
                val byCue = earliestCue + 20_000L
                val byState = if (state.expiresAt != 0L) state.expiresAt + 3_600_000L else 0L
                maxOf(byCue, byState)
            } ?: return@withLock null
            // State may have changed during the delay, so the due time is computed again before
            // pruning.
            if (nextExpiry > clock.now()) {
                scheduleNextExpiry(scope)
                return@withLock null
            }
            val pruneResult = TimestampPruner.buildPruned(state, clock.now())
            state = pruneResult.nextState()
            scheduleNextExpiry(scope)
            // The pruned snapshot is uploaded before the expired cues are reported.
            sender(CacheSnapshot(state.entries, state.expiresAt))
            pruneResult.openCues()
        } ?: return
        // Runs outside the lock, so reporting does not block updateQualifying.
        log.apply("open-to-chat cue names=${expiredNames.size}")
        notifier.notify(expiredNames)
    }

    suspend fun updateQualifying(scope: CoroutineScope3, newQualified: Boolean, contacts: Set<String>) {
        lock.withLock {
            // ticker runs only when the flag goes from enabled to not qualified.
            if (enabled && !newQualified) ticker()
            enabled = newQualified
            val oldState = state
            state = TimestampPruner.updateSubscriptions(oldState, contacts, clock.now())
            // Logs only when the set of pending names changed.
            if (state.timestamps.keys != oldState.timestamps.keys) {
                log.apply("open-to-chat qualifying=${contacts.size} pending=${state.timestamps.keys}")
            }
            if (state.timestamps.isNotEmpty()) {
                scheduleNextExpiry(scope)
            }
        }
    }
}
