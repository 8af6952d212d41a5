package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** The blob-verdict DAO that KnitDatabase hands out, on the database it was made for: a moderation verdict by blob hash. */
class StoreContext(@JvmField val db: RoomDatabase) {

    /** The verdict stored for [hash], or null when the blob was never scored. */
    suspend fun get(hash: String): BlobVerdictEntity? = performSuspending(db, true, false) { connection ->
        connection.prepare("SELECT hash, flagged, score FROM blob_verdicts WHERE hash = ?").use {
            it.bindText(1, hash)
            if (it.step()) BlobVerdictEntity(it.getText(0), it.getLong(1) != 0L, it.getDouble(2).toFloat()) else null
        }
    }

    suspend fun put(verdict: BlobVerdictEntity) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO blob_verdicts (hash, flagged, score) VALUES (?, ?, ?)").use {
                it.bindText(1, verdict.hash)
                it.bindLong(2, if (verdict.flagged) 1L else 0L)
                it.bindDouble(3, verdict.score.toDouble())
                it.step()
            }
        }
    }

    companion object
}
