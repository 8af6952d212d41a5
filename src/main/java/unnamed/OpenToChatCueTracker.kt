package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class OpenToChatCueTracker(
    private val relayTarget: RelayTarget,
    private val cueCollector: CueCollector,
    private val ioDispatcher: IoDispatcher3,
    private val arbitraryPrefs: ArbitraryPrefFlow,
    private val derivedPrefs: DerivedPrefFlow,
    private val cancellable: Cancellable2,
    private val cacheOperation: CacheOperation,
    private val collectionUtils: CollectionUtils2,
    private val resetHandle: Cancellable3,
    private val clock: Clock,
    private val logSink: DispatcherType,
) {
    private var refreshJob: Job? = null

    private val mutex = Mutex()
    private var state = TypingState()
    private var wasQualifying = false

    fun scheduleRefresh(scope: CoroutineScopeHandle) {
        // At most one pending refresh job.
        if (refreshJob?.isActive == true) return
        // Due 20 s after the newest pending cue, but not before an hour after the last post
        val key = state.pending.values.maxOrNull()?.let {
            // For example, a newest cue at 100,000 with no post is due at 120,000. A post at
            // 50,000 moves it to 3,650,000.
            maxOf(
                it + 20_000L,
                if (state.lastPostAt != 0L) state.lastPostAt + 60 * 60_000L else 0L,
            )
        } ?: return
        refreshJob = scope.launch {
            // A due time already past gives a non-positive delay, so the flush runs at once.
            delay(key - clock.now())
            flushExpiredCues(scope)
        }
    }

    suspend fun flushExpiredCues(
        scope: CoroutineScopeHandle,
    ): Any? {
        var cueNames: List<*>? = null
        mutex.lock()
        try {
            // Cleared under the lock so the scheduleRefresh call below can launch a new job.
            refreshJob = null
            val key = state.pending.values.maxOrNull()?.let {
                maxOf(
                    it + 20_000L,
                    if (state.lastPostAt != 0L) state.lastPostAt + 60 * 60_000L else 0L,
                )
            }
            if (key != null) {
                if (key <= clock.now()) {
                    val expired = KeyPair2.expire(state, clock.now())
                    val updated = expired.state
                    state = updated
                    cacheOperation.store(WimeValueMap(updated.lastPostAt, updated.named))
                    cueNames = expired.cueNames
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
            logSink.log("open-to-chat cue names=${cueNames.size}")
            collectionUtils.publish(cueNames)
        }
        return Unit
    }

    suspend fun updateQualifying(
        scope: CoroutineScopeHandle,
        qualifying: Boolean,
        set: Set<String>,
    ): Any? {
        mutex.lock()
        try {
            // Reset only on a transition from qualifying to not qualifying.
            if (wasQualifying && !qualifying) {
                resetHandle.reset()
            }
            wasQualifying = qualifying
            val next = KeyPair2.withQualifying(state, set, clock.now())
            if (state.pending.keys != next.pending.keys) {
                logSink.log("open-to-chat qualifying=${set.size} pending=${next.pending.keys}")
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
