package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The conversation screen's two lookups of its query (a pasted or scanned contact link), R8 merged under one
 * name: [stateIndex] 1 (refresh) resolves the current query once; 0, started with the view model, resolves each
 * non-blank query as it is set (guess: the screen previews a link without a button press; setQuery drops the old
 * preview first). The link is parsed as a card and resolved by the session store: a resolved card is shown as a
 * preview, the own card, a refused card and an unreadable link are reported as events.
 */
class ResultHandlerLambda(
    val session: ConversationViewModel,
    @Suppress("UNUSED_PARAMETER") resultContinuation: Continuation<*>?,
    val stateIndex: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (stateIndex.toInt()) {
            0 -> session.queryState.collectLatest { query ->
                if ((query as String).isNotBlank()) resolve(query)
            }
            else -> resolve(session.queryState.value as String)
        }
    }

    private suspend fun resolve(query: String) {
        val sink = session.eventChannel
        when (val result = session.sessionStore.resolveDetails(WindowBounds.parseCard(query))) {
            is ContactLinkPreview -> session.uiState.value = PreviewState(result)
            is EmptyResult -> sink.emit(OwnCardAction)
            is ErrorResult -> sink.emit(ErrorAction(result.reason))
            is InvalidResult -> sink.emit(CancelAction)
        }
    }
}
