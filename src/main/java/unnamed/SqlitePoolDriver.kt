/*
 * Keeps one lazily opened SQLite connection and runs each transaction block on a
 * SqliteTransactionRunner stored in the coroutine context under poolKey. runTransaction rejects a
 * closed driver and reuses a runner from an enclosing call. Otherwise it opens the connection at
 * most once under withConnection. withConnection serializes that opening on a Mutex, or on a
 * thread lock inside Room's support transaction.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext

internal class SqlitePoolDriver(
    private val driver: ConnectionSource,
    private val connectionProvider: ConnectionProvider2,
) : SuspendingDriver {
    /**
     * Assigned only inside withConnection; close checks isInitialized before closing it.
     */
    private lateinit var connection: SQLiteConnection

    @Volatile private var closed = false

    private val poolKey = PoolKey(24)

    private val lock = ReentrantLock()
    private val signal = Mutex()

    suspend fun withConnection(block: suspend () -> Unit) {
        if (currentPlatform == PlatformType.ANDROID) {
            val context = coroutineContext
            if (context[MarkerKeys.key] === TransactionMarker.instance &&
                context[CoroutineName]?.name == "RoomSupportSQLiteTransaction"
            ) {
                // Room's blocking transaction wrapper: take the thread lock instead of suspending on the mutex
                val initThreadId = currentThreadId()
                lock.lock()
                try {
                    block()
                } finally {
                    // A ReentrantLock belongs to the thread that locked it, so resuming on another
                    // thread is reported as an error.
                    if (initThreadId != currentThreadId()) {
                        error("Resumed on a different thread during connection pool initialization. This can occur when Room's SupportSQLite wrapper is used with a suspending driver. Please report this issue at https://issuetracker.google.com/issues/new?component=413107&template=1096568.")
                    }
                    lock.unlock()
                }
                return
            }
        }

        runWithLock(signal) { block() }
    }

    override fun close() {
        closed = true
        if (::connection.isInitialized) {
            connection.close()
        }
    }

    override suspend fun <T> runTransaction(
        isWrite: Boolean,
        block: suspend SqliteTransactionRunner.() -> T,
    ): T {
        // closed is volatile, so a close from another thread stops new transactions here.
        if (closed) {
            throwPoolClosed()
        }

        // Reuse the runner of an enclosing transaction on this pool
        (coroutineContext[poolKey])?.runner?.let { runner ->
            return block(runner)
        }

        // The check is repeated inside the lock, so only the first caller opens the connection.
        if (!::connection.isInitialized) {
            withConnection {
                if (!::connection.isInitialized) {
                    connection = driver.open()
                }
            }
        }
        return connection.let { connection ->
            val runner = SqliteTransactionRunner(connectionProvider, connection)
            // The context element lets nested runTransaction calls find this runner and reuse it.
            withContext(ConnectionElement(poolKey, runner)) {
                runner.block()
            }
        }
    }
}
