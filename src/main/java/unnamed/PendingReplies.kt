/*
 * Lets coroutines wait, with a timeout, for an incoming payload whose tag matches the construction
 * tag. The collector started in init completes only waiters already registered, so a payload that
 * arrives before awaitReply registers is missed.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class PendingReplies(
    hkey: TaggedHolder,
    tag: String,
) : AutoCloseable {

    private val scope = CoroutineScope(hkey.second.dispatcher + SupervisorJob(hkey.third))

    private val pending = CopyOnWriteArrayList<CompletableDeferred<Any?>>()

    init {
        scope.launch {
            hkey.incoming().collect { payload ->
                if (payload.tag == tag) {
                    pending.forEach { it.complete(payload) }
                }
            }
        }
    }

    suspend fun awaitReply(timeoutMs: Long): Boolean {
        val deferred = CompletableDeferred<Any?>().also(pending::add)
        // True once a matching payload completes the waiter within timeoutMs. After close no
        // payload completes it, so the call times out and returns false.
        val got = withTimeoutOrNull(timeoutMs) { deferred.await() } != null
        // Removing the waiter on both outcomes keeps the list from growing.
        pending.remove(deferred)
        return got
    }

    override fun close() {
        scope.cancel()
    }
}
