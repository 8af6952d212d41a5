package unnamed

import androidx.sqlite.SQLiteConnection

/** Records that a holder proved it holds the attachment, on the given plane at the given time (the newest proof stays). */
class HolderProofWriter(
    private val hash: String,
    private val holderId: String,
    private val plane: Byte,
    private val provedAt: Long,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? {
        (connection as SQLiteConnection).prepare("INSERT OR REPLACE INTO attachment_holders (hash, holderId, plane, provedAt) VALUES (?, ?, ?, ?)").use { statement ->
            statement.bindText(1, hash)
            statement.bindText(2, holderId)
            statement.bindLong(3, plane.toLong())
            statement.bindLong(4, provedAt)
            statement.step()
        }
        return Unit
    }
}
