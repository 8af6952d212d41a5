/*
 * Waits until a deadline, releases this job's slot, then removes the pending contact entry only if
 * it still names the conversation and has expired.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

private suspend fun SessionStore.cleanupExpired(
    deadline: Long, start: Long, key: Any, conversationId: String,
    keepSetting: () -> Boolean, afterRemove: () -> Unit,
) {
    sleep(deadline - start)
    val job = currentCoroutineContext()[Job]
    // Only this job's own registration is removed, so a newer job stored under the key stays.
    if (entries[key] === job) entries.remove(key)
    val now = CurrentTimeFunction.INSTANCE()
    val pending = contactStore.entries
    val entry = pending[key]
    if (entry != null) {
        val (stored, expiresAt) = entry
        if (stored == conversationId && now >= expiresAt) {
            pending.remove(key)
            if (keepSetting()) {
                afterRemove()
            }
        }
    }
}
