package unnamed

import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import kotlinx.coroutines.withContext

class LinkPreviewRepo(
    val imageEncoder: BouncerImageEncoder,
    val cache: ModerationResultCache,
    val moderation: BouncerModeration,
    ) {

    /** Decodes the image bytes and returns the encoder's rejection flag; false if the bytes can't be decoded. */
    suspend fun scanImage(
        bytes: ByteArray,
    ): Any {
        // Images are decoded sampled at 512. Undecodable bytes count as not rejected.
        val bitmap = decodeSampledBitmap(512, bytes) ?: return false
        val verdict = withContext(ro1.a) {
            imageEncoder.check(bitmap)
        }

        bitmap.width
        bitmap.height
        return verdict.isRejected
    }

    suspend fun isCachedAllowed(hash: String): Boolean {
        // True only when a cached entry exists and is flagged. No entry gives false.
        return cache.invoke(hash)?.isFlagged == true
    }

    suspend fun cacheImage(
        hash: String,
        bytes: ByteArray) {
        // Existing entries are never overwritten, and a known hash returns before any decoding.
        if (cache.invoke(hash) != null) return

        // Undecodable bytes leave nothing cached, so a later call tries again.
        val bitmap = decodeSampledBitmap(512, bytes) ?: return
        val imageVerdict = withContext(ro1.a) {
            imageEncoder.check(bitmap)
        }

        bitmap.width
        bitmap.height

        val entry = BlobVerdict(
            contentHash = hash,
            isFlagged = imageVerdict.isRejected,
            score = imageVerdict.score
        )
        cache.invoke(entry)
    }

    suspend fun moderateLinkPreview(
        target: String,
        bytes: ByteArray,
        moderationEnabled: Boolean
    ) {
        if (cache.invoke(target) != null) return

        val blob = LinkPreviewBlob.decodeOrNull(bytes)
            ?: return

        // A missing or undecodable image gives a null score, which counts as not rejected.
        val imageScore = blob.image?.let { byteArray ->
            val bitmap = decodeSampledBitmap(512, byteArray)
            if (bitmap != null) {
                withContext(ro1.a) {
                    imageEncoder.check(bitmap)
                }
            } else null
        }

        val text = blob.moderationText()
        val textVerdict = if (moderationEnabled) {
            moderation.enabledChecker.check(text)
        } else {
            moderation.disabledChecker.check(text)
        }


        // Either signal is enough to flag the preview.
        val finallyRejected = (imageScore?.isRejected == true) || !textVerdict.allowed

        // The score is the larger of the two, with a missing image as 0. Image 0.3 and text 0.7
        // give 0.7.
        val cacheEntry = BlobVerdict(
            contentHash = target,
            isFlagged = finallyRejected,
            score = maxOf(imageScore?.score ?: 0f, textVerdict.score)
        )
        cache.invoke(cacheEntry)
    }

    private companion object {

    }


}
