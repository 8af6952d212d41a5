/*
 * Coroutine body that waits through co6.c on flashScope for at most the stored milliseconds and
 * logs a timeout warning when that wait yields false. h builds a fresh instance through s and
 * starts it with u; after a suspension, u is called again with the awaited value, and started
 * tells it which path to take.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Waits up to the given number of milliseconds for the screen flash to complete and logs a
 * warning when it times out.
 */
class ScreenFlashTask(
    private val flashScope: d11,
    l: Long,
    ga: ga1?,
) : xp6(2, ga),
    ai2 {
    private var started: Boolean = false
    /**
     * The value handed to co6.c and printed in the warning is this Short, widened back to Long.
     */
    private val durationMs: Short = l.toInt().toShort()

    override fun h(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val oc = p1 as CoroutineScope
        return (s(p2 as ga1, oc) as ScreenFlashTask).u(Unit)
    }

    override fun s(
        ga: ga1,
        k: Any?,
    ): ga1 = ScreenFlashTask(flashScope, durationMs.toLong(), ga)

    override fun u(o: Any?): Any? {
        val p0 = durationMs.toLong()
        var result = o

        // A true flag means u is being resumed after co6.c suspended, so o already holds the
        // awaited Boolean.
        if (started) {
            if (!started) {
                s9.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            c66.O(result)
        } else {
            c66.O(result)
            ru1.Q(3, "CXCP")
            this.started = true

            result = co6.c(flashScope, p0, this)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val completed: Boolean = result as Boolean
        if (completed) {
            ru1.Q(3, "CXCP")
        } else if (ru1.Q(5, "CXCP")) {
            Log.w("CXCP", "applyScreenFlash: ScreenFlashListener completion timed out after " + p0 + " ms")
        }
        return Unit
    }
}
