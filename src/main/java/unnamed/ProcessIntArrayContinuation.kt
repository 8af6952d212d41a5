/*
 * Adapts a four-argument suspend call into a call to an IntArrayProcessorImpl resolved from a
 * Scope. invoke copies the array, count and flag into a new instance. That instance's
 * invokeSuspend looks up the processor, marks itself started and passes itself as the continuation
 * to process. On resume it returns the delivered result after rethrowing any failure.
 */
package unnamed

class ProcessIntArrayContinuation(val serviceLocator: Scope, `$completion`: Continuation?) : SuspendLambda(4, `$completion`), Function4 {
    var started: Boolean = false
    var values: IntArray? = null
    var count: Int = 0
    var flag: Boolean = false

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val array = p1 as IntArray?
        val intValue = (p2 as Number).toInt()
        val booleanValue = p3 as Boolean
        val completion = p4 as Continuation?
        val continuation = ProcessIntArrayContinuation(serviceLocator, completion)
        continuation.values = array
        continuation.count = intValue
        continuation.flag = booleanValue
        return continuation.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val array = this.values
        val count = this.count
        val flag = this.flag
        if (started) {
            if (started) {
                ResultKt.throwOnFailure(result)
                return result
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultKt.throwOnFailure(result)
        // Resolve the processor from the scope.
        val kClass = Reflection.getOrCreateKotlinClass(IntArrayProcessor::class.java)
        val processor = serviceLocator.get(kClass, null, null) as IntArrayProcessor
        // The array is dropped from the field once it is read into a local; count and flag stay
        // stored.
        this.values = null
        this.count = count
        this.flag = flag
        this.started = true
        // The resolved instance must be an IntArrayProcessorImpl, or this cast throws
        // ClassCastException.
        val processed = (processor as IntArrayProcessorImpl).process(array, count, flag, this)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (processed === suspended) {
            return suspended
        }
        return processed
    }
}
