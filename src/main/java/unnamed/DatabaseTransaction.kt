/*
 * Suspending call that hands the database and a new SuspendBlock to ju9.r, then calls a() on the
 * database when that call returns or throws. Progress lives in a TransactionContinuation: label 0
 * starts the call and label 1 resumes it.
 */
package unnamed

import app.valtalio.knit.data.KnitDatabase

/**
 * Runs a [SuspendBlock] on the database through `ju9.r` and calls `a()` on the database
 * afterwards, also when the call fails.
 */
class DatabaseTransaction {
    operator fun invoke(database: KnitDatabase, ek: ek2?): Any? {
        var db = database
        val continuation: TransactionContinuation
        // A continuation of this type with the sign bit set in label is reused with the bit
        // cleared. For example, Int.MIN_VALUE + 1 becomes 1 and takes the resume branch. Any other
        // ek is wrapped in a new continuation.
        if (ek is TransactionContinuation && (ek.label and Int.MIN_VALUE) != 0) {
            ek.label = ek.label - Int.MIN_VALUE
            continuation = ek
        } else {
            continuation = TransactionContinuation(this, ek)
        }
        val result = continuation.result
        when (continuation.label) {
            0 -> {
                q79.j(result)
                val outcome: Any?
                try {
                    val block = SuspendBlock(2, null, 1)
                    // Stored so the resume branch can call a() on the same database.
                    continuation.database = db
                    continuation.label = 1
                    outcome = ju9.r(db, block, continuation)
                } catch (e: Throwable) {
                    db.a()
                    throw e
                }
                val suspended = ym2.COROUTINE_SUSPENDED
                if (outcome == suspended) {
                    // On suspension a() is not called yet; it runs when the resume branch
                    // completes or throws.
                    return suspended
                }
            }
            1 -> {
                db = continuation.database as KnitDatabase
                try {
                    q79.j(result)
                } catch (e: Throwable) {
                    db.a()
                    throw e
                }
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        db.a()
        return zhb.a
    }
}
