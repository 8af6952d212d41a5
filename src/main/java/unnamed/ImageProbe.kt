package unnamed

import android.graphics.BitmapFactory

/**
 * Looks into an image's bytes before ImageCompressor decides whether to re-encode it: an animated WebP's canvas and
 * frame count, and a still's size, type and, for a JPEG, the quality it was saved at.
 */
object ImageProbe {
    class Animated(@JvmField val width: Int, @JvmField val height: Int, @JvmField val frameCount: Int, @JvmField val bytes: ByteArray)

    class Still(@JvmField val mime: String, @JvmField val bytes: ByteArray, @JvmField val width: Int, @JvmField val height: Int, @JvmField val quality: Int?)

    /** The IJG luminance table that a JPEG quality of 50 uses unscaled. */
    private val standardLuminance = intArrayOf(
        16, 11, 10, 16, 24, 40, 51, 61, 12, 12, 14, 19, 26, 58, 60, 55,
        14, 13, 16, 24, 40, 57, 69, 56, 14, 17, 22, 29, 51, 87, 80, 62,
        18, 22, 37, 56, 68, 109, 103, 77, 24, 35, 55, 64, 81, 104, 113, 92,
        49, 64, 78, 87, 103, 121, 120, 101, 72, 92, 95, 98, 112, 100, 103, 99,
    )

    /** An animated WebP's canvas and frame count, or null for anything else. */
    @JvmStatic
    fun probeAnimatedWebp(bytes: ByteArray): Animated? {
        if (!AnimatedImageParser.matchesAt(0, bytes, AnimatedImage.RIFF_HEADER) ||
            !AnimatedImageParser.matchesAt(8, bytes, AnimatedImage.WEBP_HEADER)
        ) return null
        val image = AnimatedImageParser.decode(bytes) ?: return null
        return Animated(image.width, image.height, image.frames.size, bytes)
    }

    /** A still's type and size as the platform decoder reads them, or null when it cannot read them. */
    @JvmStatic
    fun probeStill(bytes: ByteArray): Still? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        val mime = options.outMimeType ?: return null
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        val quality = if (mime == "image/jpeg") jpegQuality(bytes) else null
        return Still(mime, bytes, options.outWidth, options.outHeight, quality)
    }

    /**
     * The quality a JPEG was saved at, estimated from its first quantization table against the standard one (the
     * IJG scaling run backwards); null when the file holds no 8-bit table.
     */
    private fun jpegQuality(bytes: ByteArray): Int? {
        var i = 2
        while (i + 4 < bytes.size) {
            if (bytes[i].toInt() and 0xff != 0xff) return null
            val marker = bytes[i + 1].toInt() and 0xff
            val length = (bytes[i + 2].toInt() and 0xff shl 8) or (bytes[i + 3].toInt() and 0xff)
            if (marker == 0xdb) {
                val start = i + 4
                // The high nibble is the precision: only 8-bit tables are read.
                if (start + 65 > bytes.size || bytes[start].toInt() and 0xf0 != 0) return null
                var sum = 0L
                for (k in 0 until 64) sum += bytes[start + 1 + k].toInt() and 0xff
                val scale = sum * 100.0 / standardLuminance.sum()
                val quality = if (scale <= 100.0) (200.0 - scale) / 2.0 else 5000.0 / scale
                return quality.toInt().coerceIn(1, 100)
            }
            // Start of scan: the tables come before it.
            if (marker == 0xda) return null
            i += 2 + length
        }
        return null
    }
}
