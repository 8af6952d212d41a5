/*
 * Rounds a requested animation target away from zero and starts the animation on owner.pulse. When
 * notifyOnFinish is set, it forwards bounds to the host processor. It sends a shifted copy instead
 * when the timestamp changed, the bounds are empty and the target moved by at least one.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

suspend fun animateRounding(
    target: Float,
    owner: AnimationOwner,
    notifyOnFinish: Boolean,
    timestamp: Long,
    bounds: Buffer2,
) {
    val requestedTarget =
        if (!target.isNaN() && !target.isInfinite()) {
            // For example, 2.3 becomes 3, -2.3 becomes -3 and zero stays zero; NaN and infinities
            // pass through unrounded.
            if (target > 0.0f) ceil(target.toDouble()).toFloat() else floor(target.toDouble()).toFloat()
        } else {
            target
        }
    val previousTarget = (KeyEventUtil.animateTo(owner.pulse, requestedTarget) as Number).toFloat()
    if (!notifyOnFinish) return

    val changedSeconds = EntryTtl.hasChanged(timestamp)
    val eventToSend: Buffer2 = run {
        if (!changedSeconds) return@run bounds
        if (bounds.end - bounds.start > 0.0f) return@run bounds
        if (abs(requestedTarget - previousTarget) < 1.0f) return@run bounds
        Buffer2.copyOf(bounds, 0.0f, bounds.end + 1.0f, 0.0f, 11)
    }
    owner.host.processor.process(eventToSend)
}
