package unnamed

/**
 * Where SignedRequestSender takes the HTTP client of the moment: [current] is the session's
 * [WsSession], or null while there is none (offline). The container serves it from
 * SessionController (ServiceFactories kind 1).
 */
interface SessionSource {
    fun current(): Any?
}
