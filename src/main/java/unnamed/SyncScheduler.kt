/*
 * Keeps a device connection's priority in line with the foreground, visible and high-demand flags.
 * `start` launches `run` on the IO dispatcher. Each turn of the loop refreshes the connection,
 * applies any queued request, derives a new PriorityRequest from PriorityState under its lock and
 * sends it, then sleeps until the next check time or until `wake` signals the channel. The derived
 * state is read by `isHighActive` and `isHighSettled`, and other threads can queue a request
 * through `pendingRequest`.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class SyncScheduler(
    val deviceId: String,
    val foreground: FlagSource,
    val visible: FlagSource,
    val connected: ConditionSource,
    val highDemand: ConditionSource,
    val connectionProvider: ConnectionProvider,
    val scope: Scope,
    val wakeTimer: WakeTimer,
) {
    /**
     * Null until `start`. It holds the latest launched job, and `cancel` acts on that job only.
     */
    var job: TaskHandle? = null

    @Volatile
    var lastDispatchTime: Long = 0L

    val state = PriorityState()
    /**
     * `wake` sends into this channel and `run` waits on it when no check time is due.
     */
    val wakeChannel: SignalChannel = CoroutineUtils.createChannel(-1)
    /**
     * A single slot: `run` takes it with `getAndSet(null)`, so each queued request is applied at
     * most once, and a newer value replaces one not yet taken.
     */
    val pendingRequest = AtomicReference<PriorityRequest?>(null)
    val attemptTracker = AttemptTracker(1.toByte(), false)

    fun cancel() {
        val job = this.job
        if (job != null) {
            job.cancel(null)
        }
    }

    fun isHighActive(): Boolean = state.highActive

    fun isHighSettled(): Boolean = state.highSettled

    /**
     * Loops until the job is cancelled; it never returns on its own.
     */
    suspend fun run() {
        while (true) {
            val isForeground = foreground.get() as Boolean
            var eligible = false
            // The connection is refreshed only when the app is foreground or visible and
            // connected; the returned value is not used here. For example, with 2 attempts, last
            // at 30000 and now at 100000, the 70000 gap allows the attempt.
            if ((isForeground || visible.get() as Boolean) && connected.get() as Boolean) {
                val tracker = attemptTracker
                val now = (ElapsedClock.INSTANCE.get() as Number).toLong()
                val last = tracker.lastAttempt as Long?
                // At most three attempts, at least a minute apart.
                connectionProvider.acquire(tracker.attempts < 3 && (last == null || now - last >= 60000L))
            }
            var wakeAt: Long? = null
            val pending = pendingRequest.getAndSet(null)
            if (pending != null) {
                applyRequest(pending)
            }
            val state = this.state
            val foregroundNow = foreground.get() as Boolean
            val visibleNow = visible.get() as Boolean
            val highDemandNow = highDemand.get() as Boolean
            val now = (ElapsedClock.INSTANCE.get() as Number).toLong()
            // Under the lock, three cases apply. With high demand off, the next high or idle
            // request is taken. With high demand on, state ready and high mode not yet active,
            // high mode is entered with fresh counters. Otherwise the next idle request is taken.
            val request = synchronized(state) {
                state.foreground = foregroundNow
                state.visible = visibleNow
                state.highDemand = highDemandNow
                // Losing readiness while the idle timer runs marks it interrupted. Once ready
                // again outside high mode, the idle timer is cleared.
                if (state.idleSince != null && !state.isReady()) {
                    state.idleInterrupted = true
                }
                if (state.isReady() && !state.highActive && state.idleInterrupted) {
                    state.idleSince = null
                }
                if (!highDemandNow) {
                    if (state.highActive) {
                        state.nextHighRequest(now)
                    } else {
                        state.nextIdleRequest(now)
                    }
                } else if (state.isReady() && !state.highActive) {
                    state.highActive = true
                    state.highStart = now
                    state.highAttempts = 0
                    state.lastHighCheck = null
                    state.idleSince = null
                    // `mtuRequested` flips only once, so only the first HIGH request asks for the
                    // MTU.
                    val firstRequest = !state.mtuRequested
                    state.mtuRequested = true
                    PriorityRequest(PriorityLevel.HIGH, firstRequest)
                } else {
                    state.nextIdleRequest(now)
                }
            }
            applyRequest(request)
            // Derives the next check time. In idle mode it is `idleSince` + 2000, only while
            // unsettled, ready and under 2 idle attempts; for example, `idleSince` 10000 gives
            // 12000. In high mode it is the earlier of `lastHighCheck` + 15000 and `highStart` +
            // 2000 when eligible; for example, 20000 and 18000 give min(35000, 20000) = 20000.
            synchronized(state) {
                if (!state.highActive) {
                    val idleSince = state.idleSince
                    if (idleSince != null) {
                        val at = idleSince + 2000L
                        if (!state.idleSettled && state.isReady() && state.idleAttempts < 2) {
                            eligible = true
                        }
                        if (eligible) {
                            wakeAt = at
                        }
                    }
                } else {
                    val lastHighCheck = state.lastHighCheck
                    val settleAt = if (lastHighCheck != null) lastHighCheck + 15000L else null
                    var highStart = state.highStart
                    if (highStart != null) {
                        if (!state.highSettled && state.isReady() && state.highAttempts < 2) {
                            eligible = true
                        }
                        if (!eligible) {
                            highStart = null
                        }
                        if (highStart != null) {
                            wakeAt = highStart + 2000L
                        }
                    }
                    wakeAt = arrayOf(settleAt, wakeAt).filterNotNull().minOrNull()
                }
            }
            // With no check time the loop waits until `wake`. Otherwise the delay is at least 1
            // ms; for example, a target of 12000 at time 12500 gives -500, which is raised to 1.
            val target = wakeAt
            if (target == null) {
                wakeChannel.receive()
            } else {
                var delay = target - (ElapsedClock.INSTANCE.get() as Number).toLong()
                if (delay < 1L) {
                    delay = 1L
                }
                wakeTimer.await(wakeChannel, delay)
            }
        }
    }

    fun wake() {
        wakeChannel.trySend(Unit)
    }

    /**
     * A request with no level sends nothing. HIGH maps to the HIGH priority and any other level to
     * BALANCED, and the MTU of 517 is included only when the request asks for it. The connection
     * is acquired under the same three-attempt, one-minute rule, and no command is sent if none is
     * returned.
     */
    fun applyRequest(request: PriorityRequest) {
        val level = request.level ?: return
        val priority = if (level == PriorityLevel.HIGH) ConnectionPriority.HIGH else ConnectionPriority.BALANCED
        val mtu: Int? = if (request.requestMtu) 517 else null
        val now = (ElapsedClock.INSTANCE.get() as Number).toLong()
        val tracker = attemptTracker
        val last = tracker.lastAttempt as Long?
        val allowed = tracker.attempts < 3 && (last == null || now - last >= 60000L)
        val connection = connectionProvider.acquire(allowed) as Connection?
        if (connection != null) {
            val command = PriorityCommand(deviceId, priority, mtu, 52)
            connection.commands.trySend(PriorityMessage(command))
        }
    }

    /**
     * Launches `run` in `scope` on the IO dispatcher. Each call replaces `job`, so `cancel`
     * reaches only the most recent launch.
     */
    fun start() {
        job = scope.launch(IoDispatcher.INSTANCE) { run() }
    }

    private companion object
}
