package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A screen's snackbar host (material3's SnackbarHostState under this name): the same host as MessageSender, the
 * stand-in that shows each message for the short duration. A request waits its turn on the mutex and returns once
 * its message is gone.
 */
class MutexedRequestRunner : MessageSender() {
    val mutex = Mutex()

    suspend fun execute(
        name: String,
        tag: String? = null,
        indefinite: Boolean = true,
    ): Any? {
        // Indefinite only when requested and a tag is present; an untagged request always uses
        // Short.
        val mode = if (indefinite && tag != null) LengthMode.Indefinite else LengthMode.Short
        return runLocked(ResourceKey(name, tag, mode))
    }

    suspend fun runLocked(key: ResourceKey): Any? {
        // Holding the lock means at most one request is shown at a time.
        mutex.lock()
        try {
            return send(key.name)
        } finally {
            mutex.unlock()
        }
    }
}
