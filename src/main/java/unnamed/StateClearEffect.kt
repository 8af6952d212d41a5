package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The chat list's highlight clearing effect (kind 8), launched again each time the highlighted message id
 * changes: a highlight (a message jumped to) stays for [HIGHLIGHT_MILLIS], then the state is cleared.
 */
class StateClearEffect(
    @JvmField val state: BooleanState,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {
    private val block: suspend CoroutineScope.() -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(first as CoroutineScope, second as Continuation<Unit>)

    private suspend fun run() {
        if (state.getValue<Any?>() == null) return
        delay(HIGHLIGHT_MILLIS)
        state.setValue<Any?>(null)
    }

    private companion object {
        // How long a jumped-to message stays highlighted (a guess: no value in the code).
        const val HIGHLIGHT_MILLIS = 2000L
    }
}
