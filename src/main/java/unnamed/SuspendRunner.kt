/*
 * Dispatches on caseIndex to one of seven suspend actions, casting target to the type that branch
 * expects, so the index and target type must match or a ClassCastException is thrown. Branches 0,
 * 4 and 5 return Unit; the others return what their call yields.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs one of several suspend tasks on [target], selected by [caseIndex].
 */
class SuspendRunner(
    private val target: Any?,
    private val caseIndex: Byte,
) {
    suspend fun run(): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val lc = target as ConnectionHolder
                lc.worker.awaitIdle()
                Unit
            }
            1 -> (target as CaptureRequest2).await()
            2 -> (target as ServiceStatusFetcher).fetch()
            3 -> {
                val p = target as ConnectionProvider
                val connection = p.connectionFactory() as SQLiteConnection
                ConnectionHandle(connection)
            }
            4 -> {
                val q = target as ChunkSource
                val entry = q.currentEntry()
                // With no current entry nothing happens, and a null selectionHandler also skips
                // the suggestion.
                if (entry != null) {
                    val disposable = entry.first as Disposable
                    val ttl = (entry.second as EntryTtl).value
                    q.selectionHandler?.suggestSelection(disposable, ttl)
                }
                Unit
            }
            5 -> {
                val m = target as LoadingStateHolder
                // Marks the holder as loading and parks until the stored continuation is resumed.
                suspendCancellableCoroutine<Unit> { continuation ->
                    m.loadingState.second.value = true
                    // Keeping the continuation in job lets other code resume this call later; the
                    // loading flag is set before that.
                    m.job = continuation
                }
                Unit
            }
            else -> runCacheOwner(target as CacheOwner)
        }
    }

    // Cancellation yields the owner's fallback value instead of propagating.
    private suspend fun runCacheOwner(sa: CacheOwner): Any? {
        Log2.log(3, "CXCP")
        // use closes the opened resource after read, whether read returns or throws. This
        // CancellationException is the class coroutine cancellation uses on the JVM.
        return try {
            (sa.provider.get().open() as AutoCloseable).use { (it as Closer).read() }
        }
        catch (e: CancellationException) {
            Log2.log(3, "CXCP")
            CacheOwner.FALLBACK
        }
    }

}
