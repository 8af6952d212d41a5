/*
 * Suspends until the shared deferred completes, then either returns its value or discards it.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class SuspendingRunner(private val owner: CompletableDeferred<Any?>) {
    suspend fun runAndAwait(): Any? = owner.await()

    suspend fun runAndDiscard() { owner.await() }
}
