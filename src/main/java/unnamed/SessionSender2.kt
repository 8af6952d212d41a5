package unnamed

/**
 * Sends what waits for a peer once its profile (and key) is stored: [send] runs the [action] its
 * creator gives with the peer id. Written from MeshManager's call; the work itself is the
 * creator's.
 */
class SessionSender2(private val action: suspend (String) -> Unit) {
    suspend fun send(peerId: String) = action(peerId)
}
