/*
 * Runs a polling loop. It waits, polls the exchange, then waits for whatever delay the poll
 * returns, and stops once a poll yields null. State 1 marks a resume after a delay and state 2 a
 * resume after a poll. The delayMillis field keeps the current wait across suspensions.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PollLoop2(val exchange: BlobExchange, completion: CoroutineContinuation?) : ContinuationBase(2, completion), BinaryFunction {
    var delayMillis: Long = 0L
    var state: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as CoroutineContinuation?, scope as CoroutineScope) as PollLoop2).invokeSuspend(Unit)

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        PollLoop2(exchange, completion)

    override fun invokeSuspend(result: Any?): Any? {
        var delayMillis: Long
        when (state.toInt()) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                // The first poll is always preceded by a fixed 1000 ms wait.
                delayMillis = 1_000L
                this.delayMillis = delayMillis
                state = 1
                if (Delay2.delay(delayMillis, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                delayMillis = this.delayMillis
                ResultSupport.throwOnFailure(result)
            }
            2 -> {
                ResultSupport.throwOnFailure(result)
                // A suspended poll that resumes with null ends the coroutine. A value such as 500
                // causes a 500 ms wait before the loop polls again.
                delayMillis = (result as Long?) ?: return Unit
                this.delayMillis = delayMillis
                state = 1
                if (Delay2.delay(delayMillis, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Polls after each wait until the exchange reports no further delay.
        while (true) {
            this.delayMillis = delayMillis
            state = 2

            val nextDelay = exchange.poll(true, this)
            if (nextDelay === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            // A null from poll breaks the loop, and any Long becomes the next wait.
            delayMillis = (nextDelay as Long?) ?: break

            this.delayMillis = delayMillis
            state = 1

            if (Delay2.delay(delayMillis, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
