package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.min

class TimedWaiter(val timeSource: () -> Long) {
    suspend fun waitFor(channel: bx0, timeoutMillis: Long): Any? {
        val maxRetry = 2000L
        // The deadline is fixed once. Each pass measures against it, so earlier steps count. For
        // example, 5000 ms gives steps of 2000, 2000 and 1000.
        var target = timeSource() + timeoutMillis
        var current: zm1 = channel

        // Selects in steps of at most 2000 ms until something arrives or the deadline passes.
        while (true) {
            val remaining = target - timeSource()
            if (remaining <= 0L) {
                return qn1.a(current.m())
            }
            val selection = cp9(coroutineContext)
            selection.g(current.i(), ClauseBlock(2, null, 10.toByte()))
            slb.E(selection, min(remaining, maxRetry), TimeoutBlock(1, null))
            val selected = cp9.d(selection)
            if (selected != null) {
                return selected
            }
        }
    }

    suspend fun delay(millis: Long) {
        val maxRetry = 2000L
        // This holds the absolute deadline, e.g. now 1000 + 5000 = 6000. Zero or negative millis
        // return without suspending.
        var remaining = timeSource() + millis

        // Sleeps in steps of at most 2000 ms until the deadline passes.
        while (true) {
            val left = remaining - timeSource()
            if (left <= 0L) {
                return
            }
            val step = min(left, maxRetry)
            SuspendWorkLambda.delay(step)
        }
    }

    companion object
}
