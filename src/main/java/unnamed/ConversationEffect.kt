package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat input's mention effect (kind 14): follows the field's text and keeps the mention being typed in the
 * screen's mention-query state, which filters the mention candidates. The mention is the word that starts with "@"
 * at the start of the text or after a blank and runs to the end of the text; any other text holds no mention (null).
 * Guess: the caret is taken to stand at the end of the text, where typing puts it.
 */
class ConversationEffect(
    @JvmField val conversation: ConversationStore,
    @JvmField val queryState: MutableState2,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        observeAsFlow { conversation.currentValue().text }.collect { text ->
            queryState.setValue<Any?>(mentionAtEnd(text as CharSequence))
        }
    }

    private fun mentionAtEnd(text: CharSequence): MentionQuery? {
        val start = text.lastIndexOf('@')
        if (start < 0 || (start > 0 && !text[start - 1].isWhitespace())) return null
        val query = text.substring(start + 1)
        if (query.any { it.isWhitespace() }) return null
        return MentionQuery(query, start, text.length)
    }
}
