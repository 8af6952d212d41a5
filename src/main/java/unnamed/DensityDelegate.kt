/*
 * Forwards every Density2 call to the wrapped instance and adds a close-or-cancel signal:
 * resetAndAwait locks the mutex and clears both flags, and setClosed or setCancelled releases it
 * to wake awaitClosed.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DensityDelegate(private val delegate: Density2) : Density2 by delegate {
    private var closed = false
    private var cancelled = false
    private val signal = Mutex()

    fun setCancelled() {
        cancelled = true
        if (signal.holdsLock(this)) {
            signal.unlock(this)
        }
    }

    fun setClosed() {
        closed = true
        if (signal.holdsLock(this)) {
            signal.unlock(this)
        }
    }

    suspend fun resetAndAwait() {
        signal.lock(this)
        closed = false
        cancelled = false
    }

    suspend fun awaitClosed(): Boolean {
        if (!closed && !cancelled) {
            // Wait until setClosed or setCancelled releases the lock
            signal.lock()
            signal.unlock()
        }
        // Returns false when only cancelled.
        return closed
    }
}
