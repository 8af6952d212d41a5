package unnamed

import java.util.concurrent.atomic.AtomicInteger

class LockedRunner(name: String) {
    val mutex: cj4
    val counter: PathBuilder
    val scope: TaskScope

    init {
        this.mutex = cj4()
        this.counter = PathBuilder(4.toByte())
        this.scope = TaskScope(ScopeConfig(2, null), 4.toByte())
    }

    /**
     * Assumes the counter's state is an AtomicInteger; any other state type throws
     * ClassCastException.
     */
    fun getCounter(): Int? = (counter.state as AtomicInteger).get()

    /**
     * The lock is taken before the try, so if acquiring it throws, the finally block never
     * releases a lock this call does not hold.
     */
    suspend fun <T> runLocked(block: suspend () -> T): T {
        mutex.f()
        try {
            return block()
        } finally {
            mutex.c(null)
        }
    }

    // Runs the block whether or not the lock was free; it is only released if this call took it.
    suspend fun <T> runWithOwner(block: suspend (Boolean) -> T): T {
        val locked = mutex.g()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.c(null)
            }
        }
    }
}
