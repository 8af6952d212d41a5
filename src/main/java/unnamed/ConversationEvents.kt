package unnamed

/** The conversation screen's one-off events (ConversationViewModel.eventFlow): the link is this device's own card. */
object OwnCardAction

/** The link's peer is already stored under another key; [reason] is the peer's shown name. */
data class ErrorAction(val reason: String)

/** The query is no readable contact card. */
object CancelAction
