package unnamed

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.Job

/** Collects ids per group and hands them to [repository] in batches after a short delay. */
class DelayedBatchSaver(
    val config: SessionConfigurator,
    val repository: RecordFetcher
) {
    val pending = LinkedHashMap<String, MutableSet<String>>()
    var flushJob: Job? = null

    fun enqueue(itemId: String, groupId: String) {
        synchronized(pending) {
            pending.getOrPut(groupId) { LinkedHashSet() }.add(itemId)
            // Only one flush runs at a time. Ids that arrive meanwhile join the batch it will
            // take.
            if (flushJob?.isActive() == true) return

            val scope = config.host.scope?.takeIf { CoroutineUtils.isActive(it) }

            if (scope == null) {
                // With no active scope, every pending id is dropped and none is saved.
                pending.clear()
                return
            }

            flushJob = AsyncHelper.launch(scope, null, null, FlushLambda(this, null, 19), 3)
        }
    }

    suspend fun flush() {
        // The 200 ms wait lets ids queued in that window go into the same batch.
        Delays.pause(200L)
        val batches = synchronized(pending) {
            // Clearing flushJob under the lock lets the next enqueue start a new flush.
            flushJob = null
            val result = pending.entries.map { entry ->
                entry.key to CollectionHelpers.toList(entry.value)
            }
            pending.clear()
            result
        }
        // Submission runs outside the lock, so enqueue is not blocked.
        for ((groupId, ids) in batches) {
            repository.submit(groupId, ids)
        }
    }

    companion object
}
