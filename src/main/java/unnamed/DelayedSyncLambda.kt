/*
 * Runs one call to admit on the repository as a two-argument suspend lambda: invoke builds a fresh
 * copy through create and starts it, and invokeSuspend either makes that call or, when resumed
 * after a suspension, returns the result it was handed.
 */
package unnamed

class DelayedSyncLambda(
    @JvmField val enabled: ForwardRepositoryImpl,
    @JvmField val target: EnvelopeEntity,
    @JvmField val schedulable: Boolean,
    @JvmField val reentryDeadline: Long,
    completion: CoroutineContinuation?,
) : ContinuationBase(2, completion), BinaryFunction {
    /**
     * Set before admit is called, so a resume after suspension takes the early branch instead of
     * calling admit a second time.
     */
    @JvmField
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val collectorScope = scope as CollectorScope?
        return (create(completion as CoroutineContinuation?, collectorScope) as DelayedSyncLambda)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        DelayedSyncLambda(enabled, target, schedulable, reentryDeadline, completion)

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)
        started = true
        val outcome = enabled.admit(target, schedulable, reentryDeadline, this)
        return if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
            SuspendMarker.COROUTINE_SUSPENDED
        } else {
            outcome
        }
    }
}
