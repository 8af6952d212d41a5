package unnamed

/** What came back from the board for one admin request while LoraProvisioner waited. */
interface ReplyOutcome

/** Nothing arrived before the deadline, or the link ended the wait. */
data object NoReply : ReplyOutcome

/** The board restarted while the request was pending. */
data object BoardRebooted : ReplyOutcome

/** The board's routing verdict on the request (ordinal 0: delivered). */
data class RoutedReply(val error: RoutingError) : ReplyOutcome
