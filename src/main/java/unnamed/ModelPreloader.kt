package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * Two of the chat screen's LaunchedEffect bodies, told apart by what they capture:
 * - with the input field and the draft's translation states (keyed on the field): follows the field's text, and a
 *   field emptied (sent or cleared) ends the draft's translation: the kept original, the target and the detected
 *   language are dropped;
 * - with the view model (keyed on it and the field): the chat's stored draft, once the view model has loaded it
 *   ([ChatViewModel.inputText]), goes into the field unless something was typed or shared first.
 * Guesses: both behaviours; the second's mention list and reply are not read.
 */
class ModelPreloader private constructor(
    @JvmField val viewModel: ChatViewModel?,
    @JvmField val conversation: ConversationStore,
    @JvmField val firstState: Any?,
    @JvmField val secondState: MutableState2?,
    @JvmField val thirdState: MutableState2?,
    @JvmField val replyState: MutableState2?,
) : BinaryFunction {

    constructor(
        conversation: ConversationStore, languageState: MutableState2, draftState: MutableState2,
        selectionState: MutableState2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(null, conversation, languageState, draftState, selectionState, null)

    constructor(
        viewModel: ChatViewModel, conversation: ConversationStore, mentions: ExcludedSet, replyState: MutableState2,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, conversation, mentions, null, null, replyState)

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        val chat = viewModel
        if (chat == null) {
            observeAsFlow { conversation.currentValue().text }.collect { text ->
                if ((text as CharSequence).isEmpty()) {
                    (firstState as MutableState2).setValue<Any?>(null)
                    secondState!!.setValue<Any?>(null)
                    thirdState!!.setValue<Any?>(null)
                }
            }
        } else {
            val draft = chat.inputText.first { it.isNotEmpty() }
            if (conversation.currentValue().text.isEmpty()) conversation.setTextAndPlaceCursorAtEnd(draft)
        }
    }
}
