package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The speech model ModelCacheManager keeps loaded for one model and mode: loaded by the loader on first
 * use, handed to each use's block, and released by the releaser once idleMs pass with no use, or at
 * once when drained. A drained session is finished and loads nothing more.
 */
class ModelSession(
    val scope: CoroutineScope,
    val idleMs: Long,
    val loader: Function0<*>,
    val releaser: Function1<Any?, *>,
) {
    private val mutex = Mutex()
    private var model: Any? = null
    @Volatile
    var finished = false
    /** The idle release waiting to run, if any. */
    @Volatile
    var pendingWork: Job? = null

    /** Runs block with the loaded model (null when it would not load or the session is finished). */
    suspend fun use(block: (Any?) -> Any?): Any? = mutex.withLock {
        pendingWork?.cancel()
        pendingWork = null
        if (finished) return@withLock null
        if (model == null) model = loader.invoke()
        val result = block(model)
        if (model != null) {
            pendingWork = scope.launch {
                delay(idleMs)
                mutex.withLock {
                    if (pendingWork === coroutineContext[Job]) {
                        pendingWork = null
                        release()
                    }
                }
            }
        }
        result
    }

    /** Releases the model now and finishes the session. */
    suspend fun drain() {
        mutex.withLock {
            pendingWork?.cancel()
            pendingWork = null
            finished = true
            release()
        }
    }

    private fun release() {
        val loaded = model ?: return
        model = null
        releaser.invoke(loaded)
    }
}
