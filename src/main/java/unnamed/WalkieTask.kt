package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The walkie session's two loops, started in its scope with the call service (Syncer kind 6). Both follow the call
 * engine's current call. Guess, from the session's parts: kind 0 ends a burst still recording once the call is over
 * (as on release); kind 1 lets go of the burst player (OpusDecoder) once the call is over.
 */
class WalkieTask(
    private val session: WalkieSession,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (session.calls.callState as Flow<*>).collect { value ->
            val info = value as CallSnapshot?
            if (info != null && info.status != CallStatus.Ended) return@collect
            when (kind.toInt()) {
                0 -> if (session.n.value != null) session.release()
                else -> session.decoder.reset()
            }
        }
    }
}
