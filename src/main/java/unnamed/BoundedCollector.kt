package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs one animation from [owner]'s current state and reports whether it
 * finished or stopped at a bound. The owner's run is ended on every path.
 */
internal class BoundedCollector(
    private val owner: Animatable,
    private val initialVelocity: Any?,
    private val collector: PathUtil,
    private val maxAttempts: Long,
    private val form: (Animatable) -> Unit,
) {
    suspend operator fun invoke(): AnimationOutcome {
        try {
            // The initial velocity is converted and stored before the run is marked active.
            owner.state.velocity = owner.converter.toVector(initialVelocity)
            owner.targetState.value = collector.target
            owner.runningState.value = true
            val current = owner.state
            // Copy of the current state with an unset finish time.
            val endState = AnimationStateRecord(
                current.converter,
                current.valueState.value,
                VectorUtil.copy(current.velocity),
                current.lastFrameTime,
                Long.MIN_VALUE,
                current.running,
            )
            val labelState = Reserved()
            AnimationRunner.animate(
                endState,
                collector,
                maxAttempts,
                Registry(owner, endState, form, labelState, 0.toByte()),
            )
            // The flag is read from labelState after animate returns, so it reflects whether the
            // run stopped at a bound.
            val reason = if (labelState.flag) EndReason.BoundReached else EndReason.Finished
            owner.finish()
            return AnimationOutcome(endState, reason)
        } catch (e: CancellationException) {
            owner.finish()
            throw e
        }
    }
}
