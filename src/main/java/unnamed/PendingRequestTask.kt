package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Lets go of the caption run a call's start found unfinished (declared nowhere; WebRtcAudioManager launches kind 0 on
 * the transcriber's scope once it has closed the run): its model session is released. Guess from that caller.
 */
class PendingRequestTask(
    private val transcriber: CaptionTranscriber,
    private val request: CaptionRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = transcriber.finishRequest(request)
}

/** What CaptionTranscriber.events carries when a call starts (declared nowhere; WebRtcAudioManager sends it). */
class CallStartedEvent
