package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat screen's effects over what the chat was opened with (ChatComposablesKt, launched each time that text
 * changes; SceneActionHandler hands ChatScreen the entry's message id and search hit). With the jump callback and the
 * saved-query state, a message id is jumped to once: the saved state keeps it across recreation, so it is not jumped to
 * again. With a done callback, a search hit fills the screen's search text and the entry is told it was taken.
 * Guess: the two call sites pass the same slots with other types, and each is read as its types allow.
 */
class PendingTextEffect(
    @JvmField val text: String?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val searchTextState: BooleanState,
    completion: Continuation<*>?,
) : BinaryFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun run() {
        val text = text ?: return
        val saved = second
        if (first is Logger2 && saved is BooleanState) {
            if (saved.getValue<Any?>() != text) {
                saved.setValue<Any?>(text)
                first.invoke(text)
            }
        } else if (first is Clock) {
            searchTextState.setValue<Any?>(text)
            first.invoke()
        }
    }
}
