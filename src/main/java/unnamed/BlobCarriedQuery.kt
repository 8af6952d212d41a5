package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * AttachmentRepository2.findReclaimableBlobs' statement (kind 0): binds the [size] conversation ids, then the
 * peer, and reads each blob's hash, size and whether the forward store carries it.
 */
class BlobCarriedQuery(
    private val sql: String,
    private val conversationIds: List<String>,
    private val size: Int,
    private val peerId: String,
    completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? =
        (connection as SQLiteConnection).prepare(sql).use { statement ->
            for ((index, id) in conversationIds.withIndex()) statement.bindText(index + 1, id)
            statement.bindText(size + 1, peerId)
            val rows = ArrayList<MessageAttachmentRow>()
            while (statement.step()) {
                rows.add(MessageAttachmentRow(statement.getText(0), statement.getLong(1), statement.getLong(2) != 0L))
            }
            rows
        }
}
