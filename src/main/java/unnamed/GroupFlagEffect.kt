package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat input's group effect (kind 2, ChatComposablesKt's ChatScreenContent, keyed on whether the chat is a group):
 * the input's toggle, which starts off, is turned off again when the chat is not a group. Guess: the toggle is the
 * input's group-only option, so a chat that is no group never keeps it on.
 */
class GroupFlagEffect(
    @JvmField val kind: Byte,
    completion: Continuation<*>?,
    @JvmField val toggleState: MutableState2,
    @JvmField val isGroup: Boolean,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun run() {
        if (!isGroup) toggleState.setValue<Any?>(false)
    }
}
