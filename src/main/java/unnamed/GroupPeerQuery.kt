/*
 * Builds the flows behind the chat list and the attachment holders of one hash, and passes a work
 * item to the send worker. Each database-backed input skips the query and emits a single empty
 * collection when there is nothing to look up. Query results pass through MappedFlow and
 * distinctUntilChanged before being combined or emitted.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Flow transforms for the chat list, the attachment holders of one hash and
 * the message send worker.
 */
object GroupPeerQuery {

    /** Emits the chat list state built from the settings and the selected groups and peers. */
    suspend fun invokeChatList(collector: FlowCollector<Any?>, model: ChatListViewModel, selection: ChatSelection) {
        // The sources are read once, when collection starts, so a later change to model.sources
        // does not reach this flow.
        val sources = model.sources.value
        val settingsStore = sources.settingsStore
        val settingsFlow = settingsStore.settingsFlow.distinctUntilChanged()
        val prefsFlow = settingsStore.prefsFlow.distinctUntilChanged()
        val repository = sources.groupRepository
        val groupIds = selection.groupIds
        // With no selected groups, a single empty list stands in for the query and no SQL is
        // built.
        val groupRows: Flow<Any?> = if (groupIds.isEmpty()) {
            flowOf(emptyList<Any?>())
        } else {
            val dao = repository.messageDao
            val ids: Collection<String> = groupIds
            val builder = StringBuilder()
            builder.append("SELECT * FROM groups WHERE groupId IN (")
            // One placeholder is written per id, so three ids give "SELECT * FROM groups WHERE
            // groupId IN (?,?,?)".
            appendPlaceholders(builder, ids.size)
            val sql = builder.append(")").toString()
            // Listing "groups" as the observed table makes Room run the query again whenever that
            // table changes.
            createFlow(dao.db, false, arrayOf("groups"), RowsInQuery(sql, ids, null, 0))
        }
        // Repeated equal results, such as a rerun after a write that changed no selected group,
        // are dropped here and do not rebuild the combined state.
        val groupsFlow = MappedFlow(groupRows, 2).distinctUntilChanged()
        val peerStore = sources.peerStore
        val peerIds = selection.peerIds
        val peerRows: Flow<Any?> = if (peerIds.isEmpty()) {
            flowOf(emptyList<Any?>())
        } else {
            val dao = peerStore.peerDao
            val ids: Collection<String> = peerIds
            val builder = StringBuilder()
            // Only three peer columns are read.
            builder.append("SELECT nodeId, name, avatarHash FROM peers WHERE nodeId IN (")
            appendPlaceholders(builder, ids.size)
            val sql = builder.append(")").toString()
            createFlow(dao.db, false, arrayOf("peers"), RowsInQuery(sql, ids, null, 1))
        }
        val peersFlow = MappedFlow(peerRows, 3).distinctUntilChanged()
        val statusSource = sources.statusSource
        // Without a status source a constant empty list is used, because combine emits only after
        // every input has emitted at least once.
        val statusRows: Flow<Any?> = if (statusSource != null) statusSource.observe() else flowOf(emptyList<Any?>())
        val combined = combine(
            settingsFlow,
            prefsFlow,
            groupsFlow,
            peersFlow,
            MappedFlow(statusRows, 4).distinctUntilChanged(),
            ChatListCombiner(null),
        )
        // The combined state is emitted only when it differs from the previous one.
        collector.emitAll(combined.distinctUntilChanged())
    }

    /** Emits the holders of one attachment hash, or an empty set when there is none to look up. */
    suspend fun invokeAttachments(collector: FlowCollector<Any?>, repository: AttachmentRepository?, hash: String?) {
        // When either the hash or the repository is missing, one empty set is emitted and no query
        // runs.
        val holders: Flow<Any?> = if (hash != null && repository != null) {
            val hashes = setOf(hash)
            val byHash: Flow<Any?> = if (hashes.isEmpty()) {
                flowOf(emptyMap<Any?, Any?>())
            } else {
                val dao = repository.holderDao
                val list = hashes.toList()
                Plane.Companion
                val builder = StringBuilder()
                // The plane placeholder comes before the hash placeholders in the SQL text.
                builder.append("SELECT * FROM attachment_holders WHERE plane = ? AND hash IN (")
                appendPlaceholders(builder, list.size)
                val sql = builder.append(")").toString()
                val rows = createFlow(dao.db, false, arrayOf("attachment_holders"), HoldersQuery(sql, list, null, 0))
                HolderRowsFlow(rows, 1)
            }
            KeyedFlow(byHash, hash, 1)
        } else {
            flowOf(emptySet<Any?>())
        }
        collector.emitAll(holders)
    }

    /** Hands the work item to the send worker. */
    suspend fun invokeGroups(scope: WorkScope, item: WorkItem, worker: MessageSendWorker) {
        worker.handle(scope, item)
    }
}
