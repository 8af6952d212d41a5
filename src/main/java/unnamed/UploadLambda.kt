package unnamed

class UploadLambda(
    val serviceLocator: ServiceLocator3,
    resultContinuation: Continuation<Unit>?
) : SuspendLambda(5, resultContinuation), SuspendFunction5<String, ByteArray, Boolean, Boolean, Continuation<Unit?>?, Any?> {

    override fun invoke(
        text: String,
        data: ByteArray,
        doFlag: Boolean,
        keepAlive: Boolean,
        completion: Continuation<Unit?>?
    ): Any? {
        // The arguments go into a new instance, so each call keeps its own state.
        val lambda = UploadLambda(serviceLocator, completion as Continuation<Unit>?)
        lambda.text = text
        lambda.`data` = data
        lambda.`do` = doFlag
        lambda.keepAlive = keepAlive
        return lambda.invokeSuspend(Unit)
    }

    var text: String? = null
    var `data`: ByteArray? = null
    var `do`: Boolean = false
    var keepAlive: Boolean = false

    var isComplete = false

    override fun invokeSuspend(result: Any?): Any? {
        val currentText = text
        val currentData = `data`
        val currentDo = `do`
        val currentKeepAlive = keepAlive
        if (isComplete) {
            if (isComplete) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            logger.warn("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val listener: ListenerImpl = serviceLocator.get(ListenerImpl::class, null, null)
        // Text and data are cleared before sending, so this continuation no longer references them
        // while suspended; the two flags are kept.
        text = null
        `data` = null
        `do` = currentDo
        keepAlive = currentKeepAlive
        isComplete = true
        // Whatever sendTalk returns is the lambda's result; after a suspension, the resumed value
        // is returned once the failure check passes.
        val result2 = listener.sendTalk(currentText, currentData, currentDo, currentKeepAlive, this)
        if (result2 === CoroutineState.COROUTINE_SUSPENDED) {
            return CoroutineState.COROUTINE_SUSPENDED
        }
        return result2
    }
}
