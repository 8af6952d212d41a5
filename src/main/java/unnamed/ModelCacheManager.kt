/*
 * Keeps one model session keyed by the selected model id and page-split mode, and reuses it while
 * that key stays the same. A watcher launched at construction copies each configured mode into
 * mode, and the next openSession reads it. session and sessionKey change only inside
 * synchronized(lock). A session that gets replaced is drained on the scope after the lock is
 * released.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModelCacheManager(
    val modelManager: SpeechModelManager,
    val config: ModelConfig,
    val scope: CoroutineScope,
    @JvmField val sink: Logger3
) {
    companion object

    var session: ModelSession? = null
    /**
     * Holds the model id and mode that session was built for, so openSession can tell whether the
     * cached session still fits.
     */
    var sessionKey: Pair<Int?, PageSplitMode>? = null
    val lock = Any()
    /**
     * Volatile because the watcher coroutine writes it without the lock while openSession may read
     * it from another thread.
     */
    @Volatile
    @JvmField
    var mode: PageSplitMode = PageSplitMode.WHOLE
    @Volatile
    @JvmField
    var pages: List<*> = emptyList<Any>()

    init {
        // Mode stays WHOLE until the watcher receives its first value.
        scope.launch(block = ModeWatcher(this, null, 20))
    }

    suspend fun openSession(split: Boolean): Any? {
        // split=true forces SPLIT. Otherwise the last watched mode is used, so a mode of SPLIT
        // with split=false still opens a SPLIT session.
        val selectedMode = if (split) PageSplitMode.SPLIT else mode
        val newState = Pair(modelManager.selectedModelId, selectedMode)
        val models = modelManager.getModelMap()
        // A null model map, a null first file or a file with no parent makes openSession return
        // null without touching the cached session.
        val currentSession: ModelSession? = if (models != null) {
            val model = modelManager.modelSpec
            val file = models.values.firstOrNull() as File?
            val parentFile = file?.parentFile
            if (parentFile != null) {
                var replaced: ModelSession? = null
                // The check and the replacement happen in one synchronized block, so two callers
                // with the same key share one session instead of each building one.
                val chosen = synchronized(lock) {
                    val existing = session
                    if (existing != null && sessionKey == newState) {
                        existing
                    } else {
                        // The old session is only recorded here, because draining suspends and
                        // can't run inside the synchronized block.
                        replaced = existing
                        val newSession = ModelSession(
                            scope, 120000L,
                            TaskRunner2(this, model, parentFile, newState),
                            ValueConverter2(this)
                        )
                        session = newSession
                        sessionKey = newState
                        newSession
                    }
                }
                // the session built for the previous mode is closed in the background
                replaced?.let { scope.launch(block = SessionCloser(it, null, 0)) }
                chosen
            } else {
                null
            }
        } else {
            null
        }
        if (currentSession == null) {
            return null
        }
        // Returns whatever the chosen session's use returns for this manager's chained work.
        return currentSession.use(ChainedSwitchFunction(this, currentSession, 10))
    }

    suspend fun closeSession() {
        // Only a snapshot is taken under the lock; drain suspends, so it runs outside.
        val sessionToClose = synchronized(lock) {
            session
        }

        if (sessionToClose == null) {
            return
        }

        sessionToClose.drain()

        synchronized(lock) {
            // The cache is cleared only if no openSession replaced the session during the drain,
            // and only if the session finished with no pending work.
            if (session === sessionToClose && sessionToClose.finished && sessionToClose.pendingWork == null) {
                session = null
                sessionKey = null
            }
        }
    }
}

/**
 * Watches the configured mode (kind 20): the next session opened uses the mode last set.
 */
private class ModeWatcher(
    private val manager: ModelCacheManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect returns only when the flow completes, so this runs until scope is cancelled.
        manager.config.mode.collect { manager.mode = it }
    }
}

/**
 * Closes a session that a newer model or mode replaced (kind 0): its model is released.
 */
private class SessionCloser(
    private val session: ModelSession,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The manager no longer refers to this session, because session already points at its
        // successor.
        session.drain()
    }
}
