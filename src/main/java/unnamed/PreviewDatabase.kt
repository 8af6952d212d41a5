package unnamed

import androidx.room.RoomDatabase

/**
 * The forward DAO that KnitDatabase hands out, on the database it was made for. QueryExecutor is the same DAO under
 * another name (listed; ForwardRepositoryImpl and ServiceFactory2 19 now take this one): its insert adapter for
 * forward_store and its exists-query stand here.
 */
class PreviewDatabase(@JvmField val db: RoomDatabase) {
    /** Inserts forward_store rows (INSERT OR IGNORE). */
    @JvmField
    val converter = MultiTableInsertAdapter(6.toByte())

    /** Whether forward_store holds a row with this id. */
    suspend fun query(id: String): Boolean = performSuspending(ChatDataQuery(id, null, 2.toByte()), db, true, false)

    companion object
}
