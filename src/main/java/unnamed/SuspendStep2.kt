package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambdas for several targets; caseIndex selects which body runs. Kind 10, the chat list's
 * rating prompt (an effect launched once with the screen), is the one this version builds, written
 * as the suspend call its state machine ran; kind 17 waits in SuspendStep2.2.kt.
 */
class SuspendStep2(
    val target: Any,
    completion: Continuation<*>?,
    val caseIndex: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (target as RatingPrompter).maybeShowPrompt()
    }
}
