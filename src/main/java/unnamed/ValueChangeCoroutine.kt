/*
 * Settles the animator on a value. A change resets the animator and restarts the animation state
 * from `from` at fraction. An unchanged value clears the pending request and stops early if a
 * reset to it is already requested. It then sets the fraction and waits for settling before
 * onSettled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValueChangeCoroutine(private val from: Any?, private val to: Any?, private val animator: UpdateTarget, private val animationState: Bounds, private val fraction: Float) {
    public suspend fun CoroutineScope.run() {
        if (from != to) {
            animator.reset()
        } else {
            animator.pendingRequest = null
            if (animator.resetRequests.value == from) {
                return
            }
        }

      val unchanged: Boolean = from == to
      if (!unchanged) {
          animationState.updateTarget(from)
          animationState.setTime(0L)
          animator.statusText.value = from
          animationState.setProgress(fraction)
      }

      animator.setFraction(fraction)
      // A pending listen item gets its own child task; otherwise twoPartModel is set to
      // Long.MIN_VALUE.
      if (animator.pendingListenItem.isPending()) {
          launch(block = PendingListenTask(animator, null, 5.toByte()))
      } else {
          animator.twoPartModel = Long.MIN_VALUE
      }

      animator.awaitSettled()
      animator.onSettled()
   }
}
