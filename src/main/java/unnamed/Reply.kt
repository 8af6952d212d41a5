package unnamed

/**
 * What one request of a relay's [TicketSession] ends in: the relay's answer (a ticket, an error, a list, an upload's
 * receipt, a blob), or [EmptyResult] when the request was not sent, timed out or was dropped when the session closed.
 */
interface Reply
