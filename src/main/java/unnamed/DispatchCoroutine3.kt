/*
 * Wraps one call to BurstSender.sendBurstChunks as a two-argument suspend lambda, carrying the
 * request, limit, gate and deferred policy it was built with. Each run forwards these unchanged
 * and returns whatever sendBurstChunks returns.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred

class DispatchCoroutine3(
    private val scope: BurstSender,
    private val request: CallSnapshot,
    private val limit: Int,
    private val gate: BurstGate,
    private val policy: CompletableDeferred<Any?>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var running: Boolean = false
    /**
     * Each invocation builds a fresh instance bound to the caller's continuation, so the captured
     * arguments are shared but the running flag starts false for each run.
     */
    override suspend fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        DispatchCoroutine3(
            scope,
            request,
            limit,
            gate,
            policy,
            p2
        ).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>): Continuation<Unit> = DispatchCoroutine3(
        scope,
        request,
        limit,
        gate,
        policy,
        completion as Continuation<Any?>
    ) as Continuation<Unit>

    override suspend fun invokeSuspend(input: Any?): Any? {
        running = true
        // Passes this instance as the continuation, so sendBurstChunks resumes this lambda when it
        // completes.
        return scope.sendBurstChunks(request, limit, gate, policy, this@DispatchCoroutine3)
    }
}
