package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat list's typing effect (kind 1, ChatComposablesKt, keyed on whether anyone is typing): when someone starts
 * typing and the list shows its newest end, it scrolls there so the typing row, which stands first, is seen.
 * Guess: "shows its newest end" is the first two rows, as ChatEffect kind 12 takes it.
 */
class FlagChangeEffect(
    @JvmField val kind: Byte,
    completion: Continuation<*>?,
    @JvmField val listState: LazyListState,
    @JvmField val flag: Boolean,
) : BinaryFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun run() {
        if (flag && listState.firstVisibleItemIndex <= 1) listState.scrollToItem(0)
    }
}
