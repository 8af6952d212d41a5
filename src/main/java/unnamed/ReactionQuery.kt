/*
 * Builds the SQL for one message's reactions and forwards every emission of a FlowSource2 flow
 * over the reactions, messages and groups tables into the collector.
 */
package unnamed

class ReactionQuery(
    private val peerTable: PeerTable,
    private val accountSync: AccountSyncFlow,
) {
    suspend operator fun invoke(collector: ConnectionHandle, messageId: String) {
        val self = accountSync.userId
        val manager = peerTable.store
        val namespaces = PeerTable.defaultIds
        val size = namespaces.size
        val namespaceSql = StringBuilder().also { SqlPlaceholders.append(size, it) }.toString()
        val orMineSql = " OR m.conversationId GLOB ?"
        // Matches when the reactor id, wrapped in double quotes, appears in the members or
        // departed text of the message's conversation group.
        val authSql = " OR EXISTS (SELECT 1 FROM groups AS g WHERE g.groupId = m.conversationId AND (g.members LIKE '%\"' || r.reactorNodeId || '\"%' OR g.departed LIKE '%\"' || r.reactorNodeId || '\"%'))"
        // Placeholders run message id, reactor id, one per default id, then the GLOB pattern;
        // ReactionRowsQuery receives the values.
        val whereSql = "WHERE r.messageId = ? AND r.emoji IS NOT NULL AND (r.reactorNodeId = ? OR m.conversationId = r.reactorNodeId OR m.conversationId IN ($namespaceSql)$orMineSql$authSql)"
        val query = "SELECT r.* FROM reactions r JOIN messages m ON m.id = r.messageId $whereSql ORDER BY r.updatedAt ASC"

        val reactions = FlowSource2.createFlow(
            manager.db,
            arrayOf("reactions", "messages", "groups"),
            ReactionRowsQuery(query, self, messageId, namespaces, size, null),
        )
        CompletableDeferredKt.emitAll(collector, reactions)
    }
}
