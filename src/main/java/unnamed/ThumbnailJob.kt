package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import kotlin.math.min

/**
 * Builds a square JPEG thumbnail from [bitmap], runs the safety check over it and stores it under
 * its SHA-256 content hash. [run] returns that hash, or null when the check blocks the image.
 */
class ThumbnailJob(
    private val bitmap: Bitmap,
    private val deps: ThumbnailDeps,
) {
    suspend fun run(): String? {
        // Step 1: centre-crop the decoded bitmap to a square region, then scale to 256 x 256.
        var source = bitmap
        val side = min(source.width, source.height)
        // A square bitmap skips the copy and is scaled directly.
        if (source.width != side || source.height != side) {
            // Integer halving centres the crop: a 400 x 300 bitmap gives side 300, x 50, y 0. An
            // odd surplus leaves its extra pixel on the right or bottom.
            val x = (source.width - side) / 2
            val y = (source.height - side) / 2
            source = Bitmap.createBitmap(source, x, y, side, side)
        }
        // Smaller images are scaled up too, so every thumbnail is exactly 256 x 256.
        val scaled = Bitmap.createScaledBitmap(source, 256, 256, true)

        // Step 2: JPEG-compress at quality 90 into an in-memory output stream.
        val bytes = ByteArrayOutputStream().let { jpegOut ->
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, jpegOut)
            // These same bytes are checked, hashed and stored, so the hash always matches the
            // blob.
            jpegOut.toByteArray()
        }

        // Step 3: run the safety check over the produced bytes before they are stored. Blocked
        // aborts the job so no blob is stored.
        if (deps.safetyChecker.scoreImageBytes(bytes)) {
            return null
        }

        // Step 4: derive the content address as the SHA-256 digest of the exact stored bytes,
        // hex-encoded.
        val thumbBlobHash = MessageDigest.getInstance("SHA-256").digest(bytes)
            .joinToString("") { byte -> "%02x".format(byte) }

        // Step 5: store the thumbnail bytes under the content hash with the JPEG MIME type.
        deps.attachmentRepository.storeBlob(thumbBlobHash, "image/jpeg", bytes)

        // Step 6: return the stored thumbBlobHash.
        return thumbBlobHash
    }
}
