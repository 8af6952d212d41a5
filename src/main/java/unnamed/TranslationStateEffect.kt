package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The chat screen's effect keyed on the translation prompt: a new prompt is the view model's answer to what the
 * banner asked, so the banner's wait ends (the pending flag); a prompt that asks nothing (NoPrompt) also drops the
 * draft's picked target and kept original.
 * A translated draft (ChatViewModel.translateDraft's FlagPrompt) is put into the field, the typed text kept.
 * Guess: the whole behaviour.
 */
class TranslationStateEffect(
    @JvmField val prompt: TranslatePrompt?,
    @JvmField val conversation: ConversationStore,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val selectionState: MutableState2,
    @JvmField val languageState: MutableState2,
    @JvmField val draftState: MutableState2,
    @JvmField val flagState: MutableState2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : BinaryFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val continuation = second as Continuation<Unit>
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private fun run() {
        flagState.setValue<Any?>(false)
        if (prompt == NoPrompt.INSTANCE) {
            draftState.setValue<Any?>(null)
            selectionState.setValue<Any?>(null)
        }
        // A translated draft (the view model's FlagPrompt answer) goes into the field; the text as typed is kept for
        // Undo (StateAction), with the languages it went from and into.
        val translated = viewModel.translatedDraft
        if (prompt is FlagPrompt && translated != null) {
            viewModel.translatedDraft = null
            selectionState.setValue<Any?>(translated[0])
            languageState.setValue<Any?>(LanguageCode(translated[2]))
            draftState.setValue<Any?>(LanguageCode(translated[3]))
            conversation.setTextAndPlaceCursorAtEnd(translated[1])
        }
    }
}
