package unnamed

import androidx.sqlite.SQLiteConnection

/** How many holder records say the peer holds a copy of the attachment (kind 0). */
class BlobHolderCountQuery(
    private val hash: String,
    private val peerId: String,
    completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? =
        (connection as SQLiteConnection).prepare("SELECT COUNT(*) FROM attachment_holders WHERE hash = ? AND holderId = ?").use { statement ->
            statement.bindText(1, hash)
            statement.bindText(2, peerId)
            if (statement.step()) statement.getLong(0).toInt() else 0
        }
}
