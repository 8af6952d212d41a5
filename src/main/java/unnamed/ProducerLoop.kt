/*
 * Feeds a coroutine receiver from one of two sources. Mode 0 passes each value from a function to
 * the receiver's c method until the function returns null. Mode 1 forwards a handler's events and
 * then sends DONE to them.
 */
package unnamed

import java.util.concurrent.CancellationException

class ProducerLoop private constructor(
    private val mode: Byte,
    private val source: Any?,
    private val scope: Any?
) {
    constructor(next: () -> Any?) : this(0, next, null)

    constructor(handler: InputHandler, scope: oc1) : this(1, handler, scope)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?): Any? {
        if (mode.toInt() == 0) {
            val next = source as () -> Any?
            val sequenceScope = receiver as p46
            // Yields values until the source returns null
            while (true) {
                val value = next() ?: break
                sequenceScope.c(value)
            }
            return Unit
        }
        val handler = source as InputHandler
        val events = handler.events
        val done = InputSignal.DONE
        try {
            CoroutineCollections.forward(receiver as EventScope, events, handler.config)
        } catch (e: CancellationException) {
            // Cancellation is swallowed only when yg1.S reports true for the scope; otherwise it
            // is rethrown.
            if (!yg1.S(scope as oc1)) {
                throw e
            }
        } finally {
            // This runs in finally, so DONE is sent after success, cancellation or failure.
            events.send(done)
        }
        return Unit
    }
}
