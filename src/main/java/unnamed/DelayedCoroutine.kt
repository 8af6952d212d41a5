/*
 * Runs one animation step as a suspendable one-argument block. The first invokeSuspend builds an
 * AnimationStepBlock from the stored from, to, easing, timing and scale values, then hands it to
 * CoroutineRunner.runBlock with this object as its continuation. A later resume only checks the
 * result and completes with UnitValue.
 */
package unnamed

class DelayedCoroutine(
    @JvmField val from: Any?,
    @JvmField val to: Any?,
    @JvmField val easing: AnimationEasing?,
    @JvmField val durationAndDelay: AnimationTiming?,
    @JvmField val motionDurationScale: Float,
    continuation: Resumable?
) : BaseSuspendBlock(1, continuation), OneArgFunction {

    @JvmField
    var started: Boolean = false

    override fun invoke(completion: Any?): Any? {
        val continuation = completion as Resumable?
        val durationAndDelay = this.durationAndDelay
        val motionDurationScale = this.motionDurationScale
        // Each invoke builds a fresh instance bound to the caller's continuation, so its started
        // flag begins false.
        return DelayedCoroutine(from, to, easing, durationAndDelay, motionDurationScale, continuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val block = AnimationStepBlock(from, to, easing, durationAndDelay, motionDurationScale, null)
            // Set before runBlock, so a resume after suspension skips building and running a
            // second block.
            this.started = true
            val outcome = CoroutineRunner.runBlock(this, block)
            val suspended = CoroutineSignal.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

}
