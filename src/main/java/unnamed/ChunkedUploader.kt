package unnamed

import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

class ChunkedUploader(
    val storage: DataStore2,
    val api: RemoteSource,
    val dispatcher: LocalSource,
    @JvmField val retryPolicy: () -> Boolean,
    uploadScope: CoroutineScope,
    @JvmField val clock: CoroutineDispatcher,
    val sink: Logger3
) {
    @JvmField var count = 0
    val chunkCallback: ChunkCallback = DefaultChunkCallback
    @JvmField val progressFlow = MutableStateFlow<Map<String, Any>>(emptyMap())
    @JvmField val progressState = progressFlow.asStateFlow()

    // Child scope of the given scope whose jobs fail independently of each other
    @JvmField val jobScope = CoroutineScope(
        uploadScope.coroutineContext + SupervisorJob(uploadScope.coroutineContext[Job])
    )
    val mutex = Mutex()
    @JvmField val lock = Any()

    /**
     * Returns SuspendedResult without fetching when retryPolicy() is true, and NullResult when no
     * samples come back. The session is always closed, whether it finishes, returns early or
     * throws.
     */
    suspend fun uploadChunks(nonce: String, token: String): Either {
        if (retryPolicy()) return SuspendedResult
        val audioData = api.fetchSamples(nonce, token) ?: return NullResult
        val session = VoiceNoteProcessor(this, nonce, audioData)
        try {
            // Feed the samples in slices of at most 8000; the first non-null answer ends the upload
            var pos = 0
            while (pos < audioData.size) {
                // For 20000 samples the slices are [0, 8000), [8000, 16000) and [16000, 20000).
                val end = min(audioData.size, pos + 8000)
                val result = session.processChunk(audioData.copyOfRange(pos, end)) as Either?
                pos = end
                if (result != null) return result
            }
            // Empty samples skip the loop and go straight to finish().
            return session.finish() as Either
        } finally {
            session.flush()
        }
    }

    // VoiceNoteProcessor's names for the members above, and the clock its log times a note by.
    fun isDisabled(): Boolean = retryPolicy()
    val results: MutableStateFlow<Map<String, Any>> get() = progressFlow
    val logger: Logger3 get() = sink
    fun joinText(first: String, second: String): String = joinNonEmpty(first, second)
    fun clock(): Long = System.currentTimeMillis()

    companion object {
        /** Joins the trimmed, non-empty parts with single spaces. */
        @JvmStatic
        fun joinNonEmpty(first: String, second: String): String =
            listOf(first, second)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .joinToString(" ")
    }
}
