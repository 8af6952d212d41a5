package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutexRunner(
    dataStore: String,
) {
    private val mu: Mutex = Mutex()
    private val started: CounterHolder = CounterHolder(4)
    private val holder: SuspendBlockHolder = SuspendBlockHolder(LockWorker(2, null), 13)

    /**
     * started.value must hold an AtomicInteger, or this cast throws.
     */
    fun getBreakdown(): Int? = (started.value as AtomicInteger).get()

    suspend fun <T> withAddExport(block: suspend () -> T): T =
        mu.withLock {
            block()
        }

    /** Runs [block] whether or not the lock was free and tells it whether it holds the lock. */
    suspend fun <T> tryWithApplyFix(block: suspend (Boolean) -> T): T {
        // tryLock never suspends. The block runs either way, and only an acquired lock is released
        // in finally.
        val locked = mu.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mu.unlock()
            }
        }
    }
}
