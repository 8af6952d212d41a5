/*
 * Runs one mutation as a suspendable state machine. It records a Mutator for the caller's Job in
 * the owner's currentMutator slot and cancels the job of any mutator it displaces. It then calls
 * the owner's mutex, runs block, clears the slot if it still holds this mutator, and unlocks the
 * mutex in a finally. The saved fields carry owner, mutex, token and block across each suspension.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutationScope :
    SuspendLambda,
    Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    var lockHandle: Mutex? = null
    var savedState: Any? = null
    var savedMutator: zi4? = null
    /**
     * Resume point: 0 before anything ran, 1 after the mutex call suspended, 2 after block
     * suspended; any other value makes invokeSuspend throw.
     */
    var label: Byte = 0
    var savedValue: Any? = null
    val mutatorMutex: zi4
    val block: Function1<Continuation<Any?>, Any?>

    constructor(mutatorMutex: zi4, block: Function1<Continuation<Any?>, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.mutatorMutex = mutatorMutex
        this.block = block
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p2, p1) as MutationScope).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // The copy keeps the same owner and block; value, the CoroutineScope receiver, is parked
        // in savedValue until label 0 reads its Job.
        val wi = MutationScope(mutatorMutex, block, completion as Continuation<Any?>?).apply {
            this.savedValue = value
        }
        return wi
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pc = CoroutineSingletons.COROUTINE_SUSPENDED
        var value: Any? = result
        var failure: Throwable? = null
        lateinit var owner: zi4
        lateinit var lh: Mutex
        lateinit var token: Mutator

        if (label == 2.toByte()) {
            // resumed after the block: only the cleanup is left
            owner = savedState as zi4
            lh = lockHandle!!
            token = savedValue as Mutator
            try {
                ResultKt.throwOnFailure(value)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            val action: Function1<Continuation<Any?>, Any?> = when (label) {
                0.toByte() -> {
                    ResultKt.throwOnFailure(value)
                    // The `!!` makes a scope without a Job in its context fail here, before any
                    // mutator is installed.
                    val job = (savedValue as CoroutineScope).coroutineContext[Job]!!
                    token = Mutator(job)
                    owner = mutatorMutex
                    val at = owner.currentMutator
                    // install this mutation, cancelling the one it replaces
                    loop@ while (true) {
                        val current = at.get() as Mutator?
                        if (current != null) {
                            if (MutatePriority.Default < MutatePriority.Default) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        // compareAndSet only wins while the slot still holds current; if another
                        // caller swaps it first, the do-while exits and the outer loop rereads the
                        // new occupant.
                        do {
                            if (at.compareAndSet(current, token)) {
                                if (current != null) {
                                    current.job.cancel(ti4())
                                }
                                val m = owner.mutex
                                lh = m
                                savedValue = token
                                lockHandle = lh
                                // savedState holds block only until block is about to run, when it
                                // is reused for owner, so the cast on resume must match the label.
                                savedState = block
                                savedMutator = owner
                                label = 1
                                // If the mutex call suspends, the coroutine returns now and
                                // re-enters at label 1, rebuilding owner, lh, token and block from
                                // the saved fields.
                                if (m.f(this) === pc) return pc
                                break@loop
                            }
                        } while (at.get() === current)
                    }
                    block
                }
                1.toByte() -> {
                    owner = savedMutator!!
                    val saved = savedState as Function1<Continuation<Any?>, Any?>
                    lh = lockHandle!!
                    token = savedValue as Mutator
                    ResultKt.throwOnFailure(value)
                    saved
                }
                else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
            }

            try {
                // Fields are rewritten before block runs so a resume at label 2 finds owner in
                // savedState and goes straight to cleanup.
                savedValue = token
                lockHandle = lh
                savedState = owner
                savedMutator = null
                label = 2
                val o1 = action.invoke(this)
                if (o1 === pc) return pc
                value = o1
            } catch (e: Throwable) {
                failure = e
            }
        }

        // clear the current mutator if it is still this one, then release the lock
        try {
            val at = owner.currentMutator
            // Clears the slot only while it still holds this token; if a newer mutation has
            // replaced it, the loop ends without touching it.
            while (!at.compareAndSet(token, null) && at.get() === token) {}
            // A failure from block or from the resumed result is rethrown only after the slot is
            // cleared, and the finally still unlocks.
            if (failure != null) throw failure
        } finally {
            lh.unlock(owner = null)
        }
        return value
    }
}
