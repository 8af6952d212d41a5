/*
 * A two-argument suspend block with four variants picked by kind, each dispatching a
 * FlagUpdateBlock built from enabled onto manager.dispatcher's context. invoke builds a fresh
 * instance through create and resumes it with UnitValue. The first resume sets started and calls
 * Dispatch.runOn with this object as continuation; a later resume only checks the result. Variants
 * 0 to 2 stop there, and only the last one also marks 'm-public' on manager.tracker when enabled
 * is false.
 */
package unnamed

class SuspendingStarter(
    @JvmField val manager: StateManager,
    @JvmField val enabled: Boolean,
    continuation: Resumable?,
    @JvmField val kind: Byte
) : BaseSuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val coroutineScope = scope as TaskScope?
        val continuation = completion as Resumable?
        when (kind.toInt()) {
            0 -> return (create(continuation, coroutineScope) as SuspendingStarter).resume(unit)
            1 -> return (create(continuation, coroutineScope) as SuspendingStarter).resume(unit)
            2 -> return (create(continuation, coroutineScope) as SuspendingStarter).resume(unit)
            else -> return (create(continuation, coroutineScope) as SuspendingStarter).resume(unit)
        }
    }

    /**
     * Copies manager and enabled into a new instance with a fresh started flag. Kind 0, 1 or 2 is
     * kept and any other value becomes 3, so a kind of 9 comes back as 3.
     */
    override fun create(continuation: Resumable?, value: Any?): Resumable {
        when (kind.toInt()) {
            0 -> {
                val enabled = this.enabled
                return SuspendingStarter(manager, enabled, continuation, 0.toByte())
            }
            1 -> {
                val enabled = this.enabled
                return SuspendingStarter(manager, enabled, continuation, 1.toByte())
            }
            2 -> {
                val enabled = this.enabled
                return SuspendingStarter(manager, enabled, continuation, 2.toByte())
            }
            else -> {
                val enabled = this.enabled
                return SuspendingStarter(manager, enabled, continuation, 3.toByte())
            }
        }
    }

    override fun resume(result: Any?): Any? {
        val kind = this.kind
        // Stays UnitValue unless runOn reports suspension, in which case that marker is returned
        // to the caller.
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val manager = this.manager
        val enabled = this.enabled
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val holder = manager.dispatcher
                    // started is set before runOn, so resuming after suspension takes the
                    // check-only path instead of dispatching again.
                    this.started = true
                    if (Dispatch.runOn(holder.context, FlagUpdateBlock(enabled, null, 6.toByte()), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val holder = manager.dispatcher
                    this.started = true
                    if (Dispatch.runOn(holder.context, FlagUpdateBlock(enabled, null, 4.toByte()), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val holder = manager.dispatcher
                    this.started = true
                    if (Dispatch.runOn(holder.context, FlagUpdateBlock(enabled, null, 5.toByte()), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val holder = manager.dispatcher
                    this.started = true
                    if (Dispatch.runOn(holder.context, FlagUpdateBlock(enabled, null, 7.toByte()), this) === suspended) {
                        return suspended
                    }
                }
                if (!enabled) {
                    manager.tracker.mark("m-public")
                }
                return outcome
            }
        }
    }
}
