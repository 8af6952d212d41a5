/*
 * Runs a resumable shutdown sequence. It first passes the items to JobUtils.awaitEach and, when
 * waitOnly is set, cancels the controller's job. Without forceStop it may wait for the controller
 * to go idle and then finishes. With forceStop it acquires the current connection, shuts it down
 * and closes it. The state byte records the suspension point to resume from: 1 after the items, 4
 * after the idle wait, 2 after the acquire and 3 after the shutdown.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChannelCloser(
    val items: List<*>,
    completion: CoroutineContinuation?,
    val waitOnly: Boolean,
    val closeNow: SessionController,
    val forceStop: Boolean,
    val mode: Boolean,
    val resource: Int
) : ContinuationBase(2, completion), BinaryFunction {
    var state: Byte = 0
    var closeable: AutoCloseable? = null

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as CoroutineContinuation?, scope as CoroutineScope) as ChannelCloser).invokeSuspend(Unit)

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation =
        ChannelCloser(items, completion, waitOnly, closeNow, forceStop, mode, resource)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val resource = this.resource
        // State 2 skips this whole branch: the resumed result is the acquired connection, and
        // control falls through to the shutdown block below.
        if (state.toInt() != 2) {
            when (state.toInt()) {
                0 -> {
                    ResultSupport.throwOnFailure(outcome)
                    DebugLog.log(3, "CXCP")
                    state = 1
                    // State is set to 1 before the call, so a resume after suspending enters
                    // branch 1 and continues with the cancel and stop steps.
                    if (JobUtils.awaitEach(items, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> ResultSupport.throwOnFailure(outcome)
                // A resume after a suspended shutdown closes the stored connection. On failure the
                // error is passed to closeFinally and then rethrown.
                3 -> {
                    val closeable = this.closeable
                    try {
                        ResultSupport.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        Closeables.closeFinally(closeable, e)
                        throw e
                    }
                    Closeables.closeFinally(closeable, null)
                    return Unit
                }
                4 -> {
                    ResultSupport.throwOnFailure(outcome)
                    DebugLog.log(3, "CXCP")
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            DebugLog.log(3, "CXCP")
            if (waitOnly) {
                DebugLog.log(3, "CXCP")
                CancelSupport.cancel(closeNow.job, 0, 6)
                DebugLog.log(3, "CXCP")
            }
            // Without forceStop nothing is acquired. The idle wait happens only when mode is true
            // and resource is 0, so resource 1 with mode true returns at once.
            if (!forceStop) {
                if (mode && resource == 0) {
                    DebugLog.log(3, "CXCP")
                    state = 4
                    if (closeNow.waitIdle(1_000_000_000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    DebugLog.log(3, "CXCP")
                }
                return Unit
            }
            DebugLog.log(3, "CXCP")
            val factory = closeNow.connections.current()
            state = 2
            outcome = factory.acquire(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            ResultSupport.throwOnFailure(outcome)
        }

        // The acquired connection is closed once its shutdown has finished or failed.
        val closeable = outcome as AutoCloseable
        try {
            val connection = closeable as SessionConnection
            // Shutdown is graceful only for resource 0: resource 0 gives shutdown(true), and any
            // other value gives shutdown(false).
            val graceful = resource == 0
            // The connection is stored before the call so that a resume in state 3 can still close
            // it.
            this.closeable = closeable
            state = 3
            val shutdownResult = connection.shutdown(graceful)
            if (shutdownResult === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            Closeables.closeFinally(closeable, e)
            throw e
        }
        Closeables.closeFinally(closeable, null)
        return Unit
    }
}
