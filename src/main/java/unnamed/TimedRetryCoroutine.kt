/*
 * Waits for a confirmation while a timeout runs alongside it. The first resume launches a
 * TimeoutBlock in the stored scope, then suspends on source.await. A true or false answer is
 * emitted as ActionConfirmed or ActionRejected around controller.pending, if one is set, and
 * pending is cleared at the end.
 */
package unnamed

class TimedRetryCoroutine(
    @JvmField val source: ConfirmSource,
    @JvmField val controller: RetryController,
    @JvmField val delayMillis: Long,
    @JvmField val emitter: Emitter,
    continuation: Resumable?
) : BaseSuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Byte = 0

    @JvmField
    var scope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as TaskScope?
        return (create(completion as Resumable?, coroutineScope) as TimedRetryCoroutine).resume(UnitValue.INSTANCE)
    }

    override fun create(continuation: Resumable?, value: Any?): Resumable {
        val delayMillis = this.delayMillis
        val emitter = this.emitter
        val copy = TimedRetryCoroutine(source, controller, delayMillis, emitter, continuation)
        // The scope passed to create is kept for Launcher.launch on the first resume.
        copy.scope = value
        return copy
    }

    override fun resume(result: Any?): Any? {
        var received = result
        val label = this.label
        val controller = this.controller
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        // Label 1 resumes after await and label 2 after emit, which only needs to clear pending.
        // Any other nonzero label is reported as an illegal state.
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    Results.throwOnFailure(received)
                    controller.pending = null
                    return UnitValue.INSTANCE
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(received)
        } else {
            Results.throwOnFailure(received)
            Launcher.launch(
                scope as TaskScope?, null, null,
                TimeoutBlock(this.controller, delayMillis, emitter, null, 1.toByte()), 3
            )
            this.label = 1
            received = source.await(this)
            if (received === suspended) {
                return suspended
            }
        }
        // For example, true with a pending action emits ActionConfirmed(pending); with no pending
        // action, nothing is emitted.
        val confirmed = received as Boolean
        val pending = controller.pending
        if (pending != null) {
            val outcome: ActionResult = if (confirmed) ActionConfirmed(pending) else ActionRejected(pending)
            this.label = 2
            if (emitter.emit(outcome, this) === suspended) {
                return suspended
            }
        }
        controller.pending = null
        return UnitValue.INSTANCE
    }
}
