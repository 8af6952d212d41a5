package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Deletes message rows for the conversation that are sent before `sentBefore`.
 * Returns the number of deleted rows.
 */
internal suspend fun DeleteMessagesCoroutine(
    connection: SQLiteConnection,
    conversationId: String,
    sentBefore: Long,
): Int {
    // The comparison is strict, so rows whose sentAt equals sentBefore are kept.
    return connection.prepare("DELETE FROM messages WHERE conversationId = ? AND sentAt < ?").use { stmt ->
        stmt.bindText(1, conversationId)
        stmt.bindLong(2, sentBefore)
        // A single step runs the DELETE, and use closes the statement even if it throws.
        stmt.step()
        nz8.n(connection)
    }
}
