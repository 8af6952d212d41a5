/*
 * Runs a RequestSpec through a RequestClient in one of two ways chosen by tag. Tag 0 wraps the
 * request in an UpdateHandler and hands it to RequestRunner.execute. Any other tag submits a
 * RequestBlockAsync through the client seen as ClientAccess. Both paths get the CoroutineScope
 * that invoke passed to create. The first pass sets resumed before starting the work, so a resume
 * after suspension only rethrows a failure and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RequestSuspendLambda(
    private val client: RequestClient,
    private val request: RequestSpec,
    completion: Continuation<*>?,
    private val tag: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var resumed = false

    // scope the lambda was invoked with, set by create
    private var context: Any? = null

    override fun invoke(
        coroutineScope2: CoroutineScope,
        continuation: Continuation<Unit>?,
    ): Any? {
        return (create(continuation, coroutineScope2) as RequestSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation<*>?,
        value: Any?
    ): Continuation<*> = when (tag) {
        // The value given to create is kept as context; invokeSuspend casts it to CoroutineScope,
        // so invoke must pass the scope there.
        0.toByte() -> RequestSuspendLambda(client, request, completion as Continuation<Any?>?, 0).apply { context = value }
        else -> RequestSuspendLambda(client, request, completion as Continuation<Any?>?, 1).apply { context = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val self = this
        if (self.resumed) {
            return if (self.resumed) {
                ResultChecks.throwOnFailure(result)
                kotlin.Unit
            } else {
                Logger3.warn("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }

        ResultChecks.throwOnFailure(result)

        // An instance built straight from the constructor has a null context, and this cast fails
        // on it; only copies made by create carry the scope.
        val coroutineScope = self.context as CoroutineScope
        // Set before the call that may suspend, because this object is the continuation it
        // resumes.
        self.resumed = true
        if (self.tag == (0.toByte())) {
            val handler = UpdateHandler(coroutineScope, self.request, null)
            if (RequestRunner.execute(self.client, handler, self) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }

            return kotlin.Unit
        }

        val block = RequestBlockAsync(coroutineScope, self.request, null as Continuation<Unit>?)
        // Non-zero tags require the client to also be a ClientAccess, or this cast throws.
        val submitState = (self.client as ClientAccess).submit(self, block)
        return if (submitState === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else kotlin.Unit
    }
}
