package unnamed

/** Why a direct link ([RadioSession]) closed. */
enum class CloseReason {
    // closed on this side
    LOCAL,
    // the peer said goodbye
    BYE,
    // no reply within the reply deadline
    IDLE,
    // nothing heard, or a pong overdue
    SILENT,
    // no candidate answered while punching
    NO_PATH,
    // the route to the peer went away
    ROUTE,
    // the attempt was called off
    CANCEL,
    // given up for a peer with a better claim to the link slot (LinkDemandManager)
    YIELDED,
}
