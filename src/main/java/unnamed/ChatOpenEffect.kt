package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat list's paging effect (kind 7, ChatComposablesKt, keyed on the list state and whether the page is still
 * loading): once the page has loaded, it follows the list's position, and when the list comes near its oldest rows
 * while older ones exist, it asks for more (the view model's loadOlder, ChatActionTask kind 29, which grows the page
 * only once it is full). Guess: "near" is within ten rows of the oldest.
 */
class ChatOpenEffect(
    @JvmField val state: ChatUiState,
    @JvmField val listState: LazyListState,
    @JvmField val loadOlder: Clock,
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
        if (state.isLoading || !state.hasOlder) return
        observeAsFlow { listState.firstVisibleItemIndex }.collect { index ->
            if ((index as Int) >= state.rows.size - 10) loadOlder.invoke()
        }
    }
}
