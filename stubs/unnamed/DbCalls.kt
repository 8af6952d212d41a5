// Stand-in: the static facade into which R8 merged Room's DBUtil.performSuspending, as the .kt files call it with
// the generated statement frame first; each member hands on to the real function. The top-level runOnDatabase is
// the same call under the name VoicePlayer uses.
package unnamed

import androidx.room.RoomDatabase

object DbCalls {
    /**
     * performSuspending(db, isReadOnly, inTransaction) { connection -> ... }: the frame is a generated statement
     * lambda over the connection, run on it without suspending (as the DAOs run theirs).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun performSuspending(block: Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? {
        val statement = block as Function2<Any?, Any?, Any?>
        return androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { connection ->
            statement.invoke(connection, null)
        }
    }

    @JvmStatic
    suspend fun runSuspending(block: Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(block, db, isReadOnly, inTransaction)

    @JvmStatic
    suspend fun execute(block: Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(block, db, isReadOnly, inTransaction)
}

/** Room's performSuspending(db, isReadOnly, inTransaction, block) as VoicePlayer calls it, with the statement first. */
suspend fun <R> runOnDatabase(
    block: (androidx.sqlite.SQLiteConnection) -> R,
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
): R = androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

/**
 * Room's performSuspending(db, isReadOnly, inTransaction, block) as ForwardRepositoryImpl calls it, with the statement
 * first and the result typed by the caller: a generated frame (a two-argument statement lambda) runs on the connection
 * without suspending, as DbCalls.performSuspending runs it; a plain (SQLiteConnection) -> R block is handed on as it is.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <R> performSuspending(block: Any, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): R =
    androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { connection ->
        if (block is Function2<*, *, *>) (block as Function2<Any?, Any?, Any?>).invoke(connection, null) as R
        else (block as Function1<androidx.sqlite.SQLiteConnection, R>).invoke(connection)
    }
