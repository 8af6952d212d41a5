package unnamed

internal class RetryBackoffJob(private val policy: RetryPolicy) {

    suspend fun run(available: PxVelocity): PxVelocity {
        val dispatcher = policy.dispatcher
        val preFling = dispatcher.dispatchPreFling(available)
        val remaining = available - preFling
        val left = policy.awaitRetry(remaining)
        // Report what was consumed and what is still left after the retry step
        val postScroll = policy.dispatcher.dispatchPostScroll(
            remaining - left,
            left
        )
        // Returns the total consumed by all three steps. For example, 100 available, 20 pre-fling,
        // 30 left after the retry and 10 post-scroll gives 100 - (30 - 10) = 80.
        return available - (left - postScroll)
    }
}
