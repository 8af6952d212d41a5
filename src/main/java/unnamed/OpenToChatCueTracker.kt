package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The open-to-chat cue (GroupMessenger feeds it): a peer that is open to chat and comes into reach is pending, and
 * 20 s after the newest pending one, at most once an hour, the pending peers are posted (TimestampPruner's rules).
 * Written over what its body calls: cacheOperation stores (lastPostAt, named), collectionUtils posts the names.
 */
class OpenToChatCueTracker(
    private val cacheOperation: suspend (TimedValueMap) -> Unit,
    private val collectionUtils: (List<*>) -> Unit,
    private val resetHandle: () -> Unit,
    @JvmField val clock: () -> Long,
    private val logSink: (String) -> Unit,
    initial: TypingState,
) {
    private var refreshJob: Job? = null

    private val mutex = Mutex()
    private var state = initial
    private var wasQualifying = false

    fun scheduleRefresh(scope: CoroutineScope) {
        // At most one pending refresh job.
        if (refreshJob?.isActive == true) return
        // Due 20 s after the newest pending cue, but not before an hour after the last post
        val key = (state.pending as Map<String, Long>).values.maxOrNull()?.let {
            // For example, a newest cue at 100,000 with no post is due at 120,000. A post at
            // 50,000 moves it to 3,650,000.
            maxOf(
                it + 20_000L,
                if (state.lastPostAt != 0L) state.lastPostAt + 60 * 60_000L else 0L,
            )
        } ?: return
        refreshJob = scope.launch {
            // A due time already past gives a non-positive delay, so the flush runs at once.
            delay(key - clock())
            flushExpiredCues(scope)
        }
    }

    suspend fun flushExpiredCues(
        scope: CoroutineScope,
    ): Any? {
        var cueNames: List<*>? = null
        mutex.lock()
        try {
            // Cleared under the lock so the scheduleRefresh call below can launch a new job.
            refreshJob = null
            val key = (state.pending as Map<String, Long>).values.maxOrNull()?.let {
                maxOf(
                    it + 20_000L,
                    if (state.lastPostAt != 0L) state.lastPostAt + 60 * 60_000L else 0L,
                )
            }
            if (key != null) {
                if (key <= clock()) {
                    val expired = TimestampPruner.consumePending(state, clock())
                    val updated = expired.first as TypingState
                    state = updated
                    cacheOperation(TimedValueMap(updated.lastPostAt, updated.named))
                    cueNames = expired.second as List<*>
                } else {
                    // Not yet due, because cues may have changed since scheduling, so wait again.
                    scheduleRefresh(scope)
                }
            }
        } finally {
            // Released before logging and publishing, so collectors never run while the lock is
            // held.
            mutex.unlock(null)
        }
        if (cueNames != null) {
            logSink("open-to-chat cue names=${cueNames.size}")
            collectionUtils(cueNames)
        }
        return Unit
    }

    suspend fun updateQualifying(
        scope: CoroutineScope,
        qualifying: Boolean,
        set: Set<String>,
    ): Any? {
        mutex.lock()
        try {
            // Reset only on a transition from qualifying to not qualifying.
            if (wasQualifying && !qualifying) {
                resetHandle()
            }
            wasQualifying = qualifying
            val next = TimestampPruner.updateSubscriptions(state, set, clock())
            if (state.pending.keys != next.pending.keys) {
                logSink("open-to-chat qualifying=${set.size} pending=${next.pending.keys}")
            }
            state = next
            // With no pending cues, there is nothing to time, so no job is launched.
            if (next.pending.isNotEmpty()) {
                scheduleRefresh(scope)
            }
            return Unit
        } finally {
            mutex.unlock(null)
        }
    }
}
