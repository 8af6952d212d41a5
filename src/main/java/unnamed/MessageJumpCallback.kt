package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat list's jump to a message (kind 1, the only one a file creates; a quoted reply's tap hands the quoted
 * message's id): a loaded row is highlighted and scrolled to (its place counted from the newest row,
 * ChatComposablesKt.indexOfItem); a message not loaded is handed to [onMissing], which asks for it.
 * Guess: the search text is left as it is.
 */
class MessageJumpCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val onMissing: Logger2,
    @JvmField val state: ChatUiState,
    @JvmField val highlightIdState: BooleanState,
    @JvmField val listState: LazyListState,
    @JvmField val searchTextState: BooleanState,
    @JvmField val kind: Byte,
) : Logger2 {

    override fun invoke(p1: Any?): Any? {
        val id = p1 as String
        val index = ChatComposablesKt.indexOfItem(state, id)
        if (index == null) {
            onMissing.invoke(id)
        } else {
            highlightIdState.setValue<Any?>(id)
            scope.launch { listState.scrollToItem(index) }
        }
        return Unit
    }
}
