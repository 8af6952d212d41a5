/*
 * Limits how often the current ChatViewState's key and timestamp reach sink, together with the
 * time elapsed since the value given to reset. reportIfDue sends at once when the interval has
 * passed or, when throttled, the timestamp has jumped by 2048 or more. Otherwise, when throttled,
 * it starts a single reportAfterDelay job. The counters change only under lock, and sink runs
 * outside it.
 */
package unnamed

class ThrottledReporter(
    private val scope: CoroutineScope,
    private val timeSource: Clock,
    private val throttleFlag: Clock,
    private val sourceFlow: FlagProvider2,
    private val sink: SuspendFunction3<String, Long, Long, Unit?>,
) {
    private val lock = Any()
    private var lastTimestamp = 0L
    private var lastSentAt = 0L
    /**
     * -1 means nothing has been reported since reset; the jump test reads it as 0.
     */
    private var lastReportedAt = -1L
    private var pendingJob: CoroutineJob? = null

    fun reportIfDue() {
        val entry = sourceFlow.current() as ChatViewState? ?: return
        val throttled = throttleFlag.get() as Boolean
        val minIntervalMillis = if (throttled) 500L else 2_000L
        val now = (timeSource.get() as Number).toLong()
        var reportLatency: Long? = null
        synchronized(lock) {
            val wait = lastSentAt + minIntervalMillis - now
            // Example: last reported 1000 and entry at 3100 give 2100, at least 2048, so it sends
            // even inside the interval.
            val shouldThrottle = throttled && entry.timestamp - lastReportedAt.coerceAtLeast(0L) >= 2_048L
            if (wait <= 0L || shouldThrottle) {
                lastSentAt = now
                lastReportedAt = entry.timestamp
                reportLatency = now - lastTimestamp
            } else if (throttled && pendingJob == null) {
                // A non-null pendingJob keeps this to one follow-up, and only reportAfterDelay
                // clears it. Unthrottled calls inside the interval send nothing.
                pendingJob = AsyncHelper.launch(scope, null, null) { this.reportAfterDelay(wait, entry.key) }
            }
        }
        reportLatency?.let { sink.invoke(entry.key, entry.timestamp, it) }
    }

    fun reset(timestamp: Long) {
        synchronized(lock) {
            lastTimestamp = timestamp
            lastSentAt = timestamp
            lastReportedAt = -1L
        }
    }

    suspend fun reportAfterDelay(delayMillis: Long, keyName: String): Any? {
        CoroutineIntrinsics.delay(delayMillis)
        var key = keyName
        while (true) {
            val current = sourceFlow.current() as ChatViewState?
            val entry = if (current != null && StringUtils.equalsIgnoreCase(current.key, key)) {
                current
            } else {
                null
            }
            val timestamp = entry?.timestamp ?: -1L
            var reportLatency = -1L
            val wait = (timeSource.get() as Number).toLong()
            val nextWait = synchronized(lock) {
                // Stops when the key no longer matches (timestamp -1) or nothing newer is pending,
                // and frees pendingJob so reportIfDue can schedule again.
                if (timestamp < 0L || timestamp <= lastReportedAt) {
                    pendingJob = null
                    return Unit
                }
                // The gap here is always 500 ms, and wait holds the current clock reading.
                // Example: last sent at 1000 and now 1300 leave 200, so nothing is sent and the
                // loop sleeps 200 ms.
                val remaining = lastSentAt + 500L - wait
                if (remaining <= 0L) {
                    lastSentAt = wait
                    lastReportedAt = timestamp
                    reportLatency = wait - lastTimestamp
                }
                remaining
            }
            if (reportLatency >= 0L) {
                sink.invoke(key, timestamp, reportLatency)
            }
            CoroutineIntrinsics.delay(if (nextWait <= 0L) 500L else nextWait)
        }
    }

    companion object
}
