package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat list's search effect (ChatComposablesKt, keyed on the search text, the row count and whether older rows
 * exist): the newest row whose text holds the search text (case aside) is highlighted and scrolled to; with no match,
 * or no search text, nothing is highlighted.
 */
class ChatSizeEffect(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: ChatUiState,
    @JvmField val searchTextState: BooleanState,
    @JvmField val highlightIdState: BooleanState,
    @JvmField val listState: LazyListState,
    completion: Continuation<*>?,
) : BinaryFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun run() {
        val query = searchTextState.getValue<Any?>() as String?
        val index = if (query.isNullOrBlank()) -1
        else state.rows.indexOfFirst { (it as ChatRow).body?.contains(query, ignoreCase = true) == true }
        if (index < 0) {
            highlightIdState.setValue<Any?>(null)
            return
        }
        highlightIdState.setValue<Any?>((state.rows[index] as ChatRow).id)
        scope.launch { listState.scrollToItem(index) }
    }
}
