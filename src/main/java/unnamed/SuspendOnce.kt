package unnamed

class SuspendOnce {
    suspend fun runSuspend() {
        // Every call throws NullPointerException; it never returns normally.
        throw NullPointerException()
    }
}
