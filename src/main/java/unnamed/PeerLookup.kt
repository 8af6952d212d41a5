package unnamed

import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The peer lookup the container makes (ServiceFactory2 kind 1) over the group DAO, which is the message DAO here,
 * and hands to GroupRepository, PresenceStore and the view models. It holds only what they read of it so far.
 */
class PeerLookup(@JvmField val dao: MessageDao, @JvmField val scope: ScopeLink) {
    companion object

    /**
     * The chat list's table of conversations (SetMembershipChecker): each conversation's newest message time
     * (heads), the conversations that hold messages, the chat senders of each group, the [blocked] ids, the
     * conversations this device wrote in itself (authored) and its own id ([selfId], the tag). Both halves
     * follow the messages table; LinkPreviewTask kind 6 joins them, as CallDispatcher joins two flows.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeTable(blocked: Flow<Set<String>>, selfId: Flow<String>): Flow<ConversationTable> {
        val conversations = createFlow(dao.db, false, arrayOf("messages")) { connection -> readConversations(connection) }
        val parts = combine(conversations, blocked) { read, blockedIds -> ConversationParts(read.first, read.first.keys, read.second, blockedIds) }
        val fields = selfId.flatMapLatest { id ->
            createFlow(dao.db, false, arrayOf("messages")) { connection ->
                // Relayed copies (originNode set) are not this device's own writing.
                AuthorFields((DatabaseQuery2(id, null, 11).invoke(connection, null) as List<String>).toHashSet(), id)
            }
        }
        return CallDispatcher(parts, fields, LinkPreviewTask(3, null, 6.toByte()), 0.toByte()) as Flow<ConversationTable>
    }

    /** The conversations this device wrote in itself, again whenever the messages change. */
    @Suppress("UNCHECKED_CAST")
    fun observeAuthored(selfId: String): Flow<Set<String>> = createFlow(dao.db, false, arrayOf("messages")) { connection ->
        // Relayed copies (originNode set) are not this device's own writing.
        (DatabaseQuery2(selfId, null, 11).invoke(connection, null) as List<String>).toHashSet()
    }

    /** Each conversation's newest message time (PeerQuery 20), and each group's distinct chat senders (DatabaseQuery2 13). */
    @Suppress("UNCHECKED_CAST")
    private fun readConversations(connection: SQLiteConnection): Pair<Map<String, Long>, Map<String, Set<String>>> {
        val heads = LinkedHashMap<String, Long>()
        for (stats in (PeerQuery(2, null, 20) as Function2<Any?, Any?, Any?>).invoke(connection, null) as List<ConversationStats>) {
            heads[stats.conversationId] = stats.lastSentAt
        }
        val senders = HashMap<String, Set<String>>()
        for (id in heads.keys) {
            if (ChatTypeResolver.classify(id) == ConversationKind.GROUP) {
                senders[id] = (DatabaseQuery2(id, null, 13).invoke(connection, null) as List<String>).toHashSet()
            }
        }
        return Pair(heads, senders)
    }

    /**
     * The name of the radio channel the newest mesh radio message ("m-public") came over, or "" before any: the
     * chat list names that row with it when the board reports no channel name.
     */
    fun observeName(): Flow<String> = createFlow(dao.db, false, arrayOf("messages")) { connection ->
        val statement = connection.prepare("SELECT originChannel FROM messages WHERE conversationId = ? AND originChannel IS NOT NULL ORDER BY sentAt DESC LIMIT 1")
        try {
            statement.bindText(1, "m-public")
            if (statement.step()) statement.getText(0) else ""
        } finally {
            statement.close()
        }
    }
}
