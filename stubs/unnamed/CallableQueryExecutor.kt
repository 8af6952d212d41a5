// Stand-in: another name under which R8 merged Room's DBUtil.performSuspending, as AttachmentRepository2 calls it
// with the generated statement frame first; hands on to the real function through DbCalls.
package unnamed

import androidx.room.RoomDatabase

object CallableQueryExecutor {
    /** performSuspending(db, isReadOnly, inTransaction) { connection -> block(connection) }, typed as the caller reads it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> perform(block: Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): T =
        DbCalls.performSuspending(block, db, isReadOnly, inTransaction) as T
}
