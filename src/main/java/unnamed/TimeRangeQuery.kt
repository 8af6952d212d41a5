package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The generated statements SyncCoordinator.loadAndMerge runs over `messages`, each binding this device's id and a
 * sentAt window ([fromMillis], [toMillis], both inclusive); [kind] picks one:
 * 0, own messages with an attachment sent to one peer; 1, own messages sent to a group;
 * 2, messages with an attachment a peer sent; 3, the peers that wrote to this device directly, newest message each.
 */
class TimeRangeQuery(
    private val selfId: String,
    private val fromMillis: Long,
    private val toMillis: Long,
    completion: Any?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? {
        val sql = when (kind.toInt()) {
            0 -> "SELECT recipientId, attachmentHash, sentAt FROM messages WHERE senderId = ? AND sentAt >= ? AND sentAt <= ? " +
                "AND recipientId IS NOT NULL AND attachmentHash IS NOT NULL"
            1 -> "SELECT id, conversationId, sentAt FROM messages WHERE senderId = ? AND sentAt >= ? AND sentAt <= ? " +
                "AND recipientId IS NULL AND conversationId IN (SELECT groupId FROM groups)"
            2 -> "SELECT senderId, attachmentHash, sentAt FROM messages WHERE senderId != ? AND sentAt >= ? AND sentAt <= ? " +
                "AND attachmentHash IS NOT NULL"
            else -> "SELECT senderId, MAX(sentAt) FROM messages WHERE senderId != ? AND sentAt >= ? AND sentAt <= ? " +
                "AND conversationId = senderId GROUP BY senderId"
        }
        return (connection as SQLiteConnection).prepare(sql).use { statement ->
            statement.bindText(1, selfId)
            statement.bindLong(2, fromMillis)
            statement.bindLong(3, toMillis)
            val rows = ArrayList<Any>()
            while (statement.step()) {
                rows.add(
                    when (kind.toInt()) {
                        0, 2 -> PeerSessionRow(statement.getText(0), statement.getText(1), statement.getLong(2))
                        1 -> ConversationLink(statement.getText(0), statement.getText(1), statement.getLong(2))
                        else -> PeerActivity(statement.getText(0), statement.getLong(1))
                    }
                )
            }
            rows
        }
    }
}
