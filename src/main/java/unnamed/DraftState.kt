package unnamed

/**
 * The chat composer's draft, as the screen hands it to ChatViewModel.onDraftChanged (ActionContinuation kind 22):
 * the typed text, which the view model keeps and DraftRepository saves per conversation. Compared by value, so an
 * unchanged draft is not saved again. The input bar (ChatInputBar) shows the draft's translation from it: the
 * translated text once there is one, whether a translation is running, and the error that stopped the last one.
 * Guess: the error is the message to show, as text.
 */
data class DraftState(
    @JvmField val text: String,
    @JvmField val translatedText: String? = null,
    @JvmField val translating: Boolean = false,
    @JvmField val error: String? = null,
) {
    companion object {
        /** The stability flags Compose's compiler gives a class of immutable values (0: stable), as the UI passes them. */
        const val STABLE: Byte = 0
    }
}
