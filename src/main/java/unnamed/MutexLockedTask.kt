/*
 * Runs start on target when variant is 0 and stop otherwise, placing that call between a call on
 * target's mutex and an unlock in a finally, so the mutex is released even if start or stop
 * throws.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class MutexLockedTask(val target: AudioPlayer,
                      completion: Continuation<Any?>?,
                      val variant: Byte
) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val a = Unit
        return (create(p2, p1) as MutexLockedTask).invokeSuspend(a)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // create keeps variant 0 and 1 as they are and turns any other value into 2, which
        // invokeSuspend also treats as stop.
        return when (variant) {
            0.toByte() -> {
                MutexLockedTask(target, completion as Continuation<Any?>?, 0)
            }
            1.toByte() -> {
                MutexLockedTask(target, completion as Continuation<Any?>?, 1)
            }
            else -> {
                MutexLockedTask(target, completion as Continuation<Any?>?, 2)
            }
        }
    }

    var mutex: Mutex? = null
    var owner: AudioPlayer? = null
    var invoked: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        val pc = CoroutineSingletons.COROUTINE_SUSPENDED
        val a = Unit
        val t = target

        when (invoked) {
            true -> { ResultKt.throwOnFailure(result) }
            false -> {
                ResultKt.throwOnFailure(result)
                val m = t.mutex

                mutex = m
                owner = t
                invoked = true

                // If the call suspends, the task returns here; the resume comes back with invoked
                // true, checks the result, and proceeds to the same start or stop call.
                m.f(this).let { if (it == pc) return it }
            }
            else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
        }

        try {
            if (variant == 0.toByte()) t.start() else t.stop()
        }
        finally {
            mutex?.unlock(owner = null)
        }
        return a
    }
}
