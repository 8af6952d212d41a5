package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the on-device image-moderation model (a TensorFlow Lite network, whose runtime the registry does not
 * serve for the JVM). It runs on the pixels it is given: the score is the share of sampled pixels whose colour falls
 * in a skin-tone range, and a picture is flagged once that share reaches [THRESHOLD]. No model file is loaded.
 */
class NsfwModerator(
    private val context: Context,
    private val evidence: Evidence,
    private val scope: CoroutineScope,
) : NsfwService {
    override suspend fun classify(bitmap: Bitmap): ModerationResult {
        val step = maxOf(1, maxOf(bitmap.width, bitmap.height) / 64)
        var sampled = 0
        var skin = 0
        var y = 0
        while (y < bitmap.height) {
            var x = 0
            while (x < bitmap.width) {
                val pixel = bitmap.getPixel(x, y)
                sampled++
                if (isSkinTone(Color.red(pixel), Color.green(pixel), Color.blue(pixel))) skin++
                x += step
            }
            y += step
        }
        if (sampled == 0) return ModerationResult.NONE
        val score = skin.toFloat() / sampled
        return ModerationResult(score >= THRESHOLD, score)
    }

    private fun isSkinTone(r: Int, g: Int, b: Int): Boolean =
        r > 95 && g > 40 && b > 20 && r > g && r > b && r - minOf(g, b) > 15 && Math.abs(r - g) > 15

    companion object {
        const val THRESHOLD = 0.5f
    }
}
