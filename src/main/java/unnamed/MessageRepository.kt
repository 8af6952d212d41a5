package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The messages as the chat screens read them, over the message DAO that KnitDatabase hands out;
 * the screens that query further (unread counts, search) read the DAO itself through `dao`.
 */
class MessageRepository(@JvmField val dao: MessageDao) {

    /** The newest `limit` messages of the conversation, newest first; a later write emits again. */
    fun observePage(conversationId: String, limit: Int): Flow<List<MessageEntity>> = dao.observePage(conversationId, limit)

    suspend fun deleteConversation(conversationId: String) {
        dao.deleteConversation(conversationId)
    }
}
