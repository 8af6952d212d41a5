/*
 * Wraps the receiver scope's coroutine context together with source in a ForwardingStateHolder. It
 * then runs block with that holder as its scope and this task as its continuation. The task itself
 * resolves to Unit, either directly or after block resumes it; block's own return value is not
 * passed on.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScopedInvoke(val block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
                   val source: MutableBoolState,
                   completion: Continuation<Any?>?,
                   val variant: Byte) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    var invoked: Boolean = false
    var scope: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val a = Unit
        return (create(p2, p1) as ScopedInvoke).invokeSuspend(a)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val wf: ScopedInvoke

        // variant is only carried into the copy; values other than 0 and 1 become 2.
        when (variant) {
            0.toByte() -> {
                wf = ScopedInvoke(
                    block,
                    source,
                    completion as Continuation<Any?>?,
                    0)
            }
            1.toByte() -> {
                wf = ScopedInvoke(
                    block,
                    source,
                    completion as Continuation<Any?>?,
                    1)
            }
            else -> {
                wf = ScopedInvoke(
                    block,
                    source,
                    completion as Continuation<Any?>?,
                    2)
            }
        }

        // The CoroutineScope passed to invoke is stored so invokeSuspend can read its context on
        // the first run.
        wf.scope = value
        return wf
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pc = CoroutineSingletons.COROUTINE_SUSPENDED
        var a: Any? = Unit

        when (invoked) {
            true -> {
                ResultKt.throwOnFailure(result)
            }
            false -> {
                ResultKt.throwOnFailure(result)
                val k = source
                val t = this

                val scope1 = scope as CoroutineScope
                val coroutineContext = scope1.coroutineContext

                kotlin.run {
                    val z = ForwardingStateHolder(k, coroutineContext)

                    // invoked is set before block runs so that a resume from a suspended block
                    // takes the branch that only checks the result.
                    invoked = true
                    val o1 = (block).invoke(z,
                        t as Continuation<Unit>)

                    // Only the suspended marker passes through; any other result from block is
                    // replaced by Unit.
                    a = when (o1) { pc -> pc; else -> a }
                }
            }
            else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
        }
        return a
    }
}
