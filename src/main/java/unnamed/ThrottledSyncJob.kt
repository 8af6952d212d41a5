package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Polls every 2 s while [session] is current and calling, each check under the controller lock. A fresh
 * reading clears the silence clock, a stale one starts it, and after 15 s of silence the call is ended
 * with (4, 5) and the resulting payloads are sent outside the lock.
 */
internal suspend fun CallController.throttledSyncJob(session: CallSession3) {
    var silentSince: Long? = null
    while (true) {
        lock.lock()
        try {
            if (!(isCurrent(session) && session.state == CallStatus.Calling)) return
        } finally {
            lock.unlock()
        }
        val fresh = storeSource.isFresh(session.id)
        val now = clock.now().toLong()
        // Keeps the first stale reading's time, so silence is measured from it.
        silentSince = if (fresh) null else (silentSince ?: now)
        val silence = lock.withLock {
            // Rechecked because the session may have ended or been replaced while the freshness
            // check ran unlocked.
            if (!(isCurrent(session) && session.state == CallStatus.Calling)) return
            updateReachability(session, fresh, now)
            val since = silentSince
            // Stale since 1000, now 16000: 15000 ms elapsed, so the call ends.
            if (since == null || now - since < 15_000) return@withLock null
            session.mediaKey = null
            endCall(session, reasonCode = 4, actCode = 5)
        }
        silence?.let {
            sendPayloads(it)
            return
        }
        delay(2_000)
    }
}
