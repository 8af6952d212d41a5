package unnamed

/** Where MeshManager.handleChatMessage writes a received chat line (the manager's [MeshManager.messageWriter] stores it). */
fun interface MessageWriter {
    suspend fun write(record: MessageRecord)
}
