/*
 * Coroutine body that builds a flow from owner through FlowSource, passes it through rga.F and
 * collects the result. kind chooses the source variant, key selector, comparison and collector.
 * Collection is started once: the suspended flag set just before it makes a resume return zhb.a
 * without collecting again.
 */
package unnamed

/**
 * Collects a flow built from [owner] into a [ShutdownHandler]. [kind] 0 drops consecutive
 * equivalent values first; any other kind drops consecutive values with the same key.
 */
class ReplicationCollector(
    val owner: Callback4,
    dk: Continuation<Any?>?,
    val kind: Byte,
) : ona(2, dk), ve4 {
    /** Whether the collection has been started. */
    var suspended: Boolean = false

    override fun m(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val continuation = o1 as Continuation<Any?>
        return (r(continuation, scope) as ReplicationCollector).t(zhb.a)
    }

    /**
     * Any non-zero kind becomes 1 in the copy.
     */
    override fun r(dk: Continuation<Any?>?, o: Any?): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> ReplicationCollector(owner, dk, 0)
            else -> ReplicationCollector(owner, dk, 1)
        }

    override fun t(o: Any?): Any? {
        val marker = ym2.COROUTINE_SUSPENDED
        val unit = zhb.a
        when (kind.toInt()) {
            0 -> {
                val started = suspended
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q79.j(o)
                } else {
                    q79.j(o)
                    suspended = true
                    // Kind 0 uses FlowSource variant 5, with rga.c as key selector and
                    // EquivalenceCheck.instance as comparison.
                    val flow = q79.i(FlowSource(owner, 5))
                    val areEquivalent = EquivalenceCheck.instance
                    val keySelector = rga.c
                    val distinct = rga.F(flow, keySelector, areEquivalent)
                    val handler = ShutdownHandler(owner, 0)
                    val previousKey = my8()
                    // Elements reach the ShutdownHandler through c80 together with a fresh my8,
                    // not directly.
                    var collected = distinct.a(c80(8, handler, previousKey), this)
                    // Any result other than the COROUTINE_SUSPENDED marker collapses to zhb.a, so
                    // only a suspension is passed up.
                    if (collected != marker) {
                        collected = unit
                    }
                    if ((if (collected != marker) unit else collected) == marker) {
                        return marker
                    }
                }
                return unit
            }
            else -> {
                val started = suspended
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q79.j(o)
                } else {
                    q79.j(o)
                    suspended = true
                    // Kind 1 uses FlowSource variant 4, KeySelector(15) and rga.d, and collects
                    // straight into ShutdownHandler(owner, 1).
                    val collected = rga.F(q79.i(FlowSource(owner, 4)), KeySelector(15), rga.d)
                        .a(ShutdownHandler(owner, 1), this)
                    if ((if (collected != marker) unit else collected) == marker) {
                        return marker
                    }
                }
                return unit
            }
        }
    }
}
