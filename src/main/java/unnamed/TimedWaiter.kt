/*
 * Waits on a channel, or sleeps, until a deadline measured by an injected clock. The clock is read
 * again after every bounded step instead of relying on one long wait. Both methods compute an
 * absolute target once and then loop in steps of at most 2000 ms.
 */
package unnamed

import kotlin.math.min
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class TimedWaiter(val timeSource: () -> Long) {
    suspend fun waitFor(channel: ReceiveChannel<Any>, timeoutMillis: Long): Any? {
        val maxRetry = 2000L
        val target = timeSource() + timeoutMillis
        val current = channel

        // Selects in steps of at most 2000 ms until something arrives or the deadline passes.
        while (true) {
            val remaining = target - timeSource()
            if (remaining <= 0L) {
                // Once the deadline has passed, a single non-blocking receive is tried; it returns
                // null if the channel is empty or closed.
                return current.tryReceive().getOrNull()
            }
            val selected = select<Any?> {
                current.onReceive { it }
                onTimeout(min(remaining, maxRetry)) { null }
            }
            if (selected != null) {
                return selected
            }
        }
    }

    suspend fun delay(millis: Long) {
        val maxRetry = 2000L
        val remaining = timeSource() + millis

        // Sleeps in steps of at most 2000 ms until the deadline passes.
        while (true) {
            val left = remaining - timeSource()
            if (left <= 0L) {
                return
            }
            val step = min(left, maxRetry)
            kotlinx.coroutines.delay(step)
        }
    }

    companion object
}
