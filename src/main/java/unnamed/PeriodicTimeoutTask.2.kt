// Modes 0 to 3 of PeriodicTimeoutTask (a watchdog's grace wait, a cache prune, a teardown, a page expiry), which no
// file of this version creates; mode 4 stands in PeriodicTimeoutTask.kt.
package unnamed

/**
 * Small suspend tasks; [mode] selects which one this instance runs:
 *
 * 0 — awaits the holder's signal, then waits 2s.
 * 1 — waits 45s, then prunes the [BoundedKeyedCache].
 * 2 — cancels the [TeardownTask]'s two handles where present.
 * 3 — expires the [PageRepository]'s messages and stored state, evicts it and signals completion.
 * 4 — emits to the receiver, then again every minute, forever.
 */
class PeriodicTimeoutTask(
    private val payload: Any?,
    private val mode: Byte,
) {
    suspend operator fun invoke(receiver: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val holder = payload as WatchdogHolder
                val job = holder.signal as CompletionSignal
                // The 2000 ms grace period starts only after the signal completes.
                job.await()
                CoroutineHelpers.delay(2000L)
                return Unit
            }
            1 -> {
                val cache = payload as BoundedKeyedCache
                CoroutineHelpers.delay(45000L)
                cache.prune()
                return Unit
            }
            2 -> {
                val task = payload as TeardownTask
                val primary = task.primary
                // Either handle may be null; each one is cancelled on its own.
                primary?.cancel()
                val secondary = task.secondary
                if (secondary == null) return Unit
                secondary.cancel()
                return Unit
            }
            3 -> {
                val place = payload as PageRepository
                val messenger = place.messenger as GroupMessenger
                // The steps run in order: expire, clear, evict, then complete. Waiters are
                // signalled only after all cleanup is done.
                messenger.expire(place.id)
                val repository = place.repository
                repository.clear(place.id)
                val eviction = place.eviction
                eviction.evict(place.id)
                val completion = place.completion
                completion.complete(Unit)
                return Unit
            }
            else -> {
                val handler = receiver as ActionHandler3
                // This loop never returns and ends only when the coroutine is cancelled. The first
                // emission happens immediately, and the 60000 ms delay comes after it.
                while (true) {
                    handler.emit(Unit)
                    CoroutineHelpers.delay(60000L)
                }
            }
        }
    }
}
