/*
 * Wraps a single service.fetch call as a resumable step. invoke builds a fresh copy bound to the
 * caller's continuation and runs it. invokeSuspend issues the fetch on first entry and passes
 * itself along so the fetch can resume it.
 */
package unnamed

class FetchSuspendLambda(
    val service: TicketService,
    val firstText: String,
    val secondText: String,
    val request: TicketRequest,
    val handler: TicketHandler,
    continuation: Resumable?
) : BaseSuspendLambda(1, continuation), UnaryFunction {
    var resumed = false

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as Resumable
        return FetchSuspendLambda(service, firstText, secondText, request, handler, continuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // On re-entry after the fetch suspended, result is the fetch's outcome and is returned
        // unchanged once it passes the failure check.
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)
        resumed = true
        val fetched = service.fetch(firstText, secondText, request, handler, DefaultOptions.INSTANCE, this)
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (fetched === suspended) {
            return suspended
        }
        return fetched
    }
}
