package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class MutexedRequestRunner {
    val mutex = Mutex()
    val currentRequest = ByteRange.stateOf<TransitionState?>(null)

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
        // Holding the lock means at most one request is published in currentRequest at a time.
        mutex.lock()
        try {
            try {
                return suspendCancellableCoroutine { cont ->
                    currentRequest.value = TransitionState(key, cont)
                }
            } finally {
                // Cleared before unlocking, so the next holder never sees a stale request.
                currentRequest.value = null
            }
        } finally {
            mutex.unlock()
        }
    }
}
