/*
 * Classifies image and link-preview payloads and records verdicts in a store keyed by a hash or
 * target string. Images are decoded with a 512 scaling bound and classified on the default
 * dispatcher. Link previews combine that image result with a text moderation verdict. cacheImage
 * and moderateLinkPreview return early when the key already has an entry, so within this class the
 * first stored verdict for a key stays.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The preview safety store under the name MeshManager and the group sender look up; PreviewSafetyChecker is the
 * fuller version and the one instance the container serves under both names.
 */
open class LinkPreviewRepo(
    val imageEncoder: NsfwService,
    val cache: StoreContext,
    val moderation: FlowControl,
    ) {

    /** Decodes the image bytes and returns the encoder's rejection flag; false if the bytes can't be decoded. */
    suspend fun scanImage(
        bytes: ByteArray,
    ): Any {
        val bitmap = BitmapScaling.decodeScaledBitmap(512, bytes) ?: return false
        // classify runs on Dispatchers.Default, so the CPU-bound work is kept off the caller's
        // dispatcher.
        val verdict = withContext(Dispatchers.Default) {
            imageEncoder.classify(bitmap)
        }

        bitmap.width
        bitmap.height
        return verdict.flagged
    }

    suspend fun isCachedAllowed(hash: String): Boolean {
        // True only when a cached entry exists and its isFlagged is set; a missing entry gives
        // false.
        return cache.get(hash)?.isFlagged == true
    }

    suspend fun cacheImage(
        hash: String,
        bytes: ByteArray) {
        // An existing entry for the hash means the bytes are neither decoded nor classified again.
        if (cache.get(hash) != null) return

        // Undecodable bytes store nothing, so a later call for the same hash tries again.
        val bitmap = BitmapScaling.decodeScaledBitmap(512, bytes) ?: return
        val imageVerdict = withContext(Dispatchers.Default) {
            imageEncoder.classify(bitmap)
        }

        bitmap.width
        bitmap.height

        val entry = BlobVerdictEntity(
            hash,
            imageVerdict.flagged,
            imageVerdict.score
        )
        cache.put(entry)
    }

    suspend fun moderateLinkPreview(
        target: String,
        bytes: ByteArray,
        moderationEnabled: Boolean
    ) {
        // The key is the target string, not the bytes, so new bytes for an already cached target
        // are ignored.
        if (cache.get(target) != null) return

        // Bytes that don't decode as a LinkPreviewBlob leave nothing cached.
        val blob = LinkPreviewBlob.decodeOrNull(bytes)
            ?: return

        // imageScore stays null when the blob has no image or the image won't decode; then only
        // the text verdict decides.
        val imageScore = blob.image?.let { byteArray ->
            val bitmap = BitmapScaling.decodeScaledBitmap(512, byteArray)
            if (bitmap != null) {
                withContext(Dispatchers.Default) {
                    imageEncoder.classify(bitmap)
                }
            } else null
        }

        val text = blob.moderationText()
        val textVerdict = moderation.moderate(text, moderationEnabled)


        // Rejected when the image is flagged or the text is not allowed.
        val finallyRejected = (imageScore?.flagged == true) || !textVerdict.allowed

        val cacheEntry = BlobVerdictEntity(
            target,
            finallyRejected,
            maxOf(imageScore?.score ?: 0f, textVerdict.score)
        )
        cache.put(cacheEntry)
    }

    private companion object {

    }


}
