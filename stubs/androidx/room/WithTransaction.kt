// Stand-in: room-ktx's RoomDatabase.withTransaction, which Room's Android artifact carries and its JVM build (the one
// this build uses) does not; hands on to Room's own performInTransactionSuspending.
@file:JvmName("RoomTransactions")

package androidx.room

import androidx.room.util.performInTransactionSuspending

/** Runs block in one database transaction, committed when it returns and rolled back when it throws. */
suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R = performInTransactionSuspending(this, block)
