/*
 * Runs a one-step coroutine as a hand-built state machine that stores or loads an entry in the
 * owner's store under name. Kind 0 saves an AuthToken made from the owner's id and completes with
 * Unit. Any other kind loads and completes with whatever the store returns. The started flag
 * separates the first call from the resume after the store call suspends.
 */
package unnamed

import kotlin.coroutines.Continuation

class RemoteFetchContinuation(
    val owner: AuthClient,
    val name: String,
    continuation: Continuation<Unit>?,
    val kind: Byte,
) : TypedContinuation(1, continuation), SingleArgFunction {
    var started: Boolean = false

    /**
     * Builds a fresh instance with the given continuation and the same owner and name, then starts
     * it at once, returning either the result or COROUTINE_SUSPENDED. Kind 0 copies to kind 0, and
     * any other kind becomes kind 1.
     */
    override fun create(value: Any?): Any? =
        when (kind.toInt()) {
            0 -> {
                RemoteFetchContinuation(owner, name, value as Continuation<Unit>, 0.toByte()).invokeSuspend(Unit)
            }
            else -> RemoteFetchContinuation(owner, name, value as Continuation<Unit>, 1.toByte()).invokeSuspend(Unit)
        }

    override fun invokeSuspend(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // On resume the store call has finished, so throwOnFailure rethrows its failure or
                // the fetch completes.
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    } else {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val store = owner.store
                    val id = owner.id
                    val auth = AuthToken(0L, id, 0)

                    // started is set before calling the store, so a later resume through this
                    // continuation takes the resume path instead of saving again.
                    started = true
                    val result = store.save(name, auth, this)
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                        return value
                    } else {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val store = owner.store
                    started = true
                    val result = store.load(name, this)
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (result == suspended) return suspended
                    return result
                }
            }
        }
    }
}
