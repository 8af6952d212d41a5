package unnamed

class CoroutineTask3 {
    suspend fun runCase0(compressor: ImageCompressor, bytes: ByteArray): Any {
        val mimeType = "audio/aac"
        // An attachment already stored for these bytes is returned as it is, so nothing is stored
        // twice.
        compressor.process(null, false, bytes)?.let { return it }
        val name = ImageCompressor.sha256Key(bytes)
        compressor.cache.saveOwnBlob(name, mimeType, bytes)
        val info = VoiceAudio.transcodeForDuration(bytes)
        return RepoSuccess(IngestedMedia(name, mimeType, info, null, bytes.size, null, 40), false)
    }
}
