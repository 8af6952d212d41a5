/*
 * Under a lock, applies a caller-supplied update to the held value before initialization
 * completes, then publishes and stores the result only if it changed.
 */
package unnamed

class DataUpdater(
    val mutex: UpdateLock,
    val initializer: InitializerApi,
    val dataHolder: DataHolder,
    val notifier: ChangeNotifier,
) {
    suspend fun updateData(
        update: DataUpdate,
    ): Any? {
        mutex.lock()
        try {
            if (initializer.isComplete) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }

            var currentState = dataHolder.value
            currentState = update(currentState)
            // Equality check, so an unchanged result skips both publish and store.
            if (currentState != dataHolder.value) {
                notifier.publish(currentState, isSourceFromDisk = false)
                dataHolder.value = currentState
            }
            return dataHolder.value
        } finally {
            // Released in finally so a throw from the check or update still frees the lock.
            mutex.unlock(null)
        }
    }
}
