/*
 * Turns one upstream value into a flow and forwards all of that flow's emissions to the collector
 * with emitAll, so each call suspends until the inner flow ends or is cancelled. Branch 0 watches
 * a window of the conversation's messages. Branches 1 to 3 look up blob sizes, attachment holders
 * and outbox entries for a set of keys. Branch 4 counts delivery receipts per message for group
 * members, and any other index watches reactions. The database branches build their SQL with a
 * placeholder count and pass the names of the tables they read to TableFlows.observe.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Flow transforms of the chat screen; [caseIndex] selects which one runs. */
class QueryStepLambda(
        private val caseIndex: Byte,
        private val owner:     ChatViewModel
) {
    /**
     * The cast of v must match the index: 0 expects a Number, 1 to 3 a Set, 4 a nullable
     * GroupRecord and any other index a String. A mismatch throws ClassCastException.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, v: Any?): Any = when (caseIndex.toInt()) {

                0 -> {
        // This is the window size, for example 50, and the same n goes to both the query block and
        // WindowedMessagesFlow.
        val n = (v as Number).toInt()
                    val messageDao = owner.chatStore.messageDao
                    val messages = TableFlows.observe(
                        messageDao.db,
                        arrayOf("messages"),
                        MessageQueryBlock(owner.conversationId, n, null, 0)
                    )
                    collector.emitAll(WindowedMessagesFlow(MappedFlow(messages, 4), n))
                }

                1 -> {
        val hashes = v as Set<*>
        val ms = owner.moderationService
                    // An empty hash set emits a constant empty map without running any query.
                    val blobs =
                        if (hashes.isEmpty()) ConstantFlow(emptyMap<Any?, Any?>(), 8)
                        else {
        val blobStore = ms.blobStore
        // The list gives the hashes one fixed order, shared by the placeholder count and the
        // values handed to the query block.
        val list = hashes.toList()
                            val builder = StringBuilder()
                            builder.append("SELECT hash, length(bytes) AS size FROM blobs WHERE hash IN (")
                            // The count is list.size, the same list later given to
                            // HashListQueryBlock, so the two must change together.
                            SqlPlaceholders.append(list.size, builder)
                            val sql = builder.append(")").toString()
                            // The flow is tied to the blobs table, matching the table the SQL
                            // reads.
                            QueryResultFlow(
                                TableFlows.observe(blobStore.db, arrayOf("blobs"), HashListQueryBlock(sql, list, null, 1)),
                                2
                            )
                        }
                    collector.emitAll(blobs)
                }

                2 -> {
        val states = v as Set<*>
        val ms = owner.moderationService
                    // An empty state set skips the query and emits a constant empty map.
                    val status =
                        if (states.isEmpty()) ConstantFlow(emptyMap<Any?, Any?>(), 8)
                        else {
        val queryRunner = ms.queryRunner
        val list = states.toList()
        // Two IN lists are built, planes first and then hashes, and InListQueryBlock receives
        // planes, planeCount and the hash list in that same order.
        val planes = DataStoreFlow.stateIds
                            val builder = StringBuilder()
                            builder.append("SELECT * FROM attachment_holders WHERE plane IN (")
        // The size is read once, so the placeholder count and the count passed to the block agree.
        val planeCount = planes.size
                            SqlPlaceholders.append(planeCount, builder)
                            builder.append(") AND hash IN (")
                            SqlPlaceholders.append(list.size, builder)
                            val sql = builder.append(")").toString()
                            QueryResultFlow(
                                TableFlows.observe(
                                    queryRunner.db,
                                    arrayOf("attachment_holders"),
                                    InListQueryBlock(sql, planes, planeCount, list, null)
                                ),
                                0
                            )
                        }
                    collector.emitAll(status)
                }

                3 -> {
        val ids = v as Set<*>
                    // With no ids the outbox is not touched. Otherwise meshService is cast to
                    // MeshManager, which throws if it is another type.
                    val results =
                        if (ids.isEmpty()) ConstantFlow(emptyMap<Any?, Any?>(), 8)
                        else PairFlow((owner.meshService as MeshManager).outbox, ids, 0)
                    collector.emitAll(results)
                }

                4 -> {
        val group = v as GroupRecord?
        val targets = group?.let { LoraGatt.toList(it.members) } ?: emptyList()
                    // A null group or an empty member list gives no targets, and the branch then
                    // emits the group paired with an empty map.
                    val receipts =
                        if (targets.isEmpty()) ConstantFlow(Pair(group, emptyMap<Any?, Any?>()), 8)
                        else {
        val receiptDao = owner.messageReceiptRepository.receiptDao
        val chatId = owner.conversationId
                            val builder = StringBuilder()
                            // The query counts receipts per message, keeping only acknowledgements
                            // from member ids and messages of this conversation. chatId follows
                            // the member list in the block's arguments, matching the trailing
                            // placeholder.
                            builder.append("SELECT messageId, COUNT(*) AS delivered FROM message_receipts WHERE ackerNodeId IN (")
        val size = targets.size
                            SqlPlaceholders.append(size, builder)
                            val sql = builder.append(") AND messageId IN (SELECT id FROM messages WHERE conversationId = ")
                                .append("?").append(") GROUP BY messageId").toString()
                            // Both tables are observed because the subquery reads messages as well
                            // as message_receipts.
                            val counts = QueryResultFlow(
                                TableFlows.observe(
                                    receiptDao.db,
                                    arrayOf("message_receipts", "messages"),
                                    InListQueryBlock(sql, targets, size, chatId, null, 1)
                                ),
                                5
                            )
                            // Each count result is paired with the group it was computed for.
                            PairFlow(counts, group, 1)
                        }
                    collector.emitAll(receipts)
                }

                else -> {
        val conversationId = v as String
        val mesh2 = owner.presenceTracker
        val chatId = owner.conversationId
        val reactionDao = mesh2.reactionDao
        val openIds = PresenceTracker.openConversationIds
                    val builder = StringBuilder()
                    // The query keeps non-null emoji reactions on this conversation's messages. A
                    // reaction passes when its reactor equals a bound value or the conversation
                    // id, when the conversation is among the open ids or matches the GLOB pattern,
                    // or when the reactor's quoted id appears in the group's members or departed
                    // text. Results are ordered by oldest update first.
                    builder.append("SELECT r.* FROM reactions r JOIN messages m ON m.id = r.messageId WHERE m.conversationId = ? AND r.emoji IS NOT NULL AND (r.reactorNodeId = ? OR m.conversationId = r.reactorNodeId OR m.conversationId IN (")
        val size = openIds.size
                    SqlPlaceholders.append(size, builder)
                    val sql = builder.append(") OR m.conversationId GLOB ").append("?")
                        .append(" OR EXISTS (SELECT 1 FROM groups AS g WHERE g.groupId = m.conversationId AND (g.members LIKE '%\"' || r.reactorNodeId || '\"%' OR g.departed LIKE '%\"' || r.reactorNodeId || '\"%'))) ORDER BY r.updatedAt ASC")
                        .toString()
                    // groups is observed too because the EXISTS subquery reads it.
                    val reactions = TableFlows.observe(
                        reactionDao.db,
                        arrayOf("reactions", "messages", "groups"),
                        ReactionQueryBlock(sql, chatId, conversationId, openIds, size, null)
                    )
                    collector.emitAll(reactions)
                }
            }
}
