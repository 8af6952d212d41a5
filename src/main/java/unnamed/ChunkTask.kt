package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.BurstState.Pending

/**
 * The caption work AudioSinkAdapter launches for a run (declared nowhere; written from its two calls): kind 3 takes a
 * look at the audio buffered so far (the run's caption shows as pending from its first look), kind 2 finishes the run
 * once the captions were turned off while it was buffering. Guess from those callers and CaptionTranscriber.
 */
class ChunkTask(
    private val transcriber: CaptionTranscriber,
    private val request: CaptionRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2.toByte()) {
            transcriber.finishRun(request)
            return
        }
        transcriber.updateState(request) { items ->
            if (items.any { it.runId == request.runId }) items
            else items + CaptionItem(request.runId, Pending, "", System.currentTimeMillis())
        }
        transcriber.transcribeWindow(request)
    }
}
