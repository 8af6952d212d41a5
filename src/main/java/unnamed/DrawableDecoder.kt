/*
 * Decodes a source into a drawable with ImageDecoder and reports whether the options chose to
 * sample it. The options configure the decoder once the header is read. decode runs the blocking
 * decode, then passes the result through applyAnimationOptions, which changes animated images
 * only, before wrapping it as an image.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

/** A [Decoder] that decodes a [Source] into a [Drawable]. */
class DrawableDecoder(
    val source: Source,
    val options: Options,
    val useAnimation: Boolean,
) : Decoder {

    override suspend fun decode(): DecodeResult {
        var isSampled = false
        // runInterruptible lets coroutine cancellation interrupt the blocking decode. isSampled is
        // set by the header callback, which runs inside decodeDrawable before that call returns.
        val rawDrawable = runInterruptible {
            ImageDecoder.decodeDrawable(source.toImageSource()) { decoder, info, _ ->
                isSampled = options.applyTo(decoder, info)
            }
        }
        val image = applyAnimationOptions(rawDrawable).asImage()

        return DecodeResult(image, isSampled)
    }

    suspend fun applyAnimationOptions(drawable: Drawable): Drawable {
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }

        // A repeat-count extra of -2 leaves the decoder's own repeat count in place; any other
        // value overwrites it.
        if (KnitUtil.getExtra(options, AnimationExtras.REPEAT_COUNT) != -2) {
            drawable.repeatCount = KnitUtil.getExtra(options, AnimationExtras.REPEAT_COUNT)
        }

        val onStart = KnitUtil.getExtra(options, AnimationExtras.ON_ANIMATION_START)
        val onEnd = KnitUtil.getExtra(options, AnimationExtras.ON_ANIMATION_END)

        // No callback object is registered unless at least one of the start or end hooks is set.
        if (onStart != null || onEnd != null) {
            // Callbacks are registered on the main thread.
            withContext(Dispatchers.Main.immediate) {
                drawable.registerAnimationCallback(
                    object : Animatable2.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable?) {
                            onStart?.invoke()
                        }

                        override fun onAnimationEnd(drawable: Drawable?) {
                            onEnd?.invoke()
                        }
                    }
                )
            }
        }

        return PaintableImage(
            drawable,
            options.scale,
        )
    }
}
