package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * The blob DAO that KnitDatabase hands out: attachment bytes by content hash.
 * MultiTableInsertAdapter kind 0 inserts a blob (INSERT OR IGNORE: a hash names one content).
 */
class BlobDao(@JvmField val db: RoomDatabase) {
    @JvmField val insertAdapter = MultiTableInsertAdapter(0)

    suspend fun insertBlob(blob: BlobEntity) {
        performSuspending(db, false, true) { insertAdapter.insert(it, blob) }
    }

    suspend fun loadBytes(hash: String): ByteArray? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT bytes FROM blobs WHERE hash = ?").use {
            it.bindText(1, hash)
            if (it.step()) it.getBlob(0) else null
        }
    }

    suspend fun mime(hash: String): String? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT mime FROM blobs WHERE hash = ?").use {
            it.bindText(1, hash)
            if (it.step()) it.getText(0) else null
        }
    }

    suspend fun exists(hash: String): Boolean = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT EXISTS(SELECT 1 FROM blobs WHERE hash = ?)").use {
            it.bindText(1, hash)
            it.step() && it.getLong(0) != 0L
        }
    }

    /** The bytes held by all blobs together. */
    suspend fun totalSize(): Long = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT COALESCE(SUM(length(bytes)), 0) FROM blobs").use {
            if (it.step()) it.getLong(0) else 0L
        }
    }

    suspend fun deleteBlob(hash: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM blobs WHERE hash = ?").use {
                it.bindText(1, hash)
                it.step()
            }
        }
    }

    companion object
}
