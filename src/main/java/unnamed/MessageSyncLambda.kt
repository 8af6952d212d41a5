/*
 * Runs one of three suspend routines, chosen by kind. Kind 0 waits for a job, then emits a
 * Throwable2 for the timestamp and a wrapper around it. Kind 1 runs startup maintenance on a
 * MeshManager and then collects preference changes. Any other kind replaces the holder's current
 * event. Receiver and action are cast per branch, so kind must match their real types or a
 * ClassCastException is thrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspend block with three variants selected by [kind].
 */
class MessageSyncLambda(
    private val receiver: Any,
    private var timestamp: Long,
    private val action: Any,
    private val kind: Byte,
) {
    /**
     * Holds the wrapper only while the first kind-0 emit suspends; it is cleared before the
     * wrapper itself is emitted.
     */
    private var result: Any? = null

    /**
     * Always selects kind 1 with timestamp 0; that branch never reads the timestamp.
     */
    constructor(receiver: MeshManager, action: CoroutineScope) : this(receiver, 0L, action, 1)

    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0.toByte() -> run {
            val collector = action as EventCollector
            val job      = receiver as CoroutineJob
            // Nothing is emitted until the job has finished.
            job.join()
            val throwable = Throwable2(timestamp)
            val wrapper   = DelegatingWrapper(throwable)
            result  = wrapper
            collector.emit(throwable)
            result  = null
            collector.emit(wrapper)
            Unit
        }

        1.toByte() -> run {
            val manager   = receiver as MeshManager
            val messageDao = manager.messageDao
            val now       = (manager.clock.now() as Number).toLong()
            val selfId    = manager.identity.currentId() as String
            messageDao.purge(now, selfId)

            val pinDao    = manager.pins.dao
            val blocked   = Flows.awaitFirst(manager.preferences.blockedSenders) as Set<*>
            val builder   = StringBuilder()
            builder.append("DELETE FROM pins WHERE messageId NOT IN (SELECT id FROM messages) OR messageId IN (SELECT id FROM messages WHERE senderId IN (")
            // Appends one placeholder per blocked sender, so two blocked senders give two bound
            // values before "))" closes both lists.
            SqlPlaceholders.append(blocked.size, builder)
            val sql       = builder.append("))").toString()
            DatabaseRunner.perform(PinCleanupStatement(sql, blocked, null, 3), pinDao.db, false, true)

            DatabaseRunner.perform(CleanupStatement(2, null, 23), manager.cleanupStore.dao.db, false, true)
            manager.pruneCaches()
            manager.syncMeshProfiles()

            val staleFiles = DatabaseRunner.perform(BlobQuery(2, null, 2), manager.blobStore.dao.db, true, false) as Iterable<String>
            val fileCache = manager.fileCache
            // Each stale file name returned by the query is evicted from the file cache.
            for (file in staleFiles) {
                fileCache.evict(file)
            }

            val mappings  = manager.blobStore.listMappings() as Iterable<StringPair>
            for (entry in mappings) {
                manager.mappingIndex.put(entry.first as String, entry.second as String)
            }
            manager.outbox.flush()
            manager.blobStore.compact()

            // Set before the startup task is launched, so that task runs with closed already true.
            manager.closed = true
            (action as CoroutineScope).launch(block = StartupTask(1, null, manager))
            FlowOps.changes(manager.preferences.updates).collect(SessionCollector(manager, 3))
            Unit
        }

        else -> run {
            val collector = action as EventCollector
            val holder   = receiver as ActiveEventHolder
            val previous = holder.current
            if (previous != null) {
                // The previous event's cancellation is emitted before the new event, so collectors
                // see them in that order.
                collector.emit(CancellingWrapper(previous))
                holder.current = null
            }
            val fresh = Throwable2(timestamp)
            collector.emit(fresh)
            // Stored after the emit so that the next call cancels this event.
            holder.current = fresh
            Unit
        }
    }
}
