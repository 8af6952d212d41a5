package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

@Suppress("RedundantLambdaArrow")
internal suspend fun ChunkedUploader.saveVoiceNote(key: String, pcm: String) {
    mutex.withLock {
        val result = runCatching { uploadChunks(key, pcm) }
        result.exceptionOrNull()?.let {
            // Only the first eight characters of the key and the exception class name are logged.
            sink.log("voice note ${key.take(8)}: ${it.javaClass.simpleName}")
        }
        // A failed upload is recorded as a failure instead of being rethrown.
        val token = result.getOrDefault(UploadResult.Failure)
        runCatching {
            if (token is UploadResult.Success) {
                storage.saveLocal(key, token.token)
            }
            Unit
        }.onFailure { it ->
            sink.log("voice note ${key.take(8)}: not saved, ${it.javaClass.simpleName}")
        }
        // Results are keyed by note key, so a repeated key replaces its earlier token.
        progressState.update { current ->
            if (current.isEmpty()) mapOf(key to token) else current + (key to token)
        }
        // The session is closed once the last pending note has been handled.
        val idle = synchronized(counterLock) { --count == 0 }
        // An active retry policy keeps the session open even with nothing pending.
        if (idle && !retryPolicy.isActive()) {
            api.closeSession()
        }
    }
}
