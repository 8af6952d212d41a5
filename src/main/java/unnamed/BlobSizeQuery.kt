package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * AttachmentRepository2.blobSizes' statement (kind 2): binds the hashes and reads each stored blob's hash and
 * size, as HashSizeRow rows with no holder.
 */
class BlobSizeQuery(
    private val sql: String,
    private val hashes: List<String>,
    completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? =
        (connection as SQLiteConnection).prepare(sql).use { statement ->
            for ((index, hash) in hashes.withIndex()) statement.bindText(index + 1, hash)
            val rows = ArrayList<HashSizeRow>()
            while (statement.step()) rows.add(HashSizeRow(statement.getText(0), "", statement.getLong(1)))
            rows
        }
}
