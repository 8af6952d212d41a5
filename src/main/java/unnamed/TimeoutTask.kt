/*
 * Waits out the timeout and then fails the owner's pending continuation, if one is set, with
 * DeadlineExceeded carrying the window. The wait is split into two delays, the window minus 8 and
 * then 8, with state 1 and state 2 marking which delay is being resumed.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TimeoutTask(val timeoutMillis: Long, val owner: PendingSink, completion: CoroutineContinuation?) : ContinuationBase(2, completion), BinaryFunction {
    var state: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as CoroutineContinuation?, scope as CoroutineScope) as TimeoutTask).invokeSuspend(Unit)

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        TimeoutTask(timeoutMillis, owner, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val window = timeoutMillis
        when (state.toInt()) {
            0, 1 -> {
                ResultSupport.throwOnFailure(result)
                if (state.toInt() == 0) {
                    state = 1
                    // For example, timeoutMillis 100 gives a delay of 92 followed by a delay of 8,
                    // which is 100 in total.
                    if (Delay2.delay(window - 8L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                state = 2
                if (Delay2.delay(8L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            2 -> ResultSupport.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val pending = owner.pending
        // If nothing is pending at expiry, the task ends without resuming anything.
        if (pending != null) {
            pending.resumeWith(ResultFailure(DeadlineExceeded(window)))
        }
        return Unit
    }
}
