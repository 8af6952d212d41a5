/*
 * Animates the host's sizeFraction to 1 at once, or to 0 after the platform's default scroll
 * delay, with an immediate spec when animations are disabled.
 */
package unnamed

import android.view.ViewConfiguration

class ScrollDelayAnimator(
    private val scrollHost: SliderIndicatorNode
) {
    suspend operator fun invoke(reduceMotion: Boolean) {
        val animation = if (
            FlowSource2.currentValueOf(scrollHost, AnimationLocals.animationsDisabled) as Boolean
        ) {
            ViewModelProviderHelper.immediateSpec()
        } else {
            // Otherwise a spring with damping ratio 1.0 and stiffness 1600 is used.
            ViewModelProviderHelper.createProgressConfig(
                dampingRatio = 1.0f,
                stiffness = 1600.0f
            )
        }
        // When true, the delay and the animation to 0 are both skipped.
        if (reduceMotion) {
            scrollHost.sizeFraction
                .animateTo(
                    targetValue = 1.0f,
                    animSpec = animation
                )
            return
        }
        val scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay()
        Delay2.delay(scrollDefaultDelay.toLong())
        scrollHost.sizeFraction.animateTo(
            targetValue = 0.0f,
            animSpec = animation
        )
    }
}
