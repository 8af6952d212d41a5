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

    suspend fun loadBlob(hash: String): BlobEntity? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT * FROM blobs WHERE hash = ?").use {
            it.bindText(1, hash)
            if (it.step()) BlobEntity(it.getText(v09.g(it, "hash")), it.getText(v09.g(it, "mime")), it.getBlob(v09.g(it, "bytes"))) else null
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
