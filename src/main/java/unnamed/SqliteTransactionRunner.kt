/*
 * Wraps one SQLite connection with suspend helpers for running statements and transactions.
 * runInTransaction runs a start step, records the mode and runs the block on a ConnectionWrapper
 * around this runner. It then runs a finish step that learns whether the block threw. Both steps
 * run in an uncancellable context, so cancelling the caller cannot skip them.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicInteger

/** Manages transaction lifecycle for a single SQLite connection. */
class SqliteTransactionRunner(
    val database: ConnectionProvider2,
    val connection: SQLiteConnection,
) : TransactionExecutor, SuspendStep4 {

    /** Incremented on each [runInTransaction] call. */
    val transactionDepth = AtomicInteger(0)

    /** Mode of the transaction started through [runInTransaction]; non-null counts as being in a transaction. */
    var transaction: TransactionMode? = null

    /**
     * Builds a ConnectionTaskLambda from this runner, the mode and the block, and hands it to the
     * provider's execute.
     */
    override suspend fun withTransaction(
        type: TransactionMode,
        block: suspend (ConnectionWrapper) -> Any?,
    ): Any? = database.execute(ConnectionTaskLambda(this, type, block, null, 2))

    override suspend fun run(block: SuspendInvoker): Any? = block(connection)

    /**
     * Inside a transaction the statement is routed through the provider. Otherwise it is prepared
     * directly on the connection, and use closes it whether the block returns or throws.
     */
    override suspend fun execute(sql: String, block: suspend (SQLiteStatement) -> Any?): Any? {
        if (isInTransaction()) {
            return database.execute(
                PerformTransactionCallable(
                    runner = this,
                    sql = sql,
                    block = block
                )
            )
        } else {
            return connection.prepare(sql).use { statement -> block(statement) }
        }
    }

    /**
     * A recorded mode counts as a transaction even if the connection itself reports none.
     */
    override suspend fun isInTransaction(): Boolean =
        transaction != null || connection.inTransaction()

    suspend fun runInTransaction(
        type: TransactionMode,
        block: suspend (ConnectionWrapper) -> Any?,
    ): Any? {
        // Start step runs in a context that is not cancelled with the caller.
        ContextSwitcher.runWith(UncancellableContext.instance, TransactionStepLambda(type, this, null, 17))

        // The counter starts at 0, so the first call yields 1 and the mode is recorded.
        if (transactionDepth.incrementAndGet() > 0) {
            transaction = type
        }

        val transactionState = DrawableCallback()
        // committed starts true and is cleared only if the block throws. The finish step then
        // receives both this flag and the captured exception.
        transactionState.committed = true
        val exceptionHolder = ResultHolder()

        try {
            return block(ConnectionWrapper(this))
        } catch (exception: Throwable) {
            exceptionHolder.error = exception
            transactionState.committed = false
            throw exception
        } finally {
            ContextSwitcher.runWith(
                UncancellableContext.instance,
                FinishStepLambda(this, transactionState, exceptionHolder, null, 10)
            )
        }
    }
}
