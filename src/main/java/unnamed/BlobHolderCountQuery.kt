package unnamed

import androidx.sqlite.SQLiteConnection

/** How many holder records say the peer holds a copy of the attachment (kind 0), or when it last proved so (kind 1, null if never). */
class BlobHolderCountQuery(
    private val hash: String,
    private val peerId: String,
    completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? =
        (connection as SQLiteConnection).prepare(
            if (kind == 1) "SELECT MAX(provedAt) FROM attachment_holders WHERE hash = ? AND holderId = ?"
            else "SELECT COUNT(*) FROM attachment_holders WHERE hash = ? AND holderId = ?"
        ).use { statement ->
            statement.bindText(1, hash)
            statement.bindText(2, peerId)
            when {
                kind == 1 -> if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                statement.step() -> statement.getLong(0).toInt()
                else -> 0
            }
        }
}
