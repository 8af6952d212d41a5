package unnamed

import kotlinx.coroutines.delay

class DelayCoroutine(private val delayMillis: Long) {
    public suspend fun run() {
        // Suspends without blocking a thread, and cancellation ends the wait early.
        delay(this.delayMillis)
    }
}
