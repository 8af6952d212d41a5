package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/** Shrinks a link preview's image (ComponentFactory 1 hands LinkShrinker.shrink to LocaleSource): at most 512 px a side, as JPEG. */
object LinkShrinker {
    fun shrink(bytes: ByteArray): LocaleSource.Shrunk? {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val scale = minOf(1f, 512f / maxOf(bitmap.width, bitmap.height))
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        } else bitmap
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return LocaleSource.Shrunk(out.toByteArray(), "image/jpeg")
    }
}
