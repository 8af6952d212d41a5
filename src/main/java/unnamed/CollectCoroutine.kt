/*
 * Runs a two-argument suspending block by wrapping it in a CollectStepCoroutine and handing that
 * collector to the flow's execute with the retry flag. The result is whatever execute returns or
 * resumes with.
 */
package unnamed

class CollectCoroutine(
    completion: TaskContinuation?,
    val block: Function2<Any?, Any?, Any?>,
    val flow: FlowRunner,
    val retry: Boolean,
    val force: Boolean,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    var started = false

    override fun invokeSuspend(result: Any?): Any? {
        // After execute has suspended and resumed, only a failure is rethrown.
        if (started) {
            RuntimeHelpers.throwOnFailure(result)
            return result
        }
        RuntimeHelpers.throwOnFailure(result)
        val collector = CollectStepCoroutine(null, block, flow, force, retry)
        started = true
        return flow.execute(retry, collector, this)
    }

    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation? =
        CollectCoroutine(completion, block, flow, retry, force)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as TaskContinuation?, p1) as CollectCoroutine).invokeSuspend(Unit)
}
