package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The rest of StartupTask: kind 9, from the call service's start (Syncer kind 6), has the system's calls follow the
 * call engine (CallManager3.processCalls). Its line joins StartupTask.kt once CallManager3 builds (it waits on
 * CallController).
 */
class StartupTask(
    val target: Any,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            9 -> (target as CallManager3).processCalls(null)
        }
    }
}
