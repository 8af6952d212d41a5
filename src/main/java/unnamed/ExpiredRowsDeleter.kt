package unnamed

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

// Each operation runs one DELETE on a table, removing the rows whose timestamp
// column is below `cutoff`, and returns the number of changed rows.
class ExpiredRowsDeleter(private val cutoff: Long) {
    fun deleteForwardStore(connection: SQLiteConnection): Int =
        deleteExpired(connection, "DELETE FROM forward_store WHERE expiresAt < ?")

    fun deleteLoraDirectSeen(connection: SQLiteConnection): Int =
        deleteExpired(connection, "DELETE FROM lora_direct_seen WHERE arrivedAt < ?")

    fun deleteRatchetRecvEpochs(connection: SQLiteConnection): Int =
        deleteExpired(connection, "DELETE FROM ratchet_recv_epochs WHERE lastUsedAt < ?")

    fun deleteRatchetSkippedKeys(connection: SQLiteConnection): Int =
        deleteExpired(connection, "DELETE FROM ratchet_skipped_keys WHERE createdAt < ?")

    /**
     * The statement is closed even when binding or stepping throws.
     */
    private fun deleteExpired(connection: SQLiteConnection, sql: String): Int {
        val stmt: SQLiteStatement = connection.prepare(sql)
        return try {
            // The comparison is strict, so rows stamped exactly at cutoff are kept.
            stmt.bindLong(1, cutoff)
            stmt.step()
            // Read right after step on the same connection, so the count is for this DELETE.
            getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }
}
