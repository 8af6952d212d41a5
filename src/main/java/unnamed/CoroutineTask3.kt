package unnamed

import android.net.Uri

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

    /**
     * Writes a held attachment into the document the user picked (StateCallback kind 1, the chat's save request):
     * its blob by hash, opened with its key when it has one, as CoroutineSource opens a stored copy.
     */
    suspend fun runCase4(viewModel: ChatViewModel, save: PendingSave, uri: Uri): Boolean {
        val key = save.key
        var bytes = viewModel.attachmentRepository.getBlob(save.hash)
        if (key != null && bytes != null) bytes = AttachmentCipher.decryptAesGcm(bytes, Base64Codec.decodeBase64(key))
        var z = false
        if (bytes != null) {
            val data: ByteArray = bytes
            // The result is true only if the stream opened and the write did not throw. A null
            // stream gives false.
            z = runCatching {
                viewModel.appContext.contentResolver.openOutputStream(uri)?.use { it.write(data) } != null
            }.getOrDefault(false)
        }
        return z
    }
}
