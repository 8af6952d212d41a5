/*
 * Moves an animatable to size, or does nothing when its current Dp already equals size. It snaps
 * when animated is false and otherwise calls AnimationTweens.animateTo with a start argument
 * chosen by kind. Kind 0 chooses that argument from the current value. Other kinds take it from a
 * holder and afterwards store spec there.
 */
package unnamed

class SizeAnimationTask(
    private val kind: Byte,
    private val animatable: AnimationScope,
    private val size: Float,
    private val animated: Boolean,
    private val spec: AnimationSpec?,
    private val source: Any
) : SuspendLambda(2), Function2 {

    override suspend operator fun invoke(scope: Any?): Any? {
        val value = animatable.valueState.value
        when (kind) {
            0 -> {
                val target = source as FloatTarget
                // Values are compared as Dp, and equal values skip both snapping and animating.
                if (Dp(value.value) != Dp(size)) {
                    if (!animated) {
                        animatable.snapTo(Dp(size))
                    } else {
                        val start = animatable.valueState.value.value
                        // Starting at zero picks SlideTarget(0L), and starting at target.value
                        // picks ScaleTarget(). Any other start passes null.
                        val initialVelocity = if (Dp(start) == Dp(0.0f)) {
                            SlideTarget(0L)
                        } else if (Dp(start) == Dp(target.value)) {
                            ScaleTarget()
                        } else if (Dp(start) == Dp(0.0f)) {
                            FadeTarget()
                        } else {
                            null
                        }
                        AnimationTweens.animateTo(animatable, size, initialVelocity, spec)
                    }
                }
            }

            else -> {
                val holder = source as MutableBoolState
                if (Dp(value.value) == Dp(size)) {
                    return Unit
                }
                if (!animated) {
                    animatable.snapTo(Dp(size))
                } else {
                    // The holder's current value goes where kind 0 passes its chosen target
                    // object.
                    val initialVelocity = holder.value
                    AnimationTweens.animateTo(animatable, size, initialVelocity, spec)
                }
                // The next run on this path passes this spec as its start argument. An exception
                // from animateTo, such as cancellation, skips this store.
                holder.value = spec
            }
        }
        return Unit
    }
}
