package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin

/**
 * A task run on a scope of its own. Kind 6, from KnitApplication on the default dispatcher: the
 * speech model's stale files are removed once, and a complete model is marked ready.
 */
class TaskContinuation2(
    val registry: Koin,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> registry.get<SpeechModelManager>().cleanupOldFiles()
        }
    }
}
