package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Layout node that stores the constraints of each measure pass and lets [collect] suspend until
 * constraints are available for which `h71.k` is false.
 */
internal class StateRange : zd6, kh3 {
    /**
     * Starts at 0 and is replaced on every measure pass; collect reads only the most recent value.
     */
    private var state: Long = 0

    // Continuations suspended in [collect], resumed by [setState].
    private var waiters = ArrayList<Continuation<Unit>>()

    override fun j(
        d: d04,
        wz: wz3,
        l: Long,
    ): c04 {
        // Constraints are stored before measuring so waiting collectors can resume with this
        // pass's values.
        setState(l)
        val it = wz.d(l)
        return d.y0(it.s, it.X, emptyMap(), q0(it, 1))
    }

    internal fun setState(s: Long) {
        state = s
        if (!h71.k(s) && waiters.isNotEmpty()) {
            // The list is swapped before resuming, so a waiter that registers again during resume
            // lands in the fresh list and is not resumed twice.
            val snapshot = waiters
            waiters = ArrayList()
            snapshot.forEach {
                it.resume(Unit)
            }
        }
    }

    override suspend fun collect(): SizeSpec {
        // Suspends only while the stored constraints make h71.k true; otherwise the current
        // constraints are returned at once.
        if (h71.k(state)) {
            var continuation: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    waiters.add(it)
                }
            } finally {
                // Runs on both resume and cancellation, so a cancelled collector never stays in
                // the waiter list.
                waiters.remove(continuation)
            }
        }

        // Int.MAX_VALUE marks an unbounded side.
        val stateLocal = state
        val w1 = h71.h(stateLocal)
        val maxWidth2: ao1 = if (w1 != Int.MAX_VALUE) yn1(w1) else zn1.a
        val h1 = h71.g(stateLocal)
        val maxHeight2: ao1 = if (h1 != Int.MAX_VALUE) yn1(h1) else zn1.a
        return SizeSpec(maxWidth2, maxHeight2)
    }
}
