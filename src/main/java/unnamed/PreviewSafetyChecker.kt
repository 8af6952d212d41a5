/*
 * Classifies peer media and link previews as explicit or not, and caches one verdict per key.
 * checkLinkPreview routes by MIME type to the image, video or link-preview-blob check, and each
 * check returns early when the cache already holds a verdict for the key. Image scoring decodes
 * the image with BitmapScaling at 512 and classifies the result. Video scoring classifies
 * extracted frames, and blob scoring combines image classification with text moderation. isFlagged
 * later reads the stored verdict.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import java.util.Locale

class PreviewSafetyChecker(
    private val classifier: NsfwService,
    cache: StoreContext,
    private val moderator: FlowControl,
) : LinkPreviewRepo(classifier, cache, moderator), Encoder {
    /**
     * Returns false both for an unchecked key and for a cached verdict that is not flagged.
     */
    suspend fun isFlagged(key: String): Boolean {
        val verdict = cache.get(key)
        return verdict != null && verdict.flagged
    }

    /**
     * If the image cannot be decoded, this returns false rather than treating it as explicit.
     */
    override suspend fun isImageExplicit(bytes: ByteArray): Boolean {
        val bitmap = BitmapScaling.decodeScaledBitmap(512, bytes) ?: return false
        val score = classifier.classify(bitmap)
        return score.flagged
    }

    suspend fun hasUnsafeVideoFrames(
        videoBytes: ByteArray,
        thumbnailBytes: ByteArray,
    ): Boolean {
        // A flagged thumbnail returns true before any frames are extracted. An empty thumbnail is
        // skipped.
        if (thumbnailBytes.isNotEmpty() && scoreImageBytes(thumbnailBytes)) {
            return true
        }
        val scores = scoreVideoFrames(videoBytes)
        // When no frames are extracted, the list is empty and the result is false.
        val flagged = scores.any { it.flagged }
        Log.d(
            TAG,
            "peer video frames=${scores.size} unsafe=$flagged scores=" +
                scores.joinToString(",") { formatScore(it.score) },
        )
        return flagged
    }

    override suspend fun checkLinkPreview(key: String, mime: String?, strict: Boolean, bytes: ByteArray) {
        when {
            // A null mime fails both tests and goes to checkImage.
            mime.equals("application/vnd.knit.link-preview", ignoreCase = true) -> checkLinkPreviewBlob(key, strict, bytes)
            mime?.startsWith("video/") == true -> checkVideo(key, bytes)
            else -> checkImage(key, bytes)
        }
    }

    private suspend fun checkImage(key: String, bytes: ByteArray) {
        if (cache.get(key) != null) return
        // An undecodable image caches nothing, so a later call tries again.
        val bitmap = BitmapScaling.decodeScaledBitmap(512, bytes) ?: return
        val r = classifier.classify(bitmap)
        val flagged = r.flagged
        val score = r.score
        cache.put(BlobVerdictEntity(key, flagged, score))
    }

    private suspend fun scoreImageBytes(bytes: ByteArray): Boolean {
        val bitmap = BitmapScaling.decodeScaledBitmap(512, bytes) ?: return false
        val score = classifier.classify(bitmap)
        Log.d(
            TAG,
            "peer thumb unsafe=${score.flagged} score=${formatScore(score.score)}" +
                " size=${bitmap.width}x${bitmap.height}",
        )
        return score.flagged
    }

    private suspend fun scoreVideoFrames(videoBytes: ByteArray): List<ModerationResult> {
        @Suppress("UNCHECKED_CAST")
        val frames = VideoFrameExtractor.extractFrames(videoBytes) as List<Bitmap>
        // The finally block recycles every frame even when classify throws.
        try {
            return frames.map { classifier.classify(it) }
        } finally {
            frames.forEach { it.recycle() }
        }
    }

    private suspend fun checkLinkPreviewBlob(key: String, strict: Boolean, bytes: ByteArray) {
        if (cache.get(key) != null) return

        // An undecodable blob caches nothing.
        val preview = LinkPreviewBlob.decodeOrNull(bytes) ?: return
        val imageVerdict = preview.image?.let { BitmapScaling.decodeScaledBitmap(512, it) }
            ?.let { classifier.classify(it) }
        val textVerdict = moderator.moderate(preview.moderationText(), strict)
        // Either signal flags the blob, and the stored score is the larger one. For example, image
        // 0.3 and text 0.8 store 0.8. A missing image counts as unflagged with score 0.
        val flagged = imageVerdict?.flagged == true || !textVerdict.allowed
        cache.put(
            BlobVerdictEntity(
                key,
                flagged,
                maxOf(imageVerdict?.score ?: 0f, textVerdict.score),
            ),
        )
    }

    private suspend fun checkVideo(key: String, bytes: ByteArray) {
        if (cache.get(key) != null) return

        // Videos longer than 63 seconds are flagged without scoring their frames.
        val durationMs = VideoFrameExtractor.readVideoInfo(bytes)?.durationMs
        // A video of exactly 63_000 ms is still scored. A null duration also goes on to frame
        // scoring.
        if (durationMs != null && durationMs > 63_000L) {
            cache.put(BlobVerdictEntity(key, true, 0f))
            return
        }

        val scores = scoreVideoFrames(bytes)
        if (scores.isEmpty()) {
            // No frames were scored; fall back to decoding the bytes as a still image.
            checkImage(key, bytes)
            return
        }
        val flagged = scores.any { it.flagged }
        // maxOf needs a non-empty list, which the isEmpty check above guarantees.
        val maxScore = scores.maxOf { it.score }
        cache.put(BlobVerdictEntity(key, flagged, maxScore))
    }

    private companion object {
        const val TAG = "PreviewSafety"

        // A score as the log lines show it, with two decimals.
        fun formatScore(score: Float): String = String.format(Locale.US, "%.2f", score)
    }
}
