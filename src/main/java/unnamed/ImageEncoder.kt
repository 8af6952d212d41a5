package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.security.MessageDigest

class ImageEncoder(
  val context: Context,
  val imageStore: BlobStore,
  val safetyChecker: Encoder,
) {
  /**
   * Re-encodes a picked image for sending: a GIF becomes WebP when conversion works,
   * any other image is scaled down and compressed as WebP (with alpha) or JPEG. The
   * result is size-checked, run through [safetyChecker] and stored under its SHA-256.
   */
  suspend fun prepareImage(
    mimeType: String?,
    readBytes: () -> ByteArray?,
    readBitmap: () -> Bitmap?,
  ): ImageResult {
    // The GIF branch keeps the original bytes and GIF type when WebP conversion returns null.
    val (bytes, outMime) = if (mimeType == "image/gif") {
      val gif = readBytes() ?: return ImageResult.Failure(ImageError.Unreadable)
      val webpBytes = gif.toWebpOrNull()
      if (webpBytes != null) webpBytes to WEBP_MIME else gif to GIF_MIME
    } else {
      val decoded = readBitmap() ?: return ImageResult.Failure(ImageError.Unreadable)
      val scaled = decoded.scaleDown(MAX_SIDE)
      // WebP lossy is used only when the scaled bitmap has alpha; opaque images go out as JPEG.
      val codec = Bitmap.CompressFormat.WEBP_LOSSY
      val baos = ByteArrayOutputStream()
      val hasAlpha = scaled.hasAlpha()
      if (hasAlpha) scaled.compress(codec, QUALITY, baos)
      else scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, baos)
      // Derived from the same hasAlpha check, so the type always matches the codec used.
      val outMime = if (hasAlpha) WEBP_MIME else JPEG_MIME
      val outBytes = baos.toByteArray()
      baos.close()
      outBytes to outMime
    }

    // Size is checked on the encoded bytes, after conversion, not on the picked file.
    validateSize(bytes)?.let { return it }

    val verdict = safetyChecker.isImageExplicit(bytes)

    // Stored under the SHA-256 of the bytes that are sent.
    val sha = sha256Hex(bytes)
    // Identical encoded bytes map to the same key, so re-sending one image saves under one name.
    imageStore.save(sha, outMime, bytes)

    return ImageResult.Sent(
      IngestedMedia(
        smallThumbnail = sha,
        mimeType = outMime,
      ),
      verdict = verdict,
    )
  }

  companion object {
    fun validateSize(bytes: ByteArray): ImageResult.Failure? {
      if (bytes.isEmpty()) {
        return ImageResult.Failure(ImageError.Unreadable)
      }
      // Limit is 8 MiB (8 × 1024 × 1024 bytes); exactly 8388608 bytes still passes.
      if (bytes.size > 8388608) {
        return ImageResult.Failure(ImageError.TooLarge)
      }
      return null
    }

    fun sha256Hex(bytes: ByteArray): String {
      val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
      // Two lowercase hex digits per byte, giving a 64-character key for the 32-byte digest.
      return digest.joinToString("") { "%02x".format(it) }
    }
  }
}

private const val WEBP_MIME = "image/webp"
private const val GIF_MIME = "image/gif"
private const val JPEG_MIME = "image/jpeg"
private const val QUALITY = 85
private const val MAX_SIDE = 1280
