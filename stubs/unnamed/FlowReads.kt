package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Stand-in: kotlinx.coroutines' Flow.first() in the form a hand-written state machine calls it (SuspendTask4): the
 * first value, or COROUTINE_SUSPENDED, after which the continuation is resumed with it.
 */
object FlowReads {
    @JvmStatic
    fun first(flow: Flow<*>, continuation: Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)
}
