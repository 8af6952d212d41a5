package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * The link preview's image shrinker (ComponentFactory 1 hands LinkShrinker.shrink to LocaleSource as ActionContinuation
 * kind 1, which decodes, bounds and retries smaller): encode writes one JPEG.
 */
object LinkShrinker {
    /** A preview image rides along with the link, so an encoding over this many bytes counts as failed (guess). */
    const val MAX_BYTES = 64 * 1024

    /** The bitmap as a JPEG of the given quality, or null when it does not encode or comes out over MAX_BYTES. */
    @JvmStatic
    fun encode(bitmap: Bitmap, quality: Int): LocaleSource.Shrunk? {
        val out = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out) || out.size() > MAX_BYTES) return null
        return LocaleSource.Shrunk(out.toByteArray(), "image/jpeg")
    }
}
