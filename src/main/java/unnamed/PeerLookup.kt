package unnamed

import androidx.room.util.performSuspending

/**
 * The peer lookup the container makes (ServiceFactory2 kind 1) over the group DAO, which is the message DAO here,
 * and hands to GroupRepository, PresenceStore and the view models. It holds only what they read of it so far.
 */
class PeerLookup(@JvmField val dao: MessageDao, @JvmField val scope: ScopeLink) {
    /** How many stored messages this node sent (the rating prompt waits for three). */
    suspend fun countMessagesFrom(senderId: String): Int =
        count("SELECT COUNT(*) FROM messages WHERE senderId = ?", senderId)

    /** In how many conversations this node has written. */
    suspend fun countConversationsOf(senderId: String): Int =
        count("SELECT COUNT(DISTINCT conversationId) FROM messages WHERE senderId = ?", senderId)

    private suspend fun count(sql: String, senderId: String): Int = performSuspending(dao.db, true, false) { connection ->
        val statement = connection.prepare(sql)
        try {
            statement.bindText(1, senderId)
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    companion object
}
