package unnamed

/**
 * Suspend action selected by [mode]: runs a block while holding a lock, or resets a peer's session.
 */
class CacheEvictor(
    val mode: Byte,
    val firstArg: Any?,
    val secondArg: Any?,
    val savedOwner: SessionRatchet? = null
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        // Mode 0: runs secondArg (Logger2) while holding the mutex of firstArg (MutexHolder)
        // Mode 1: resets the session of peer firstArg (String), stores the new state in secondArg (Holder2), savedOwner = session
        // Mode 2: runs secondArg (Logger2) while holding the lock of firstArg (SessionRatchet)
        return when (mode.toInt()) {
            0 -> {
                val lockHolder = (firstArg as MutexHolder).mutex
                val inner = secondArg as Logger2
                // The lock is taken before the try, so the finally only unlocks a lock actually
                // held.
                lockHolder.lock()
                try {
                    inner.invoke()
                } finally {
                    lockHolder.unlock(null)
                }
            }
            1 -> {
                val peerKnitId = firstArg as String
                val ev = secondArg as Holder2
                // Mode 1 requires savedOwner; a null owner throws here.
                val session = savedOwner!!
                val cipher = session.remoteContext.loadSession(peerKnitId)
                // Establishment receives the cipher loaded before the reset, or null when no
                // session was stored.
                ev.value = session.beginEstablishment(cipher)
                if (cipher != null) session.remoteContext.resetSession(peerKnitId)
                // Each map is guarded by its own monitor, so the two removals are not atomic
                // together.
                synchronized(session.pendingRemovals) { session.pendingRemovals.remove(peerKnitId) }
                synchronized(session.peerMessageCounts) { session.peerMessageCounts.remove(peerKnitId) }
                session.incrementResetCount(peerKnitId)
                // The result tells whether a stored session existed and was reset.
                cipher != null
            }
            else -> {
                val store = firstArg as SessionRatchet
                val action = secondArg as Logger2
                store.config.lock()
                try {
                    action.invoke()
                } finally {
                    store.config.unlock(null)
                }
            }
        }
    }
}
