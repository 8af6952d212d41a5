/*
 * Waits until the session is ready, suggests selecting its next entry with that entry's ttl if one
 * exists, then marks the session started.
 */
package unnamed

internal class EntryExpiryJob(private val session: CacheSession) {

    suspend fun invokeSuspend() {
        session.awaitReady()
        val next = session.nextEntry()
        if (next != null) {
            session.manager?.suggestSelection(next.first, next.second.ttl)
        }
        session.started = true
    }
}
