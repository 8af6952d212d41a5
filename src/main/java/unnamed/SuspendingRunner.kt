package unnamed

class SuspendingRunner(private val owner: Cancellable) {
    suspend fun runAndAwait(): Any? = owner.await()

    /**
     * Waits exactly like runAndAwait but drops the result.
     */
    suspend fun runAndDiscard() { owner.await() }
}
