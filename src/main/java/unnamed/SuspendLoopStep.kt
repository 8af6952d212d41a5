/*
 * A two-argument suspending block that, given a step value, runs the owner's pending task inside
 * ContextUtils.runScoped when the step is 1 or -1. invoke builds a fresh instance holding the step
 * and starts it, and the resumed flag tells invokeSuspend whether it is starting or being resumed
 * after that task suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

class SuspendLoopStep(
    val owner: OwnerState,
    completion: Continuation<Any?>?
) : TypedContinuation(
    2,
    completion
), BinaryFunction<Int, Continuation<Any?>?, Any?> {

    var resumed = false
    var step = 0

    override fun invoke(p1: Int, p2: Continuation<Any?>?): Any? =
        (create(p2, p1) as SuspendLoopStep).invokeSuspend(Unit)

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val next = SuspendLoopStep(owner, completion)
        // The step is the Int passed to invoke, so each call works on its own instance.
        next.step = (value as Number).toInt()
        return next
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            if (!resumed) {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)

            // Only a step of exactly one in either direction runs the owner's pending task
            if (abs(step) == 1) {
                val task = owner.pendingTask
                // With no pending task, nothing runs and the block finishes with Unit.
                if (task != null) {
                    // Set before the call so that a resume after suspension goes straight to
                    // returning Unit.
                    resumed = true

                    val o1 = ContextUtils.runScoped(
                        this,
                        TaskContinuation2(task, null, 7)
                    )

                    if (o1 == COROUTINE_SUSPENDED) {
                        return o1
                    }
                }
            }
        }

        return Unit
    }
}
