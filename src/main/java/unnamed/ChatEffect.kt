package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Two of the chat list's scroll effects (ChatComposablesKt), the list's newest row standing first. Kind 12, keyed on
 * the newest row's id: a new newest row is scrolled to when it is the user's own or the list already shows the
 * newest end. Kind 13, keyed on the list state: the saved scroll position is restored once, then kept as the list
 * moves, so a recreated screen opens where it was. Guess: "near the newest end" is the first two rows.
 */
class ChatEffect(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        if (kind.toInt() == 12) {
            val newest = first as ChatRow? ?: return
            val listState = second as LazyListState
            if (newest.mine || listState.firstVisibleItemIndex <= 1) listState.scrollToItem(0)
        } else {
            val listState = first as LazyListState
            val saved = second as BooleanState
            (saved.getValue<Any?>() as Int?)?.let { listState.scrollToItem(it) }
            observeAsFlow { listState.firstVisibleItemIndex }.collect { saved.setValue<Any?>(it) }
        }
    }
}
