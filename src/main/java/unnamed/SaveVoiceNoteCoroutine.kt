package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/** The voice note's transcription that SubscriptionRegistry.trackRequest launches in the uploader's job scope. */
class SaveVoiceNoteCoroutine(
    private val uploader: ChunkedUploader,
    private val key: String,
    private val peerId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploader.saveVoiceNote(key, peerId)
}

@Suppress("RedundantLambdaArrow")
internal suspend fun ChunkedUploader.saveVoiceNote(key: String, pcm: String) {
    mutex.withLock {
        val result = runCatching { uploadChunks(key, pcm) }
        result.exceptionOrNull()?.let {
            // Only the first eight characters of the key and the exception class name are logged.
            sink.invoke("voice note ${key.take(8)}: ${it.javaClass.simpleName}")
        }
        // A failed upload is recorded as a failure instead of being rethrown.
        val token = result.getOrDefault(Either.Failure)
        runCatching {
            if (token is Either.Success) {
                dispatcher(key, token.text)
            }
            Unit
        }.onFailure { it ->
            sink.invoke("voice note ${key.take(8)}: not saved, ${it.javaClass.simpleName}")
        }
        // Results are keyed by note key, so a repeated key replaces its earlier token.
        progressFlow.update { current ->
            if (current.isEmpty()) mapOf(key to token) else current + (key to token)
        }
        // The session is closed once the last pending note has been handled.
        val idle = synchronized(lock) { --count == 0 }
        // An active retry policy keeps the session open even with nothing pending.
        if (idle && !retryPolicy()) {
            storage.closeSession()
        }
    }
}
