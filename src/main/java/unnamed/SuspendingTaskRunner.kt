/*
 * A two-argument suspend lambda that runs task.run once per invocation. Both kinds take identical
 * paths.
 */
package unnamed

/** Suspend lambda that runs [task] once; [kind] tells its two call sites apart. */
class SuspendingTaskRunner(val task: SuspendingTask, completion: Continuation<Any?>?, val kind: Byte) : ona(2, completion), ve4 {
    var started = false

    override fun m(o: Any?, o1: Any?): Any? {
        val unit = zhb.a
        val scope = o as CoroutineScope?
        val completion = o1 as Continuation<Any?>
        when (kind.toInt()) {
            0 -> return (r(completion, scope) as SuspendingTaskRunner).t(unit)
            else -> return (r(completion, scope) as SuspendingTaskRunner).t(unit)
        }
    }

    /**
     * A new instance per invocation, with started false, so each invocation calls task.run exactly
     * once.
     */
    override fun r(dk: Continuation<Any?>, o: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> return SuspendingTaskRunner(task, dk, 0)
            else -> return SuspendingTaskRunner(task, dk, 1)
        }
    }

    override fun t(o: Any?): Any? {
        var result: Any? = zhb.a
        val suspended = ym2.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        q79.j(o)
                    } else {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    q79.j(o)
                    started = true
                    // The suspension marker is returned as is; otherwise the body finishes with
                    // zhb.a.
                    if (task.run(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                if (started) {
                    // On resumption the resumed value is discarded, so the lambda's result is
                    // zhb.a whether or not task.run suspended.
                    if (started) {
                        q79.j(o)
                    } else {
                        le.m("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    q79.j(o)
                    started = true
                    if (task.run(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
