/*
 * Runs one of three float-driven suspending actions chosen by kind: 0 animates an
 * AnimatedOffsetNode's second animator to value, 1 animates its first animator, and any other kind
 * moves a SheetState's anchors toward a target derived from value. invoke makes a fresh instance
 * through create and starts it. invokeSuspend passes itself as the continuation, and the resumed
 * flag makes the later re-entry only check the result and return Unit.
 */
package unnamed

class FloatSuspendLambda(
    val target: Any?,
    val value: Float,
    continuation: Resumable?,
    val kind: Byte
) : BaseSuspendLambda(2, continuation), BinaryFunction {
    var resumed = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val continuation = p2 as Resumable
        return (create(continuation, scope) as FloatSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * The copy keeps the same kind, and the target is recast to match it, so a kind other than 0
     * or 1 with a non-SheetState target fails here with a ClassCastException.
     */
    override fun create(continuation: Resumable, receiver: Any?): Resumable =
        when (kind.toInt()) {
            0 -> FloatSuspendLambda(target as AnimatedOffsetNode, value, continuation, 0)
            1 -> FloatSuspendLambda(target as AnimatedOffsetNode, value, continuation, 1)
            else -> FloatSuspendLambda(target as SheetState, value, continuation, 2)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val node = target as AnimatedOffsetNode
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = node.secondAnimator
                    // With no animator, nothing runs, resumed stays false and Unit is returned
                    // immediately.
                    if (animator != null) {
                        // useFallbackSpec swaps the node's own animationSpec for the shared
                        // AnimationSpecs.fallbackSpec.
                        val spec = if (node.useFallbackSpec) AnimationSpecs.fallbackSpec else node.animationSpec
                        resumed = true
                        if (FloatAnimator.animateToDefault(animator, value, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }

            1 -> {
                val node = target as AnimatedOffsetNode
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = node.firstAnimator
                    if (animator != null) {
                        val spec = if (node.useFallbackSpec) AnimationSpecs.fallbackSpec else node.animationSpec
                        resumed = true
                        if (FloatAnimator.animateToDefault(animator, value, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }

            else -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sheetState = target as SheetState
                    // resumed is set before drag is called, so a suspended drag resumes into the
                    // first branch instead of starting a second drag.
                    resumed = true
                    val anchorState = sheetState.anchorState
                    val currentValue = (anchorState.currentValueState as ValueHolder).getValue()
                    // The target comes from the current offset, value and the current anchor value
                    // together.
                    val targetValue = anchorState.computeTarget(anchorState.currentOffset(), value, currentValue)
                    // valueFilter decides whether the computed target is allowed; when it returns
                    // false, the drag goes back to the current value instead.
                    val accepted = (anchorState.valueFilter as UnaryFunction).invoke(targetValue) as Boolean
                    val priority = MutationPriority.Default
                    val dragResult = if (accepted) {
                        // Both branches use the same SettleBlock built from value; only the
                        // destination anchor differs.
                        anchorState.drag(targetValue, priority, SettleBlock(anchorState, value, null), this)
                    } else {
                        anchorState.drag(currentValue, priority, SettleBlock(anchorState, value, null), this)
                    }
                    if (dragResult === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
