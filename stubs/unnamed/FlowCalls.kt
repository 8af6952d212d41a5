// Stand-in: kotlinx.coroutines' Flow.collect and FlowCollector.emit in the form the .kt frames of this package
// call them, with their own continuation as a last argument (the form Java sees); each starts the real call on
// that continuation and returns its result or COROUTINE_SUSPENDED, as the compiled call does.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.Flow<*>.collect(collector: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    val flow = this as kotlinx.coroutines.flow.Flow<Any?>
    val block: suspend () -> Any? = { flow.collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** FlowCollector.emit in the same form: the real emit started on the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.flow.FlowCollector<*>.emit(value: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    val collector = this as kotlinx.coroutines.flow.FlowCollector<Any?>
    val block: suspend () -> Any? = { collector.emit(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
