/*
 * Starts one StateClearer, built from the LinkManager and stateIndex, by handing it to
 * CallSettings.execute with this object as the continuation. invoke copies the lambda through
 * create, runs the copy, and then reports suspension whatever invokeSuspend returned.
 */
package unnamed

class SessionStartLambda(
    val scope: CallSettings,
    val repository: LinkManager,
    resultContinuation: Continuation<Unit>?,
    val stateIndex: Byte
) : SuspendLambda(2, resultContinuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var isComplete = false

    override fun invoke(coroutineScope: CoroutineScope, completion: Continuation<Unit>): Any? {
        (create(completion, coroutineScope) as SessionStartLambda).invokeSuspend(Unit)
        return CoroutineState.COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> {
        // Only 0 and 1 keep their index; any other stateIndex, for example 5, yields a copy with
        // 2.
        return when (stateIndex) {
            0.toByte() -> return SessionStartLambda(scope, repository, completion as Continuation<Unit>?, 0)
            1.toByte() -> return SessionStartLambda(scope, repository, completion as Continuation<Unit>?, 1)
            else -> return SessionStartLambda(scope, repository, completion as Continuation<Unit>?, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (isComplete) {
            // The collection never completes normally, so a resume is always an error.
            if (isComplete) {
                // Whatever value the coroutine is resumed with is passed to
                // ExceptionUnwrapper.unwrap, and the result is thrown.
                throw ExceptionUnwrapper.unwrap(result)
            }
            logger.warn("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val clearer = StateClearer(repository, stateIndex)
        // Set before execute, so a resume lands in the first branch rather than starting a second
        // clearer.
        isComplete = true
        scope.execute(clearer, this)
        // Suspension is reported even if execute returns without suspending, because its return
        // value is not read.
        return CoroutineState.COROUTINE_SUSPENDED
    }
}
