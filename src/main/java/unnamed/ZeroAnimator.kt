/*
 * Drives value toward zero one frame at a time: each pass runs a FrameStep through the context's
 * frame clock and then afterFrame, until value is within 0.01, plus one last frame if it is not
 * yet exactly zero.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(config: Config2) {
    var isRunning = false
    var value = 0F
    val animatable = config.create(EnvelopeFlags.DEFAULT)
    var startTime: Long
    var lastValue: FloatValue

    init {
        startTime = Long.MIN_VALUE
        lastValue = Easing1
    }

    suspend fun animateToZero(beforeFrame: BeforeFrameAction, afterFrame: AfterFrameAction) {
        if (isRunning) {
            StateErrors.report("animateToZero called while previous animation is running")
        }
        // Without a time-scale element in the context, the scale defaults to 1.
        val scale = coroutineContext[ContextKeys.TIME_SCALE]?.scaleFactor() ?: 1F
        isRunning = true
        try {
            while (!(abs(value) < 0.01F)) {
                FrameClocks.of(coroutineContext).withFrame(FrameStep(this, scale, beforeFrame))
                afterFrame.run()
                // With a zero scale only a single frame is run
                if (scale == 0F) break
            }
            // One more frame when the value is small but not yet zero
            if (abs(value) != 0F) {
                FrameClocks.of(coroutineContext).withFrame(LambdaGroup(this, beforeFrame, 27))
                afterFrame.run()
            }
        } finally {
            // This reset also runs when a frame throws or the coroutine is cancelled, so the next
            // call starts from Long.MIN_VALUE and Easing1.
            startTime = Long.MIN_VALUE
            lastValue = Easing1
            isRunning = false
        }
    }

    companion object {
        val Easing1 = FloatValue(0F)
    }
}
