// Stand-in: kotlinx.coroutines' Flow.collect in the form the .kt frames of this package call it, with their own
// continuation as a last argument (the form Java sees); it starts the real collect on that continuation and
// returns its result or COROUTINE_SUSPENDED, as the compiled call does.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<*>.collect(collector: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    val flow = this as kotlinx.coroutines.flow.Flow<Any?>
    val block: suspend () -> Any? = { flow.collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
