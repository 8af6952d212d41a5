package unnamed

class ResultHandlerLambda(
    val session: ConversationViewModel,
    resultContinuation: Continuation<Unit>?,
    val stateIndex: Byte
) : SuspendLambda(2, resultContinuation), SuspendFunction2<CoroutineScope2, Continuation<Unit>, Any?> {

    var isComplete = false

    override fun invoke(coroutineScope: CoroutineScope2, completion: Continuation<Unit>): Any? {
        // Index 0 reports suspension whatever its body returns; any other index passes the body's
        // result straight through.
        return when (stateIndex) {
            0.toByte() -> {
                (create(completion, coroutineScope) as ResultHandlerLambda).invokeSuspend(Unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            else -> (create(completion, coroutineScope) as ResultHandlerLambda).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> {
        return when (stateIndex) {
            // Any index other than 0 becomes 1.
            0.toByte() -> return ResultHandlerLambda(session, completion as Continuation<Unit>?, 0)
            else -> return ResultHandlerLambda(session, completion as Continuation<Unit>?, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (stateIndex) {
            0.toByte() -> {
                if (isComplete) {
                    // The collection never completes normally, so a resume is always an error.
                    if (isComplete) {
                        throw ExceptionUnwrapper.unwrap(result)
                    }
                    logger.warn("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
                val callSettings = session.settingsStore.callSettings
                val collector = ConversationStateCollector(session, 0)
                // Set before collect gets this continuation, so a resume is rethrown rather than
                // starting a second collection.
                isComplete = true
                callSettings.updates.collect(collector, this)
                return CoroutineState.COROUTINE_SUSPENDED
            }
            else -> {
                val sink = session.eventChannel
                if (isComplete) {
                    if (!isComplete) {
                        logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val callService = session.callService
                    val target = CallTargets.parse(session.targetId.value)
                    // Set before start, so if it suspends, the resume lands in the branch above
                    // and its value is read below as the CallResult.
                    isComplete = true
                    outcome = callService.start(target, this)
                    if (outcome === CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED
                    }
                }
                // A result of none of these four kinds is logged and returns null instead of Unit.
                val resultOf = outcome as CallResult
                when (resultOf) {
                    is CallRequest2 -> session.uiState.set(null, PreviewState(resultOf))
                    is EmptyResult -> sink.emit(EmptyAction)
                    is ErrorResult -> sink.emit(ErrorAction(resultOf.reason))
                    is InvalidResult -> sink.emit(CancelAction)
                    else -> {
                        logger.fail()
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
