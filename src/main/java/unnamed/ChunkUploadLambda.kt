package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

/** Hands one walkie chunk to the call controller; a failure is logged and the chunk dropped. */
internal class ChunkUploadLambda(
    private val locator: ServiceLocator3,
) {
    suspend fun invoke(
        callId: String,
        chunk: ByteArray,
        timestamp: Long,
        chunkIndex: Int,
        isLastChunk: Boolean,
    ) {
        try {
            // Returns quietly when no CallController is registered, so the chunk is dropped
            // without any log entry.
            val controller = (locator.host.registry.rootLocator as ServiceLocator3).getOrNull(CallController::class) as CallController? ?: return
            controller.fetchMedia(callId, chunk, timestamp, chunkIndex, isLastChunk)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Only the exception's class name is logged, not its message.
            Log.w("AcmeCall", "walkie chunk dropped: ${error.javaClass.simpleName}")
        }
    }
}
