package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class DelayCoroutine(private val delayMillis: Long) : suspend (Long) -> Unit {
    /**
     * The lambda form (arity, completion) that the field log's battery session hands SuspendWorkLambda 2 as its
     * pause: invoked with the millis to wait.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, completion: Continuation<*>?) : this(0L)

    public suspend fun run() {
        // Suspends without blocking a thread, and cancellation ends the wait early.
        delay(this.delayMillis)
    }

    override suspend fun invoke(millis: Long) = delay(millis)
}
