/*
 * Coroutine body that calls session.refresh with state and passes up only the COROUTINE_SUSPENDED
 * marker. Any other result, and a normal resume, end in zhb.a.
 */
package unnamed

/**
 * Calls [Session.refresh] for [state] once.
 */
class RefreshTask(
    val session: Session,
    val state: SessionState,
    dk: Continuation<Any?>?,
) : ona(2, dk), ve4 {
    /** Whether the refresh has been started. */
    var suspended: Boolean = false

    override fun m(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (r(o1 as Continuation<Any?>, scope) as RefreshTask).t(zhb.a)
    }

    override fun r(dk: Continuation<Any?>?, o: Any?): Continuation<Any?> = RefreshTask(session, state, dk)

    override fun t(o: Any?): Any? {
        val started = suspended
        if (started) {
            if (!started) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            q79.j(o)
        } else {
            q79.j(o)
            // Set before the call so that a resume lands in the first branch and does not start a
            // second refresh.
            suspended = true
            val outcome = session.refresh(state, this)
            val marker = ym2.COROUTINE_SUSPENDED
            if (outcome == marker) {
                return marker
            }
        }
        return zhb.a
    }
}
