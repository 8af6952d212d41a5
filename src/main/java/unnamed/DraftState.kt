package unnamed

/**
 * The chat composer's draft, as the screen hands it to ChatViewModel.onDraftChanged (ActionContinuation kind 22):
 * the typed text, which the view model keeps and DraftRepository saves per conversation. Compared by value, so an
 * unchanged draft is not saved again.
 */
data class DraftState(@JvmField val text: String)
