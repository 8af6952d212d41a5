package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The field log's "send in chat" (BoundAction variant 2, ChatSyncSource.sendInChat): the queued events written, the
 * log's lines of the last three days, read off the main thread, wait in the share slot as a shared text does, and the
 * route graph opens the chat picker. An empty log sends nothing.
 */
class AppTaskContinuation(
    @JvmField val source: ChatSyncSource,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = source.store
        val lines = withContext(store.dispatcher) {
            store.persistAndStoreInLock().lines
        }
        if (lines.isEmpty()) return
        source.shareSlot.submit(AttachmentPayload(lines.joinToString("\n"), null, null, null, null))
        source.refresh()
    }
}
