package unnamed

/**
 * Why the system's call ends, as TelecomCallSync tells the system. The order is the one the end
 * task maps to DisconnectCause codes (CoroutineTask2.runCallEnd: LOCAL 2, REMOTE 3, MISSED and
 * REJECTED 5, BUSY 7, ERROR 1). GLARE, last, marks the call_end event of a call that crossed one the peer placed
 * at the same time (CallEndEvent.copyAsGlare); the system is never told it.
 */
enum class CallEndReason { LOCAL, REMOTE, MISSED, REJECTED, BUSY, ERROR, GLARE }
