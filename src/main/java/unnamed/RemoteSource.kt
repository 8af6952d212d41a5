package unnamed

/**
 * Where ChunkedUploader reads a voice note's audio (declared nowhere; its factory hands a ResourceLoader on the
 * blob store): the note's samples, mono at 16 kHz, or null when it has none.
 */
interface RemoteSource {
    suspend fun fetchSamples(nonce: String, token: String): FloatArray?
}

/** ChunkedUploader's model: the speech model cache its factory passes (ModelCacheManager). */
typealias DataStore2 = ModelCacheManager

/** Where ChunkedUploader's transcripts go: its factory passes MessageDao.setVoiceTranscript. */
typealias LocalSource = suspend (String, String) -> Unit

/**
 * ChunkedUploader's chunk callback (declared nowhere; nothing in this version calls a member of it, so it
 * has none), and the one it keeps.
 */
interface ChunkCallback

object DefaultChunkCallback : ChunkCallback
