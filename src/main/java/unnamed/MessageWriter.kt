package unnamed

/**
 * How MeshManager.handleChatMessage runs the store of a received chat line: ratchet frames run it
 * inside their commit, so the line and the advanced session are kept together; other frames run it
 * as it is ([MeshManager.messageWriter]).
 */
fun interface MessageWriter {
    suspend fun write(store: suspend () -> Unit)
}
