/*
 * Runs one LinkManager.finishLink call as a suspend function over a coroutine scope. invoke builds
 * a fresh copy through create, which carries the six captured values and the caller's
 * continuation, then starts that copy with Unit. The copy passes itself to finishLink as the
 * continuation, so a suspended call later resumes it.
 */
package unnamed

class RefreshLambda(
    val repository: LinkManager,
    val key: String,
    val initialDelay: RadioSession,
    val responseParser: StreamHolder,
    val cache: Boolean,
    val updateInterval: Long,
    resultContinuation: Continuation<Unit>?
) : SuspendLambda(2, resultContinuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Set before finishLink is called, so a later resume takes the first branch instead of calling
     * finishLink a second time.
     */
    var isComplete = false

    override fun invoke(coroutineScope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(completion, coroutineScope) as RefreshLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> {
        // The receiver is ignored: each copy is built only from the captured fields and the new
        // continuation.
        return RefreshLambda(
            repository,
            key,
            initialDelay,
            responseParser,
            cache,
            updateInterval,
            completion as Continuation<Unit>?
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (isComplete) {
            if (!isComplete) {
                logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, a failed finishLink outcome is rethrown here; otherwise the coroutine
            // completes with Unit.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            isComplete = true
            val result2 = repository.finishLink(
                key,
                initialDelay,
                responseParser,
                cache,
                updateInterval,
                this
            )
            // Suspension is passed up unchanged; any other return value of finishLink is dropped
            // and Unit is returned.
            if (result2 === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
