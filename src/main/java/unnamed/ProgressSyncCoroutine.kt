/*
 * Moves the animator toward targetFraction: a positive value animates there with the current
 * status text, zero resets toward target, and a negative value does nothing.
 */
package unnamed

class ProgressSyncCoroutine(private val targetFraction: Float, private val animator: UpdateTarget, private val target: MessageId) {
    public suspend fun run() {
        if (this.targetFraction > 0.0F) {
            this.animator.animateTo(this.targetFraction, this.animator.statusText.value)
        }

        if (this.targetFraction == 0.0F) {
            val animation = this.animator.animationScope
            if (animation != null) {
                // A reset needs an animation scope and runs unless both the requested reset and
                // the shown text already equal target.
                if (this.animator.resetRequests.value != this.target || this.animator.statusText.value != this.target) {
                    ExclusiveRunner.runExclusive(this.animator.pendingResetJob, AnimatorTask(this.animator, this.target, animation, null, 6.toByte()))
                }
            }
        }
    }
}
