/*
 * Flings the animator along one axis, using that axis's part of the available velocity, and writes
 * the fling's result back into the holder.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun RetryPolicy4.slideTo(scope: ScrollSession, current: LongHolder, available: Long) {
    val scroller = ScopedScroller(this, scope, 1)
    val start = current.value
    val velocity = valueFor(
        if (direction == MotionTokens.Horizontal) PxVelocity.getXValue(available) else PxVelocity.getYValue(available),
    )

    val remaining = withContext(animator.dispatchContext) {
        animator.fling(velocity, scroller)
    }
    val consumed = valueFor(remaining)
    // Only the component on the active axis is replaced; the other component keeps its value from
    // start.
    current.value = when (direction) {
        MotionTokens.Horizontal -> PxVelocity.copy(start, x = consumed)
        else -> PxVelocity.copy(start, y = consumed)
    }
}
