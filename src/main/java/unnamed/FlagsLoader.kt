package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The producer of a message row's menu flag (kind 4, the only one a file creates; ChatMessageRow's produceState,
 * keyed on the row's id): asks the row's [flags] handler, a suspend function of the row, and keeps its answer in the
 * produced state; without a handler the state keeps its initial value.
 * Guess: the handler takes the row itself.
 */
class FlagsLoader(
    @JvmField val flags: BinaryFunction?,
    @JvmField val row: ChatRow,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run(first as MutableState2) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run(state: MutableState2) {
        val handler = flags ?: return
        val answer = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler.invoke(row, continuation) }
        state.setValue<Any?>(answer)
    }
}
