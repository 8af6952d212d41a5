/*
 * Runs one of two jobs chosen by kind. Kind 0 inspects the first element of sources. Any other
 * kind runs a block under a PriorityMutex. It puts a Mutation for the caller's Job into
 * currentMutation by compare-and-set and cancels the mutation that was current. It then runs the
 * block under the mutex and clears currentMutation afterwards if it still holds this mutation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

private class PriorityMutexContinuation(
    private val kind: Byte,
    private var sources: List<*>?,
    private var items: ArrayList<*>?,
    private var mutator: Any?,
    private var owner: Any?,
) {
    suspend fun invoke(scope: Any?): Any? {
        return if (kind.toInt() == 0) runItems(scope) else runMutation(scope as CoroutineScope)
    }

    /**
     * Returns the receiver when sources is empty. A null first element throws
     * NullPointerException, and any other first element reaches Checks.fail.
     */
    private fun runItems(receiver: Any?): Any? {
        val iterator = sources!!.iterator()
        if (!iterator.hasNext()) {
            return receiver
        }
        if (iterator.next() == null) {
            throw NullPointerException()
        }
        Checks.fail()
        return null
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val mutatorRef = mutator as PriorityMutex
        // The scope must carry a Job. The Mutation records it so that a later mutation can cancel
        // this one.
        val job = scope.coroutineContext[Job]!!
        val mutation = Mutation(job)
        val current: AtomicReference<Mutation?> = mutatorRef.currentMutation
        while (true) {
            val previous = current.get()
            if (previous != null && MutationPriority.Default < MutationPriority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The compare-and-set retries until this mutation replaces whatever was current, so
            // each racing caller displaces the one before it.
            if (current.compareAndSet(previous, mutation)) {
                // The mutation that was running before is interrupted
                previous?.job?.cancel(InterruptedMutationException())
                break
            }
        }
        // owner must be a suspend lambda with no parameters, and its result is returned.
        val block = owner as suspend () -> Any?
        return mutatorRef.mutex.withLock {
            try {
                block()
            } finally {
                // The loop retries only while this mutation is still current, so a newer mutation
                // that displaced it stays in place.
                while (!current.compareAndSet(mutation, null) && current.get() == mutation) {
                }
            }
        }
    }
}
