package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat input's two text effects (ChatComposablesKt's ChatScreenContent, keyed on the conversation): each follows the
 * field's text and hands it on. Built (conversation, callback), it reports the text as typing (the view model's
 * onUserTyping, ActionContinuation kind 21); built (callback, conversation), it reports the text as the chat's draft
 * (onDraftChanged, kind 22, which takes a DraftState). Guess: the argument order tells the two apart, as the view
 * model's typing and draft references are the input's one-argument callbacks.
 */
class ConversationCallbackEffect(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        val typing = first is ConversationStore
        val conversation = (if (typing) first else second) as ConversationStore
        val callback = (if (typing) second else first) as ClickAction
        observeAsFlow { conversation.currentValue().text }.collect { text ->
            callback.invoke(if (typing) text else DraftState(text as String))
        }
    }
}
