package unnamed

/**
 * An answer with nothing in it: the session store's lookup of the own card, and (as a [Reply] of RELAY's
 * TicketSession) a request that was not sent, timed out or was dropped when the session closed.
 */
object EmptyResult : FetchResult, Reply {
    override fun toString(): String = "Empty"
}
