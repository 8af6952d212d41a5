// ConversationMessageLoader's loadConversationMessages (the chat list's latest message per conversation, with its peers,
// over query classes no file of this version declares), which no file of this version calls; forwardStore, the mesh
// screen's carried-envelope count, stands in ConversationMessageLoader.kt.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class ConversationMessageLoader {

    // Emits the latest message of every conversation together with the conversation list
    // and its peers, leaving out messages from the given senders.
    suspend fun loadConversationMessages(
        collector: FlowCollector<Any?>,
        dao: MessageDao,
        kinds: Set<String>,
        senders: Set<String>
    ) {
        val queries = dao.queries
        val builder = StringBuilder()
        // Placeholders go in a fixed order, kinds then senders, so bound values must follow that
        // same order; the query object gets the kinds count for this.
        builder.append("SELECT * FROM messages WHERE id IN (SELECT (SELECT n.id FROM messages AS n WHERE n.conversationId = c.conversationId AND n.kind IN (")
        val size = kinds.size
        QueryUtil.appendPlaceholders(size, builder)
        builder.append(") AND n.senderId NOT IN (")
        QueryUtil.appendPlaceholders(senders.size, builder)
        // The id tie-break keeps the inner pick at one row when two messages share sentAt, e.g.
        // ids 7 and 9 at the same time give 9.
        val sql = builder.append(") ORDER BY n.sentAt DESC, n.id DESC LIMIT 1) FROM (SELECT DISTINCT conversationId FROM messages) AS c) ORDER BY sentAt DESC, id DESC")
            .toString()
        // Listing "messages" makes the flow re-run its query whenever that table changes.
        val latest = RoomFlows.createFlow(queries.db, arrayOf("messages"),
            LatestMessagesQuery(sql, kinds, size, senders, null, 0))
        val latestFlow = MessageRowsFlow(latest, 3)
        val conversations = dao.observeConversationsExcludingSenders(senders)
        val peersBuilder = StringBuilder()
        // The single GLOB parameter comes before the sender placeholders, so it is bound first.
        peersBuilder.append("SELECT DISTINCT conversationId, senderId FROM messages WHERE kind = 0 AND conversationId GLOB ? AND senderId NOT IN (")
        QueryUtil.appendPlaceholders(senders.size, peersBuilder)
        val peersSql = peersBuilder.append(")").toString()
        val peers = RoomFlows.createFlow(queries.db, arrayOf("messages"), ConversationPeersQuery(peersSql, senders, null, 6))
        collector.emitAll(combine(
            latestFlow,
            conversations,
            ConversationPeersFlow(peers, dao, 6),
            ChannelLoadContinuation(senders, null, 0)
        ))
    }

    // Emits the stored forward entries for the peer, queried with the view model's current clock value.
    suspend fun forwardStore(collector: FlowCollector<Any?>, viewModel: MetPeersViewModel, peerId: String) {
        val store = viewModel.forwardStore
        val now = viewModel.clock.now()
        val dao = store.dao
        collector.emitAll(RoomFlows.createFlow(dao.db, arrayOf("forward_store"), ForwardStoreQuery(peerId, now, null, 2)))
    }
}
