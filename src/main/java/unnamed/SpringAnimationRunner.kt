/*
 * Animates an anchored state's offset toward the position an AnchorSet reports for a config, as a
 * four-argument suspend block. invoke copies the drag target, anchors and config into a fresh
 * runner. That runner starts from the current offset, hands a DragUpdate to ValueAnimation.animate
 * and suspends until the animation ends.
 */
package unnamed

class SpringAnimationRunner(
    @JvmField val state: AnchoredState,
    @JvmField val threshold: Float,
    dk: ContinuationRef?,
) : BaseSuspendBlock(4, dk), FourArgFunction {
    @JvmField
    var started = false
    @JvmField
    var source: DragTarget? = null
    @JvmField
    var sample: AnchorSet? = null
    @JvmField
    var config: Any? = null

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?
    ): Any? {
        val target = o as DragTarget
        val anchors = o1 as AnchorSet
        val runner = SpringAnimationRunner(state, threshold, o3 as ContinuationRef)
        runner.source = target
        runner.sample = anchors
        runner.config = o2
        return runner.invokeSuspend(UnitMarker.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultCheck.throwIfFailed(o)
        } else {
            ResultCheck.throwIfFailed(o)
            val source = this.source
            // A NaN position skips the animation, and the block returns Unit at once.
            val delta = sample!!.positionOf(config)
            if (!delta.isNaN()) {
                val holder = FloatHolder()
                val state = this.state
                val start: Float
                // A NaN offset makes the animation start from 0.0. Any other offset is used as the
                // start value.
                if ((state.offset as FloatCell).floatValue().isNaN()) {
                    start = 0.0f
                } else {
                    start = (state.offset as FloatCell).floatValue()
                }
                holder.value = start
                val spec = ((state.animationConfig as SettingsHolder).current as AnimationSettings).spec
                val update = DragUpdate(source, holder, 0.toByte())
                // These references are cleared before suspending, because the resumed pass only
                // checks the result and uses neither of them.
                this.source = null
                sample = null
                this.started = true
                val result = ValueAnimation.animate(start, delta, threshold, spec, update, this)
                if (result === SuspendState.COROUTINE_SUSPENDED) {
                    return result
                }
            }
        }
        return UnitMarker.INSTANCE
    }
}
